/*
 * Holds a DVIR's own validation results and answers error questions over them and over its
 * inspections. Severity queries always search the inspections after the DVIR's own results. Plain
 * error checks search them only when recursion is requested, and each search returns at the first
 * hit.
 */
package logvalidation;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.Dvir;
import com.lorrorel.shared.validation.model.DvirInspection;

import java.util.Iterator;
import java.util.Set;

public abstract class BaseDvir implements Dvir {
    private final ValidationResults<Dvir.Field> errors = new ValidationResults<>();

    public BaseDvir() {
    }

    /**
     * getInspections must return a non-null iterable; an empty one leaves only this object's own
     * results to decide.
     */
    public boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities) {
        if (this.errors.hasSeverityIn(severities)) {
            return true;
        } else {
            Iterator inspectionIterator = this.getInspections().iterator();

            DvirInspection inspection;
            do {
                if (!inspectionIterator.hasNext()) {
                    return false;
                }

                inspection = (DvirInspection)inspectionIterator.next();
            } while(!inspection.hasErrorsWithSeverity(severities));

            return true;
        }
    }

    /**
     * hasErrors passes true, so it covers the inspections; false restricts the answer to this
     * DVIR's own results.
     */
    public boolean checkErrors(boolean recurse) {
        if (this.errors.hasErrors()) {
            return true;
        } else {
            if (recurse) {
                Iterator inspectionIterator = this.getInspections().iterator();

                while(inspectionIterator.hasNext()) {
                    DvirInspection inspection = (DvirInspection)inspectionIterator.next();
                    if (inspection.hasErrors()) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public boolean hasErrors() {
        return this.checkErrors(true);
    }

    public ValidationResults<Dvir.Field> getValidationResults() {
        return this.errors;
    }

    /**
     * Returns null, so callers reading the id must cope with its absence.
     */
    public byte[] getId() {
        return null;
    }
}
