/*
 * Keeps an ordered list of photo files, which are copies of images the user picks through the
 * system's content picker, and shows them as square thumbnails beside an add button. Static
 * helpers find the fragment by container id and let the screen read, clear, append and configure
 * it: count limit, multiple selection, read-only, and the replace question. Every change to the
 * list through this fragment goes through photosChanged, which redraws the row and hands a copy of
 * the list to the activity if it implements PhotosChangedListener. The file paths are saved in the
 * instance state and rebuilt in onCreate, so the list survives recreation while the copies stay in
 * the app's gallery folder.
 */
package com.lorrorel.ttb.android.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

import app.dialogs.ConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A row of photos taken from the device's pictures, with a button that adds more. Photos are copied
 * into the app's files, so they stay while a note or receipt waits to be sent.
 */
public class OurGallery extends Fragment {
    /** The screen that holds the gallery, when it wants to hear of each change. */
    public interface PhotosChangedListener {
        /**
         * Receives a fresh copy of the list, so changing it does not touch the gallery.
         */
        void onPhotosChanged(List<File> files);
    }

    /**
     * Request code that onActivityResult matches to tell the picker's answer from other results
     * the fragment receives.
     */
    private static final int PICK_PHOTOS = 1;
    private static final String STATE_PHOTOS = "photos";

    /**
     * The gallery's contents in display order. The list is kept across recreation through
     * STATE_PHOTOS as paths.
     */
    private final List<File> photos = new ArrayList<>();
    private LinearLayout photosView;
    private Button addButton;
    /**
     * Only hides the add button; clearPhotos and addPhoto still change the list.
     */
    private boolean readOnly;
    /**
     * By default no limit applies; once a limit is set, picked images beyond it are dropped.
     */
    private int maxPhotoCount = Integer.MAX_VALUE;
    private boolean allowMultipleSelection = true;
    /**
     * Zero means no question is asked when the gallery is full, and a tap on add then does
     * nothing.
     */
    private int replaceConfirmMessage;
    private int replaceConfirmRequestCode;

    private static OurGallery find(FragmentActivity activity, int fragmentId) {
        return (OurGallery) activity.getSupportFragmentManager().findFragmentById(fragmentId);
    }

    public static List<File> getPhotoFiles(FragmentActivity activity, int fragmentId) {
        OurGallery gallery = find(activity, fragmentId);
        // Returns a copy, so callers can't change the gallery's list; the list is empty when no
        // gallery is in that container.
        return gallery == null ? Collections.emptyList() : new ArrayList<>(gallery.photos);
    }

    public static List<File> getAttachments(FragmentActivity activity, int fragmentId) {
        return getPhotoFiles(activity, fragmentId);
    }

    public static void setReadOnly(FragmentActivity activity, int fragmentId, boolean readOnly) {
        OurGallery gallery = find(activity, fragmentId);
        if (gallery != null) {
            gallery.readOnly = readOnly;
            // Takes effect at once if the view exists; otherwise it is applied when showPhotos
            // runs in onCreateView.
            gallery.updateAddButton();
        }
    }

    public static void clearPhotos(FragmentActivity activity, int fragmentId) {
        OurGallery gallery = find(activity, fragmentId);
        if (gallery != null) {
            gallery.photos.clear();
            gallery.photosChanged();
        }
    }

    public static void addPhoto(FragmentActivity activity, int fragmentId, File photo) {
        OurGallery gallery = find(activity, fragmentId);
        if (gallery != null) {
            // The file goes in as given, with no copy made and no limit checked, so it can exceed
            // maxPhotoCount.
            gallery.photos.add(photo);
            gallery.photosChanged();
        }
    }

    public static void setMaxPhotoCount(FragmentActivity activity, int fragmentId, int count) {
        OurGallery gallery = find(activity, fragmentId);
        if (gallery != null) {
            // Photos already listed are kept; only later taps on add and later picks see the new
            // limit.
            gallery.maxPhotoCount = count;
        }
    }

    public static void setAllowMultipleSelection(FragmentActivity activity, int fragmentId, boolean allow) {
        OurGallery gallery = find(activity, fragmentId);
        if (gallery != null) {
            // Read when the next picker intent is built.
            gallery.allowMultipleSelection = allow;
        }
    }

    /** The question asked before a full gallery's photos are replaced. */
    public static void setReplaceConfirmMessage(FragmentActivity activity, int fragmentId, int messageResId) {
        OurGallery gallery = find(activity, fragmentId);
        if (gallery != null) {
            gallery.replaceConfirmMessage = messageResId;
        }
    }

    /** The tag that the screen's ConfirmDialog.ConfirmListener hears with the replace question's answer. */
    public static void setReplaceConfirmRequestCode(FragmentActivity activity, int fragmentId, int requestCode) {
        OurGallery gallery = find(activity, fragmentId);
        if (gallery != null) {
            gallery.replaceConfirmRequestCode = requestCode;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Rebuilds the list from the saved paths, in the saved order.
            ArrayList<String> paths = savedInstanceState.getStringArrayList(STATE_PHOTOS);
            if (paths != null) {
                for (String path : paths) {
                    photos.add(new File(path));
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) {
            paths.add(photo.getPath());
        }
        // Stores paths rather than files so the list fits in a Bundle.
        outState.putStringArrayList(STATE_PHOTOS, paths);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.our_gallery, container, false);
        photosView = view.findViewById(R.id.ourGallery_photos);
        addButton = view.findViewById(R.id.ourGallery_add);
        addButton.setOnClickListener(v -> onAddClicked());
        // Draws photos restored in onCreate or added before the view existed.
        showPhotos();
        return view;
    }

    private void onAddClicked() {
        // A full gallery never opens the picker. When a replace message is set, it asks the
        // question instead, and the answer reaches the screen under replaceConfirmRequestCode; the
        // activity must be an OurActivity for the cast.
        if (photos.size() >= maxPhotoCount) {
            if (replaceConfirmMessage != 0) {
                ConfirmDialog.show((OurActivity) requireActivity(), R.string.ourGallery_replaceTitle,
                        replaceConfirmMessage, R.string.ourGallery_replace, replaceConfirmRequestCode);
            }
            return;
        }
        // Asks for any image type and only openable content, so a stream can be read;
        // EXTRA_ALLOW_MULTIPLE lets the picker return several items in ClipData.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleSelection);
        startActivityForResult(intent, PICK_PHOTOS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and empty results without touching the
        // list.
        if (requestCode != PICK_PHOTOS || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // A multiple pick arrives as ClipData and a single one in getData; ClipData wins when both
        // are present.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // Stops copying at the limit. For example, with a limit of 3, one photo held and five
            // picked, only the first two picked are copied.
            if (photos.size() >= maxPhotoCount) {
                break;
            }
            File copy = copyPhoto(uri);
            // An image that can't be read is skipped without notice, and the rest are still added.
            if (copy != null) {
                photos.add(copy);
            }
        }
        // Runs even when nothing was added, so the listener hears of every accepted pick.
        photosChanged();
    }

    private File copyPhoto(Uri uri) {
        // Each copy gets a random name in the app's private gallery folder, so picking the same
        // image twice never overwrites an earlier copy.
        File dir = new File(requireContext().getFilesDir(), "gallery");
        File file = new File(dir, UUID.randomUUID() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            // Creates the folder on first use. A null input stream, or a folder that can't be
            // made, gives null before any file is opened.
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The output stream is closed before the file is returned, so the copy is complete
            // when it is listed.
            return file;
        } catch (IOException e) {
            // Any read or write error becomes null, which onActivityResult skips.
            return null;
        }
    }

    private void photosChanged() {
        showPhotos();
        // Activities that don't implement the interface aren't told of the change.
        if (getActivity() instanceof PhotosChangedListener) {
            ((PhotosChangedListener) getActivity()).onPhotosChanged(new ArrayList<>(photos));
        }
    }

    private void showPhotos() {
        // Before onCreateView the list still changes, but nothing is drawn.
        if (photosView == null) {
            return;
        }
        // Rebuilds every thumbnail from scratch.
        photosView.removeAllViews();
        // Each thumbnail is a square whose side is the ourGallery_photoSize dimension, and the
        // image is cropped to fill it.
        int size = getResources().getDimensionPixelSize(R.dimen.ourGallery_photoSize);
        for (File photo : photos) {
            ImageView image = new ImageView(requireContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageURI(Uri.fromFile(photo));
            photosView.addView(image, new LinearLayout.LayoutParams(size, size));
        }
        // Also reapplies readOnly, since showPhotos first runs when the button has just been
        // created.
        updateAddButton();
    }

    private void updateAddButton() {
        if (addButton != null) {
            addButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        }
    }
}
