/*
 * Keeps an event's validation results, answers error queries from them only, and supplies defaults
 * of a null id and a non-exempt event.
 */
package logvalidation;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.Event;

import java.util.Set;

public abstract class BaseEvent implements Event {
    private final ValidationResults<Event.Field> errors = new ValidationResults<>();

    public BaseEvent() {
    }

    public boolean hasErrors() {
        return this.hasOwnErrors(true);
    }

    public boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities) {
        return this.errors.hasSeverityIn(severities);
    }

    public ValidationResults<Event.Field> getValidationResults() {
        return this.errors;
    }

    public byte[] getId() {
        return null;
    }

    /**
     * Ignores recurse, so hasErrors and hasOwnErrors always give the same answer.
     */
    public boolean hasOwnErrors(boolean recurse) {
        return this.errors.hasErrors();
    }

    /**
     * Defaults to false, so an event counts as not exempt unless a subclass overrides this.
     */
    public boolean isExempt() {
        return false;
    }
}
