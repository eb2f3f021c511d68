package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Text view that chooses the largest whole-pixel text size that fits its content area, between
 * minTextSize and maxTextSize. It recomputes after changes to text, size, typeface, caps, line
 * limits or view size.
 */
public class AutoResizeTextView extends androidx.appcompat.widget.AppCompatTextView {
    /** Available width and height, without padding */
    private final RectF contentRect = new RectF();


    /** Multiplier of the line spacing of the source layout */
    private float lineSpacingMult = 1.0f;

    /** Extra line spacing of the source layout */
    private float lineSpacingAdd = 0.0f;

    /** Whether automatic text scaling is enabled */
    private boolean autoSizeEnabled = false;

    /** Smallest possible text size */
    private float minTextSize;

    /** Largest possible text size */
    private float maxTextSize;

    /** Measures whether a text size fits the available space */
    private final SizeTester sizeTester;

    /** Max lines, considering setSingleLine() */
    private int maxLinesSetting;

    /** Width available for the text */
    private int contentWidth;

    private TextPaint textPaint;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default lower bound is 12sp converted to pixels. The upper bound starts at the size
        // the style applied.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        maxTextSize = getTextSize();
        textPaint = new TextPaint(getPaint());


        // No line limit unless one was set
        if (maxLinesSetting == 0)
            maxLinesSetting = -1;

        sizeTester = new SizeTester() {
            final RectF bounds = new RectF();

            /**
             * Measure incoming text with size testSize and indicate if it fits in the
             * available space.
             * @param testSize the text size to test.
             * @param rect the available space.
             * @return -1 if the text fits, 1 if it does not.
             */
            @Override
            public int measureFit(int testSize, RectF rect) {
                // Every probe resizes the shared textPaint. resizeText replaces it with a fresh
                // copy of getPaint() before each search.
                getTextPaint(AutoResizeTextView.this).setTextSize(testSize);
                String text;
                TransformationMethod method = getTransformationMethod();
                if(method != null) {
                    text = method.getTransformation(getText(), AutoResizeTextView.this).toString();
                } else {
                    text = getText().toString();
                }
                // For a single line, the box is one font spacing high and as wide as the whole
                // unwrapped string.
                if(getMaxLines() == 1) {
                    bounds.bottom = getTextPaint(AutoResizeTextView.this).getFontSpacing();
                    bounds.right = getTextPaint(AutoResizeTextView.this).measureText(text);
                } else {
                    final StaticLayout layout = new StaticLayout(text, getTextPaint(AutoResizeTextView.this),
                            getContentWidth(AutoResizeTextView.this), Layout.Alignment.ALIGN_NORMAL,
                            getLineSpacingMult(AutoResizeTextView.this),
                            getLineSpacingAdd(AutoResizeTextView.this), true);
                    // Return early if we have more lines
                    if (getMaxLines() != -1 && layout.getLineCount() > getMaxLines()) {
                        return 1;
                    }
                    bounds.bottom = layout.getHeight();
                    int textCmpWidth = -1;
                    int lineCount = layout.getLineCount();
                    for (int i = 0; i < lineCount; i++) {
                        final int lineEnd = layout.getLineEnd(i);
                        // Reject the size if a line other than the last ends inside a word.
                        if (i < lineCount - 1 && lineEnd > 0
                                && !AutoResizeTextView.this.isWordBreak(text.charAt(lineEnd - 1), text.charAt(lineEnd))) {
                            return 1;
                        }
                        // The box width is the widest laid-out line, truncated to whole pixels.
                        if (textCmpWidth < (layout.getLineRight(i) - layout.getLineLeft(i))) {
                            textCmpWidth = (int) layout.getLineRight(i)
                                    - (int) layout.getLineLeft(i);
                        }
                    }
                    bounds.right = textCmpWidth;
                }
                bounds.offsetTo(0, 0);
                // A fit returns -1 and anything else returns 1. This method never returns 0, so
                // findBestSize never takes its exact-match branch.
                if (rect.contains(bounds)) {
                    return -1;
                }
                return 1;
            }
        };
        // Enabled only after sizeTester exists. Resizes triggered while the superclass constructor
        // runs therefore return early.
        autoSizeEnabled = true;
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();
        // The requested size becomes the upper bound in pixels. The size actually shown is chosen
        // by resizeText.
        maxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        resizeText();
    }

    @Override
    public void setTypeface(Typeface face) {
        super.setTypeface(face);
        resizeText();
    }

    @Override
    public void setAllCaps(boolean isAllCaps) {
        super.setAllCaps(isAllCaps);
        resizeText();
    }

    /**
     * This is the absolute smallest text size the view will be allowed to reach.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        resizeText();
    }


    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLinesSetting = 1;
        resizeText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        if (singleLine)
            maxLinesSetting = 1;
        else
            maxLinesSetting = -1;
        resizeText();
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLinesSetting = lines;
        resizeText();
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        maxLinesSetting = maxlines;
        resizeText();
    }
    @Override
    public int getMaxLines() {
        return maxLinesSetting;
    }


    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Stored for the StaticLayout probes. No resize happens here.
        lineSpacingMult = mult;
        lineSpacingAdd = add;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            resizeText();
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        resizeText();
    }

    /**
     * Fits the text size to the available space.
     */
    private void resizeText() {
        if (!autoSizeEnabled) {
            return;
        }
        // Lower text size limit
        int minTextSize = (int) this.minTextSize;

        // The content box is the measured size minus compound paddings. For example, a width of
        // 200 px with 16 px padding on each side leaves 168 px.
        int textHeight = getMeasuredHeight() - getCompoundPaddingBottom()
                - getCompoundPaddingTop();
        int maxHeight = textHeight;

        contentWidth = getMeasuredWidth() - getCompoundPaddingLeft()
                - getCompoundPaddingRight();
        int availableWidth = contentWidth;
        if (availableWidth <= 0)
            // available width is invalid. likely the the view has not been laid out yet so this method will be
            // called again when the view is laid out.
            return;

        // Reset paint incase the styling of the text was changed.
        textPaint = new TextPaint(getPaint());
        contentRect.right = availableWidth;
        contentRect.bottom = maxHeight;


        // The upper bound is truncated and passed as exclusive. For example, a maxTextSize of 24.7
        // gives 24, so the largest size probed is 23.
        final int textSize = findBestSize(minTextSize, (int) (maxTextSize), sizeTester, contentRect);
        // Set the text size to the largest size that we measure as acceptable.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Only the first character is consulted. A line may end after a space, a hyphen or a line break.
     */
    public boolean isWordBreak(char c, char c2) {
        return c == ' ' || (c == '-') || c == '\n';
    }


    /**
     * Performs a binary search for a text size that fits the given space.
     * @param start Lower limit of the search range.
     * @param end Upper limit of the search range (exclusive).
     * @param sizeTester An interface to measure if the testSize fits.
     * @param availableSpace The space where the text must fit.
     * @return the best text size found.
     */
    private int findBestSize(int start, int end, final SizeTester sizeTester,
                             RectF availableSpace) {
        int lastBest = start;
        int high = end - 1;

        int testSize;
        int testResult;

        // If start is already past end - 1, for example when the minimum is at or above the
        // maximum, no probe runs and start is returned.
        while (start <= high) {
            // The unsigned shift gives the correct midpoint even if start + high overflows int.
            testSize = (start + high) >>> 1;
            testResult = sizeTester.measureFit(testSize, availableSpace);
            if (testResult < 0) {
                lastBest = start;
                start = testSize + 1;
            } else if (testResult > 0) {
                high = testSize - 1;
                lastBest = high;
            } else {
                return testSize;
            }
        }
        return lastBest;
    }

    static TextPaint getTextPaint(AutoResizeTextView arc) {
        return arc.textPaint;
    }

    static float getLineSpacingAdd(AutoResizeTextView arc) {
        return arc.lineSpacingAdd;
    }

    static float getLineSpacingMult(AutoResizeTextView arc) {
        return arc.lineSpacingMult;
    }

    static int getContentWidth(AutoResizeTextView arc) {
        return arc.contentWidth;
    }

    private interface SizeTester {
        /**
         * Measure incoming text with size testSize and indicate if it fits in the
         * available space.
         * @param testSize the text size to test.
         * @param rect the available space.
         * @return -1 if the text fits, 1 if it does not.
         */
        public int measureFit(final int testSize, final RectF rect);
    }
}
