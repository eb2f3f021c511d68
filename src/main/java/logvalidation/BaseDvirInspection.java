/*
 * Stores an inspection's validation results, answers every error query from them alone, and
 * reports no id.
 */
package logvalidation;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DvirInspection;

import java.util.Set;

public abstract class BaseDvirInspection implements DvirInspection {
    private final ValidationResults<DvirInspection.Field> errors = new ValidationResults<>();

    public BaseDvirInspection() {
    }

    public boolean hasErrors() {
        return this.hasOwnErrors(true);
    }

    public boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities) {
        return this.errors.hasSeverityIn(severities);
    }

    public ValidationResults<DvirInspection.Field> getValidationResults() {
        return this.errors;
    }

    /**
     * Always null; callers must handle a missing id.
     */
    public byte[] getId() {
        return null;
    }

    /**
     * The recurse flag has no effect; only this inspection's own results are checked.
     */
    public boolean hasOwnErrors(boolean recurse) {
        return this.errors.hasErrors();
    }
}
