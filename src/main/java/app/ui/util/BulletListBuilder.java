/*
 * Accumulates text and Android spans in one SpannableStringBuilder and hands out copies. Every
 * append goes through appendStyled, which puts the current colour and any style span on just the
 * new run. Bullets and finishLine track lineStart, the offset where the current line began, so
 * indentation covers only that line. The many factory and append aliases call the same few
 * methods. build copies the text and then resets, so one builder can be reused.
 */
package app.ui.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text: plain, bold, italic and coloured runs, and bulleted lists. With an indent,
 * each finished line is indented by it. build() hands the text over and empties the builder.
 */
public class BulletListBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final int indent;
    /**
     * Null means no colour span; the value is boxed so that "no colour" can be told apart from any
     * colour value.
     */
    private Integer color;
    /**
     * Offset where the current line begins; finishLine and bullets move it past each newline, and
     * reset sets it to 0.
     */
    private int lineStart;

    private BulletListBuilder(int indent) {
        this.indent = indent;
    }

    public static BulletListBuilder create() {
        return new BulletListBuilder(0);
    }

    public static BulletListBuilder getInstance() {
        return create();
    }

    public static BulletListBuilder withIndent(int indentPixels) {
        return new BulletListBuilder(indentPixels);
    }

    public static BulletListBuilder createIndented(int indentPixels) {
        return withIndent(indentPixels);
    }

    public static BulletListBuilder newInstance() {
        return create();
    }

    /** The colour of the text appended from now on. */
    public BulletListBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public BulletListBuilder withColor(int color) {
        return setColor(color);
    }

    public BulletListBuilder startColor(int color) {
        return setColor(color);
    }

    public BulletListBuilder setForegroundColor(int color) {
        return setColor(color);
    }

    /** The text appended from now on takes no colour. */
    public BulletListBuilder endColor() {
        color = null;
        return this;
    }

    public BulletListBuilder endStyle() {
        return endColor();
    }

    /**
     * Spans are exclusive at both ends, so text appended later does not pick up this run's colour
     * or style.
     */
    private BulletListBuilder appendStyled(CharSequence value, Object... spans) {
        int start = text.length();
        text.append(value);
        if (color != null) {
            // The colour span goes on before the given spans and covers exactly the new run.
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (Object span : spans) {
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public BulletListBuilder append(CharSequence value) {
        return appendStyled(value);
    }

    public BulletListBuilder append(char value) {
        return appendStyled(String.valueOf(value));
    }

    public BulletListBuilder appendBold(CharSequence value) {
        return appendStyled(value, new StyleSpan(Typeface.BOLD));
    }

    public BulletListBuilder appendEmphasis(CharSequence value) {
        return appendBold(value);
    }

    public BulletListBuilder appendItalic(CharSequence value) {
        return appendStyled(value, new StyleSpan(Typeface.ITALIC));
    }

    /** The text that stands for no value. */
    public BulletListBuilder appendNone(CharSequence value) {
        return appendItalic(value);
    }

    public BulletListBuilder appendSpan(CharSequence value, Object span) {
        return appendStyled(value, span);
    }

    public BulletListBuilder appendWithSpan(CharSequence value, Object span) {
        return appendSpan(value, span);
    }

    /** The text that stands in for a missing value. */
    public BulletListBuilder appendPlaceholder(CharSequence value) {
        return appendNone(value);
    }

    public BulletListBuilder appendSpanned(CharSequence value, Object span) {
        return appendSpan(value, span);
    }

    /** Ends the current line; with an indent, the line is indented. */
    public BulletListBuilder finishLine() {
        // An empty current line adds no newline, so repeated calls don't stack blank lines.
        if (text.length() > lineStart) {
            text.append('\n');
            if (indent > 0) {
                // The margin span runs from lineStart through the newline just added; e.g. "ab"
                // followed by finishLine with an indent of 16 spans offsets 0 to 3.
                text.setSpan(new LeadingMarginSpan.Standard(indent), lineStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        lineStart = text.length();
        return this;
    }

    /** One bulleted line. */
    public BulletListBuilder addBullet(CharSequence item) {
        // Uses the builder's own indent as the bullet's left margin, with the platform's standard
        // gap.
        return appendBullet(item, BulletSpan.STANDARD_GAP_WIDTH, indent);
    }

    public BulletListBuilder addItem(CharSequence item) {
        return addBullet(item);
    }

    public BulletListBuilder add(CharSequence item) {
        return addBullet(item);
    }

    private BulletListBuilder appendBullet(CharSequence item, int gap, int margin) {
        // If the text so far doesn't end in a newline, one is added first, so a bullet never
        // shares a line with earlier text.
        if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
            text.append('\n');
        }
        int start = text.length();
        appendStyled(item);
        text.append('\n');
        // Both spans cover the item and its trailing newline. E.g. after "Title", the added
        // newline puts the start at 6, "Brakes" ends at 12, and the spans run from 6 to 13.
        text.setSpan(new LeadingMarginSpan.Standard(margin), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new BulletSpan(gap), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The next text starts a new line, so a later finishLine doesn't indent the bullet a
        // second time.
        lineStart = text.length();
        return this;
    }

    /** A bulleted line per item, gap pixels from bullet to text, the bullets indent pixels in. */
    public BulletListBuilder appendBulletList(CharSequence[] items, int gap, int indent) {
        // The indent parameter shadows the builder's own indent, for these bullets only.
        for (CharSequence item : items) {
            appendBullet(item, gap, indent);
        }
        return this;
    }

    /** The text built so far; the builder then starts over, so one builder can fill many views. */
    public CharSequence build() {
        // The copy carries the spans along, so the reset that follows doesn't change what is
        // returned.
        CharSequence built = new SpannableStringBuilder(text);
        reset();
        return built;
    }

    /** Starts over with the given text. */
    public BulletListBuilder text(CharSequence value) {
        // reset also clears the colour, so the given text is appended without one.
        return reset().append(value);
    }

    public boolean isEmpty() {
        return text.length() == 0;
    }

    public int length() {
        return text.length();
    }

    public BulletListBuilder reset() {
        // Text, spans, colour and line start all go back to their starting state.
        text.clear();
        text.clearSpans();
        color = null;
        lineStart = 0;
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
