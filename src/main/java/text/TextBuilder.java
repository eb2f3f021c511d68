/*
 * Appends every piece to one SpannableStringBuilder and returns itself for chaining. build hands
 * out that same builder rather than a copy, so later appends change text that was already built.
 */
package text;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Builds a styled text piece by piece: plain, emphasized (bold), placeholder (italic) or with a given span. */
public class TextBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static TextBuilder create() {
        return new TextBuilder();
    }

    public TextBuilder append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public TextBuilder append(char c) {
        builder.append(c);
        return this;
    }

    public TextBuilder appendWithSpan(CharSequence text, Object span) {
        int start = builder.length();
        builder.append(text);
        // The span covers only the text just appended, and is exclusive at both ends, so later
        // appends are not styled. For example, appending "a" and then emphasizing "bc" spans
        // positions 1 to 3.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public TextBuilder appendEmphasized(CharSequence text) {
        return appendWithSpan(text, new StyleSpan(Typeface.BOLD));
    }

    public TextBuilder appendPlaceholder(CharSequence text) {
        return appendWithSpan(text, new StyleSpan(Typeface.ITALIC));
    }

    public CharSequence build() {
        return builder;
    }
}
