package app.validation.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationError.Severity;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.ValidationUtils;
import com.lorrorel.ttb.android.R;

import java.util.Collections;
import java.util.List;

import app.dailylog.StringUtils;

public class ValidationViews extends ValidationUtils {
    /**
     * Update the highest priority icon to be displayed under any of the specified validation
     * errors. Severities are ordered according to priority as defined by the Severity enum.
     *
     * @param results ValidationResults
     * @param view TextView to be updated (with its compound drawables cleared if no errors)
     * @param errors FIELD_ENUM array
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> boolean applyHighestSeverity(
        ValidationResults<FIELD_ENUM> results,
        TextView view,
        FIELD_ENUM ... errors
    ) {
        Severity maxSeverity = null;

        if (results != null) {
            for (FIELD_ENUM error : errors) {
                Severity severity = results.getMaxSeverity(error);

                // Enum compareTo follows declaration order, so the severity declared last wins.
                if (severity != null && (maxSeverity == null || severity.compareTo(maxSeverity) > 0)) {
                    maxSeverity = severity;
                }
            }
        }

        return applySeverityIcon(maxSeverity, view);
    }

    /**
     * Updates both the icon and text description of a validation error. The icon shown reflects the
     * highest priority error associated with the field; the text reflects all errors associated with
     * the field.
     *
     *
     * @param field FIELD_ENUM
     * @param results ValidationResults
     * @param iconView TextView to be updated with an error icon
     * @param textView TextView to be updated with an error description text
     * @param context Context
     * @return boolean true if any errors are associated with the field
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> boolean applyFieldSeverity(
        FIELD_ENUM field,
        ValidationResults<FIELD_ENUM> results,
        TextView iconView,
        TextView textView,
        Context context
    ) {
        // hasError is true only when some severity maps to an icon. The text is replaced only for
        // a non-empty error list, so a hidden view keeps its old text.
        final boolean hasError = applyHighestSeverity(results, iconView, field);

        if (textView != null) {
            textView.setVisibility(hasError ? View.VISIBLE : View.GONE);

            if (results != null) {
                List<ValidationError> errors = results.getErrors(field);

                if (errors != null && !errors.isEmpty()) {
                    textView.setText(ValidationViews.joinMessages(errors, context, null));
                }
            }
        }

        return hasError;
    }

    /**
     * Display an icon and error string associated with one or more validation errors.
     *
     * @param errors List<ValidationError>
     * @param iconView ImageView to display an error icon
     * @param textView TextView to display the error description
     * @param context Context
     */
    public static void showErrors(
        List<ValidationError> errors,
        ImageView iconView,
        TextView textView,
        Context context
    ) {
        if (errors == null || errors.isEmpty()) {
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }

            if (textView != null) {
                textView.setVisibility(View.GONE);
            }

        } else {
            if (iconView != null) {
                // The comment icon appears only when every error is SUSPICIOUS; any other severity
                // among them shows the warning icon.
                if (allSuspicious(errors)) {
                    iconView.setImageResource(R.drawable.ic_fa_comment);
                } else {
                    iconView.setImageResource(R.drawable.ic_fa_warning);
                }

                iconView.setVisibility(View.VISIBLE);
            }

            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(ValidationViews.joinMessages(errors, context, null));
            }
        }
    }

    /**
     * An empty list counts as all suspicious.
     */
    public static boolean allSuspicious(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            if (error.getSeverity() != Severity.SUSPICIOUS) {
                return false;
            }
        }

        return true;
    }

    /**
     * Fails on the first name that is non-empty and contains non-ASCII characters; an empty list
     * passes.
     */
    public static boolean allAcceptable(List<String> names) {
        for (String name : names) {
            // Null or empty names count as acceptable.
            if (!StringUtils.isNullOrEmpty(name) && !StringUtils.isAscii(name)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns all validation messages joined into a single string (separate lines).
     *
     * @param errors List<ValidationError>
     * @return String
     */
    public static String joinMessages(List<ValidationError> errors, Context context, CanonicalOdometerUnit unit) {
        // Messages are separated, not terminated, by the platform separator; an empty list gives
        // an empty string.
        String eol = System.getProperty("line.separator");

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < errors.size(); ++i) {
            ValidationError error = errors.get(i);

            if (i != 0) {
                sb.append(eol);
            }

            sb.append(ValidationMessages.getMessage(error, context, unit));
        }

        return sb.toString();
    }

    /**
     * Sets an error icon for the specified text view's compound drawables, or clears any existing
     * icons if there is no error.
     *
     * @param severity Severity
     * @param view TextView
     * @return boolean true if the text view has an error icon associated with it, false otherwise
     */
    public static boolean applySeverityIcon(Severity severity, TextView view) {
        if (view == null) {
            return false;
        }

        int icon = getIconResIdSmall(severity);

        // Clearing removes every compound drawable, including ones set elsewhere.
        if (icon == 0) {
            view.setCompoundDrawables(null, null, null, null);
            return false;

        } else {
            // 5dp in pixels: density 2.0 gives 10 px.
            int pad = (int) (5 * view.getResources().getDisplayMetrics().density);
            // Only the right drawable is set; left, top and bottom are cleared.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            view.setCompoundDrawablePadding(pad);
            return true;
        }
    }

    /**
     * Returns true if the name is acceptable.
     *
     *
     * @param name String
     * @return boolean
     */
    public static boolean isAcceptable(String name) {
        // A null name is acceptable, as in allAcceptable().
        List<String> single = Collections.singletonList(name);
        return allAcceptable(single);
    }

    /**
     * Resource Id for error icon, or zero if no error.
     *
     * @param severity Severity
     * @return int mapped to drawable
     */
    public static int getIconResId(Severity severity) {
        // Only SUSPICIOUS, WARNING and ERROR map to icons; null or any other value gives 0.
        if (severity != null) {
            switch (severity) {
                case SUSPICIOUS:
                    return R.drawable.ic_fa_comment;
                case WARNING:
                case ERROR:
                    return R.drawable.ic_fa_warning;
            }
        }

        return 0;
    }

    /**
     * Small variant of getIconResId() with the same mapping, used for compound drawables.
     */
    public static int getIconResIdSmall(Severity severity) {
        if (severity != null) {
            switch (severity) {
                case SUSPICIOUS:
                    return R.drawable.ic_fa_comment_small;
                case WARNING:
                case ERROR:
                    return R.drawable.ic_fa_warning_small;
            }
        }

        return 0;
    }
}
