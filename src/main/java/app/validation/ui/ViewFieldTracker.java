/*
 * Records which fields each text view reports on and gives each view one severity icon, the
 * highest among its fields.
 */
package app.validation.ui;

import android.widget.TextView;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class ViewFieldTracker<FIELD_ENUM extends Enum<FIELD_ENUM>> {

    /**
     * Several fields can share one view, and each view still gets a single icon covering all of
     * them.
     */
    private final Map<TextView, EnumSet<FIELD_ENUM>> fieldsByView = new HashMap<>();

    /**
     * Add a field/view pair to this tracker.
     *
     * @param field FIELD_ENUM
     * @param view TextView
     */
    public void addField(FIELD_ENUM field, TextView view) {
        // A null view is ignored, so that field never gets an icon from this tracker.
        if (view == null) {
            return;
        }

        EnumSet<FIELD_ENUM> fields = fieldsByView.get(view);
        if (fields == null) {
            fields = EnumSet.of(field);
            fieldsByView.put(view, fields);
        } else {
            fields.add(field);
        }
    }

    /**
     * Update the display of registered fields using the provided ValidationResults object.
     * @param results ValidationResults
     */
    public void applySeverities(ValidationResults<FIELD_ENUM> results) {
        for (Map.Entry<TextView, EnumSet<FIELD_ENUM>> entry: fieldsByView.entrySet()) {
            ValidationError.Severity maxSeverity = null;

            if (results != null) {
                for (FIELD_ENUM field: entry.getValue()) {
                    ValidationError.Severity severity = results.getMaxSeverity(field);
                    // Severity order is the enum's declaration order, and a later constant wins.
                    if (severity != null && (maxSeverity == null || severity.compareTo(maxSeverity) > 0)) {
                        maxSeverity = severity;
                    }
                }
            }

            // With null results or no severities, maxSeverity stays null, which clears the view's
            // icons.
            ValidationViews.applySeverityIcon(maxSeverity, entry.getKey());
        }
    }

}
