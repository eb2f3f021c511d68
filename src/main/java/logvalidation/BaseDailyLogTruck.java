/*
 * Keeps a truck's validation results and answers every error query from those results alone,
 * without consulting any other object.
 */
package logvalidation;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLogTruck;

import java.util.Set;

public abstract class BaseDailyLogTruck implements DailyLogTruck {
    private final ValidationResults<DailyLogTruck.Field> errors = new ValidationResults<>();

    public BaseDailyLogTruck() {
    }

    public boolean hasErrors() {
        return this.hasOwnErrors(true);
    }

    public boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities) {
        return this.errors.hasSeverityIn(severities);
    }

    public ValidationResults<DailyLogTruck.Field> getValidationResults() {
        return this.errors;
    }

    /**
     * The recurse flag is ignored; the answer depends only on this truck's own results, whatever
     * value is passed.
     */
    public boolean hasOwnErrors(boolean recurse) {
        return this.errors.hasErrors();
    }
}
