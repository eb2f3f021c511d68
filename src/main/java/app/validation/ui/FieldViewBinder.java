/*
 * Binds form fields, keyed by enum value, to an icon view and a text view in an activity, then
 * repaints those views from a set of validation results. bindViews looks the views up and records
 * the pair under the field. refreshAll walks every recorded pair, fetches that field's errors and
 * hands them to ValidationViews.showErrors, which hides both views when there are none.
 */
package app.validation.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.List;
import java.util.Map;

public class FieldViewBinder<FIELD_ENUM extends Enum<FIELD_ENUM>> {
    /**
     * A list multimap, so one field may hold several view pairs, and binding the same ids twice
     * stores two entries that are both refreshed.
     */
    private final ListMultimap<FIELD_ENUM, BoundViews> viewsByField;
    private final Activity activity;

    public FieldViewBinder(Activity activity) {
        this.viewsByField = ArrayListMultimap.create();
        this.activity = activity;
    }

    /**
     * Associate the provided field with the specified icon and text views.
     *
     * @param field FIELD_ENUM
     * @param iconId R.id
     * @param textId R.id
     */
    public void bindViews(FIELD_ENUM field, int iconId, int textId) {
        // A view of another type makes the cast throw ClassCastException; an id that is not found
        // gives null, which showErrors skips.
        BoundViews views = new BoundViews(
            (ImageView) this.activity.findViewById(iconId),
            (TextView) this.activity.findViewById(textId)
        );

        this.viewsByField.put(field, views);
    }

    /**
     * Update the display associated with this field binder to match the provided validation results.
     *
     * @param results ValidationResults
     * @param context Context
     */
    public void refreshAll(ValidationResults<FIELD_ENUM> results, Context context) {
        for (Map.Entry<FIELD_ENUM, BoundViews> entry: this.viewsByField.entries()) {
            // With no results, every bound field gets null errors and its views are hidden.
            List<ValidationError> errors = results != null
                ? results.getErrors(entry.getKey())
                : null;

            BoundViews.refresh(entry.getValue(), errors, context);
        }
    }

	public void clear() {
        // Only forgets the bindings; the views keep whatever they last showed.
        this.viewsByField.clear();
    }

    private static class BoundViews {
        private final ImageView icon;
        private final TextView text;

        private BoundViews(ImageView icon, TextView text) {
            this.icon = icon;
            this.text = text;
        }

        static void refresh(BoundViews views, List<ValidationError> errors, Context context) {
            views.showErrors(errors, context);
        }

        private void showErrors(List<ValidationError> errors, Context context) {
            ValidationViews.showErrors(errors, this.icon, this.text, context);
        }
    }
}
