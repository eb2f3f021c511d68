/*
 * Shows a PDF one page at a time as a bitmap, with previous and next buttons and a page-number
 * title. The file path comes from the intent, and when no file exists there the bundled
 * user-manual.pdf asset is copied to that path first. The renderer is opened in onStart and closed
 * in onStop, so page access happens between those calls. The starting page comes from the intent
 * or from saved state.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lorrorel.ttb.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.LogFactory;
import logging.Logger2;

public class PdfViewerActivity
  extends OurActivity
{
  private static final Logger2 LOG = LogFactory.getLogger(PdfViewerActivity.class);
  private PdfRenderer renderer;
  private ParcelFileDescriptor fileDescriptor;
  private PdfRenderer.Page currentPage;

  private ImageView pageImage;
  private Button previousButton;
  private Button nextButton;

  private String pdfPath;
  private int pageIndex;

  /**
   * Closes the page, then the renderer, then the descriptor. currentPage keeps its reference here
   * and is cleared in onStart instead.
   */
  private void closeRenderer()
    throws IOException
  {
    if (currentPage != null) {
      currentPage.close();
    }
    if (renderer != null) {
      renderer.close();
      renderer = null;
    }
    if (fileDescriptor != null) {
      fileDescriptor.close();
      fileDescriptor = null;
    }
  }

  private void openPdf(Context context) throws IOException {
    File file = new File(pdfPath);
    // The first start copies the asset to pdfPath in 1 KB chunks; later starts reuse that copy.
    if (!file.exists()) {
      InputStream asset = context.getAssets().open("user-manual.pdf");
      FileOutputStream output = new FileOutputStream(file);
      final byte[] buffer = new byte[1024];
      int size;
      while ((size = asset.read(buffer)) != -1) {
        output.write(buffer, 0, size);
      }
      asset.close();
      output.close();
    }

    fileDescriptor = ParcelFileDescriptor.open(file,ParcelFileDescriptor.MODE_READ_ONLY);
    if (fileDescriptor != null) {
      renderer = new PdfRenderer(fileDescriptor);
    }
  }

  /**
   * Out-of-range indexes are ignored and leave the current page shown. A negative index counts
   * back from the end: with 10 pages, -1 opens index 9 and -9 opens index 0, while -10 or 10 do
   * nothing.
   */
  private void showPage(int index) {
    if (renderer.getPageCount() <= index) {
      return;
    }

    if (index < 0) {
      // Negative indexes count back from the last page.
      if (renderer.getPageCount() <= (index * -1)) {
        return;
      }

      index = renderer.getPageCount() + index;
    }

    // Close the current page before opening another one.
    if (currentPage != null) {
      currentPage.close();
    }

    // Use `openPage` to open a specific page in PDF.
    currentPage = renderer.openPage(index);

    // Important: the destination bitmap must ALWAYS use ARGB_8888 config.
    final Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
    // Render the page onto the Bitmap.
    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

    pageImage.setImageBitmap(bitmap);
    updatePageControls();
  }

  private void updatePageControls() {
    // Previous is enabled only after the first page and next only before the last. The title shows
    // a 1-based number: index 0 of 12 pages gives 1 and 12.
    int currentIndex = currentPage.getIndex();
    int pageCount = renderer.getPageCount();
    previousButton.setEnabled(currentIndex > 0);
    previousButton.setClickable(currentIndex > 0);
    nextButton.setEnabled(currentIndex + 1 < pageCount);
    nextButton.setClickable(currentIndex + 1 < pageCount);
    setTitle(getString(R.string.userManual_pdfTitle, currentIndex + 1, pageCount));
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Content view that will show the rendered page.
    setContentView(R.layout.pdf_viewer);

    pdfPath = getIntent().getStringExtra("com.lorrorel.ttb.pdfPath");

    // Bind references to views.
    pageImage = (ImageView) findViewById(R.id.userManual_pdf);
    previousButton = findViewById(R.id.userManual_previous);
    nextButton = findViewById(R.id.userManual_next);
    previousButton.setOnClickListener(this::onPreviousClicked);
    nextButton.setOnClickListener(this::onNextClicked);

    // Read PDF page index.
    pageIndex = getIntent().getIntExtra("com.lorrorel.ttb.pdfPage",0);
    // A saved index overrides the one in the intent. pageIndex is assigned only in onCreate, so
    // every onStart opens this page.
    if (savedInstanceState != null) {
      // Read from saved instance.
      pageIndex = savedInstanceState.getInt(CURRENT_PAGE_INDEX, 0);
    }
  }

  private static final String CURRENT_PAGE_INDEX = "current_page_index";

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);

    // Saves the current page index
    if (currentPage != null) {
      // Stored only after a page has been opened.
      savedInstanceState.putInt(CURRENT_PAGE_INDEX, currentPage.getIndex());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Cleared so that showPage does not try to close the page left over from the renderer closed
    // in onStop.
    currentPage = null;
    try {
      openPdf(this);
      showPage(pageIndex);
    } catch (IOException e) {
      LOG.errorWithTrace("Error while starting pdf viewer.", e);
    }
  }

  @Override
  public void onStop() {
    try {
      closeRenderer();
    } catch (IOException e) {
      LOG.errorWithTrace("Error while stopping pdf viewer.", e);
    }
    super.onStop();
  }

  private void onPreviousClicked(View view)
  {
    // showPage ignores a step past either end.
    showPage(currentPage.getIndex() - 1);
  }

  private void onNextClicked(final View v)
  {
    showPage(currentPage.getIndex() + 1);
  }
}
