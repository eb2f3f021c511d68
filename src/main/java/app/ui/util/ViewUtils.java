package app.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.model.DisplayableCurrency;
import com.lorrorel.ttb.android.widget.ValidatedEditText;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.TruckLogType;

import app.dailylog.DecimalNormalizer;
import app.dailylog.StringUtils;
import app.logging.AppLog;
import listadapter.ViewStateController;
import text.TextBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ViewUtils {

    /**
     * Each colour row computes 255 minus the channel and keeps alpha unchanged; e.g. a red value
     * of 200 becomes 55.
     */
    public static final ColorMatrixColorFilter INVERT_COLOR_FILTER = new ColorMatrixColorFilter(new float[]{
        -1f, 0   , 0    , 0, 255,
        0   , -1f, 0    , 0, 255,
        0   , 0   , -1f , 0, 255,
        0   , 0   , 0   , 1, 0
    });

    private static String logTag = "TT-ViewUtils";
    private static final AtomicInteger viewIdCounter = new AtomicInteger(1);

    public static void setHtmlWithLinks(final Context context, final TextView dest, final String html, final String referrer) {
        setHtmlWithLinks(context, dest, html, referrer, null);
    }

    public static void setHtmlWithLinks(final Context context, final TextView dest, final String html, final String referrer, final ClickableSpan alternateSpan) {
        Spanned spanned = Html.fromHtml(html);
        SpannableStringBuilder spannable = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        // Spans are collected before any replacement starts. Without alternateSpan, each link
        // opens through the navigator with the referrer. With alternateSpan, each link gets its own
        // span that forwards clicks and drawing to that instance.
        URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
        for (final URLSpan span : spans) {
            if (alternateSpan == null) {
                applyClickSpan(context, spannable, span, referrer);
            } else {
                replaceSpan(spannable, span, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        alternateSpan.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        alternateSpan.updateDrawState(ds);
                    }
                });
            }
        }
        dest.setText(spannable);
        // Clickable spans receive no taps unless a link movement method is set.
        dest.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void applyClickSpan(final Context context, SpannableStringBuilder spannable, final URLSpan span, final String referrer) {
        replaceSpan(spannable, span, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityNavigator.openUrl(context, span.getURL(), referrer);
            }
        });
    }

    private static void replaceSpan(SpannableStringBuilder spannable, URLSpan span, ClickableSpan alternateSpan) {
        // The new span must be set before removal, because its start, end and flags are read from
        // the old span.
        spannable.setSpan(alternateSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span));
        spannable.removeSpan(span);
    }

    /**
     * Sets the text of {@code field} to the same parse-able contents, but canonical representation.
     *
     * @param field the field to normalize
     */
    public static void normalizeCurrencyField(ValidatedEditText field) {
        // Empty text is left untouched; the parsers below are never given an empty string.
        if (field.getText().isEmpty()) {
            return;
        }

        // Normalize the decimal text
        field.setText(DecimalNormalizer.normalize(field.getText()));

        // Reformat currency fields for display
        if (field.isCurrency()) {
            // The already normalized text is parsed and formatted again, giving the canonical
            // currency display.
            field.setText(DisplayableCurrency.format(DisplayableCurrency.parse(field.getText())));
        }
    }

    /**
     * Normalizes the decimal text of the {@code field}, first stripping the currency symbol if the field is currency.
     *
     * @param field the field to normalize
     */
    public static void normalizeCurrencyFieldLocale(ValidatedEditText field) {
        if (field.getText().isEmpty()) {
            return;
        }

        String newText = field.getText();
        if (field.isCurrency()) {
            // The currency symbol is stripped first so the normalizer sees only the number. Unlike
            // normalizeCurrencyField, the result is not reformatted as currency.
            newText = StringUtils.stripCurrencySymbol(field.getText());
        }
        newText = DecimalNormalizer.normalize(newText);

        field.setText(newText);
    }

    public static void setEnabledWithAlpha(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            // Disabled views are drawn at half opacity.
            view.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    public static void setTextOrDefault(TextView textView, String value, @StringRes int defaultRes) {
        if (textView == null) {
            return;
        }
        TextBuilder textBuilder = TextBuilder.create();
        if (StringUtils.isNullOrEmpty(value)) {
            // A null or empty value shows the default string as a placeholder instead.
            textBuilder.appendPlaceholder(textView.getResources().getString(defaultRes));
        } else {
            textBuilder.append(value);
        }
        textView.setText(textBuilder.build());
    }

    /**
     * Sets the text of a {@link TextView} or defaults to the "none" string.
     */
    public static void setTextOrNone(TextView textView, String value) {
        setTextOrDefault(textView, value, R.string.none);
    }

    /**
     * Resets a view by clearing its background and click listener and updating its state.
     *
     * @param view the view to reset
     * @param viewStateController the controller that updates the view's state
     */
    public static void resetView(View view, ViewStateController viewStateController) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setOnClickListener(null);
        viewStateController.setViewState(view, true);
    }

    /**
     * Bumps up all the {@code views} to the same width.
     */
    public static void matchWidths(TextView... views) {
        // These are the widths from the last layout; a view not yet measured reports 0. With no
        // views, nothing is set.
        int maxWidth = -1;
        for (TextView view : views) {
            int width = view.getWidth();
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        for (TextView view : views) {
            view.setWidth(maxWidth);
        }
    }

    /**
     * Applies a {@link android.R.style#TextAppearance_Small} style to {@code view}.
     */
    public static void setSmallGrayText(Context context, TextView view) {
        view.setTextAppearance(context, android.R.style.TextAppearance_Small);
        view.setTextColor(context.getResources().getColor(R.color.gray));
    }

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // Compare-and-set retries if another thread moved the counter between get and set, so two
        // callers never get the same ID. Values run from 1 to 0x00FFFFFF (16,777,215). For
        // example, a counter at 0x00FFFFFF returns that value and stores 1.
        for (;;) {
            final int result = viewIdCounter.get();
            // Aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (viewIdCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Sets the maximum number of characters the specified input field can handle. The max input
     * length only affects the visual representation of the characters contained by the
     * specified field.
     *
     * @param inputField the input field to layout the max input length
     * @param inputLength the max length we wish to enforce
     */
    public static void setMaxLength(TextView inputField, int inputLength) {
        final InputFilter.LengthFilter fil = new InputFilter.LengthFilter(inputLength);
        // This replaces every existing input filter on the field; it does not add one.
        inputField.setFilters(new InputFilter[] { fil });
    }

    /**
     * Sets the text of {@code editText} and moves the cursor to its end.
     */
    public static void setTextAndMoveCursorToEnd(EditText editText, CharSequence text) {
        editText.setText(text);
        // The cursor uses the length after setText, which can be shorter than the text if a length
        // filter trimmed it.
        editText.setSelection(editText.length());
    }

    /**
     * Loads a bitmap from the application's assets directory.
     *
     * @param assetFileName the name of the asset file
     * @return The decoded bitmap or null if the file doesn't exist.
     */
    public static Bitmap loadAssetBitmap(Context context, final String assetFileName) {
        InputStream imageInputStream = null;
        try {
            imageInputStream = context.getAssets().open(assetFileName);
            // decodeStream returns null for data it cannot decode, so callers also get null for an
            // undecodable asset.
            final Bitmap bitmap = BitmapFactory.decodeStream(imageInputStream);

            return bitmap;
        } catch (IOException e) {
            AppLog.error(logTag, "Icon (" + assetFileName + ") not found.");
            return null;
        }
    }

    /**
     * Formats the specified {@code millisUtc} in the format i.e. Sat Dec 26, using the locale in {@code context}.
     */
    public static String formatDate(Context context, final long millisUtc, TimeZone outputZone) {
        return formatDateWithFormat(millisUtc, outputZone, false, createDayDateFormat(context));
    }

    public static Integer parseIntOrNull(EditText editText) {
        // Surrounding whitespace is ignored. Empty or non-numeric text gives null.
        String value = editText.getText().toString().trim();
        Integer number = null;
        if (value != null) {
            try {
                number = Integer.parseInt(value);
            } catch (NumberFormatException ex) {
                number = null;
            }
        }
        return number;
    }

    /**
     * Formats the specified {@code millisUtc} in the format i.e. Feb 9, 1:36 pm, using the locale in {@code context}.
     */
    public static String formatDateTime(Context context, final long millisUtc, TimeZone outputZone, boolean displayAbbrev) {
        return formatDateWithFormat(millisUtc, outputZone, displayAbbrev, createDateTimeFormat(context));
    }

    public static String formatDuration(final long durationUtc, final Resources resources) {
        // For example, 1 hour, 0 minutes and 5 seconds gives the hours text, a no-break space,
        // then the seconds text.
        final TimeFormatFields timeFormatFields = TimeFormatFields.fromDuration(durationUtc, TimeFormatFields.RoundingMode.UP);
        final int hours = (int) timeFormatFields.getHours();
        final int minutes = (int) timeFormatFields.getMinutes();
        final int seconds = (int) timeFormatFields.getSeconds();

        final StringBuilder builder = new StringBuilder();
        final boolean durRequestedValue = (hours > 0);
        final boolean durRequestedMin = (minutes > 0);
        final boolean durRequestedSec = (seconds > 0);
        final boolean hasReqValue = (durRequestedValue || durRequestedMin || durRequestedSec);
        // When all parts are zero, the one-second string is shown so the result is never empty.
        if (!hasReqValue) {
            builder.append(resources.getString(R.string.eventItem_shortDurationSeconds, 1));
        }
        if (durRequestedValue) {
            builder.append(resources.getString(R.string.eventItem_shortDurationHours, hours));
        }
        if (durRequestedMin) {
            if (durRequestedValue) {
                // The no-break space keeps the parts of a duration on one line.
                builder.append('\u00A0');
            }
            builder.append(resources.getString(R.string.eventItem_shortDurationMinutes, minutes));
        }
        if (durRequestedSec) {
            if (durRequestedValue || durRequestedMin) {
                builder.append('\u00A0');
            }
            builder.append(resources.getString(R.string.eventItem_shortDurationSeconds, seconds));
        }
        return builder.toString();
    }

    /**
     * Formats the specified date/time as a string in {@code outputZone} using {@code dateFormat}.
     */
    private static String formatDateWithFormat(final long millisUtc,
                                               TimeZone outputZone,
                                               boolean displayAbbrev,
                                               DateFormat dateFormat) {
        final Date date = new Date(millisUtc);
        // This mutates the passed format, so each caller hands in a freshly created instance.
        dateFormat.setTimeZone(outputZone);
        final StringBuilder date_time = new StringBuilder(dateFormat.format(date));
        if (displayAbbrev) {
            // The abbreviation follows daylight time at that instant, so the same zone shows its
            // summer or winter name depending on the date.
            final String abbrev = outputZone.getDisplayName(outputZone.inDaylightTime(date), TimeZone.SHORT);
            date_time.append(" ").append(abbrev);
        }
        return date_time.toString();
    }

    /**
     * Formats a date and time in the local timezone in the format Sunday, December 1 4:41 am.
     *
     * @param context The Android context used to format the date and time.
     * @param dateTime The date and time to format.
     *
     * @return A formatted date and time string.
     */
    public static String formatLongDateTime(Context context, final long dateTime) {

        // Display day-of-month and day-of-week in locale specific manner
        final SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());
        // The device default zone and locale are used here, unlike the other formatters, which
        // take the locale from the context.
        dayFormat.setTimeZone(TimeZone.getDefault());
        String dateOnly = dayFormat.format(dateTime);

        // Display time using the default locale's time format
        final DateFormat timeFormat = DateFormat.getTimeInstance();
        timeFormat.setTimeZone(TimeZone.getDefault());
        String timeOnly = timeFormat.format(dateTime);
        String displayString = context.getString(R.string.dateAndTime, dateOnly, timeOnly);

        return displayString;
    }

    /**
     * Formats the specified time as a string in {@code outputZone}, in 24 hour or 12 hour format
     * depending on the device setting. If displayAbbrev is true appends the time zone name.
     */
    public static String formatTime(Context context, final long millisUtc, TimeZone outputZone, boolean displayAbbrev) {
        final boolean is24h = android.text.format.DateFormat.is24HourFormat(context);
        // The device's 24-hour setting picks the pattern; both patterns include seconds.
        final SimpleDateFormat format = is24h ? createTimeFormat24h(context) : createTimeFormat12h(context);
        return formatDateWithFormat(millisUtc, outputZone, displayAbbrev, format);
    }

    /**
     * Gets the icon resource ID for the truck log type in the form of a circle or badge.
     * @return the icon resource ID
     */
    public static Integer getTruckLogIconRes(TTProtocol.TruckLogType truckLogType, boolean isCircle) {
        Integer truckLogIconRes;
        // Any other log type returns null, so callers must handle a missing icon.
        switch (truckLogType) {
            case AOBRD:
                truckLogIconRes = isCircle ? 2131230952 : 2131230953;
                break;
            case ELD:
                truckLogIconRes = isCircle ? 2131230962 : 2131230963;
                break;
            default:
                truckLogIconRes = null;
        }
        return truckLogIconRes;
    }

    private static SimpleDateFormat createDateTimeFormat(Context context) {
        // Month and day names follow the locale of the context's configuration.
        return new SimpleDateFormat("MMM d, h:mm a", context.getResources().getConfiguration().locale);
    }

    private static SimpleDateFormat createDayDateFormat(Context context) {
        return new SimpleDateFormat("EEE MMM d", context.getResources().getConfiguration().locale);
    }

    private static SimpleDateFormat createTimeFormat12h(Context context) {
        return new SimpleDateFormat("h:mm:ss a", context.getResources().getConfiguration().locale);
    }

    private static SimpleDateFormat createTimeFormat24h(Context context) {
        return new SimpleDateFormat("HH:mm:ss", context.getResources().getConfiguration().locale);
    }

    /**
     * Convenience method for setting typeface style without overriding other properties.
     */
    public static void setTypefaceStyle(TextView textView, Typeface typeface, int textType) {
        // The style is applied on top of the given typeface's family.
        textView.setTypeface(Typeface.create(typeface, textType));
    }
}
