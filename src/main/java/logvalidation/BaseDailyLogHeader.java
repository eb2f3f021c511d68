/*
 * Gives daily log headers a validation result set of their own and error queries that also look
 * into the header's trucks. Severity checks always descend into the primary trucks and then the
 * extra trucks, while plain error checks descend only when asked. Each query stops at the first
 * match it finds.
 */
package logvalidation;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLogHeader;
import com.lorrorel.shared.validation.model.DailyLogTruck;

import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Set;

public abstract class BaseDailyLogHeader implements DailyLogHeader {
    private final ValidationResults<DailyLogHeader.Field> errors = new ValidationResults<>();

    public BaseDailyLogHeader() {
    }

    /**
     * Returns true on the first match, checking this header's own results, then each primary
     * truck, then each extra truck; both truck collections must be non-null.
     */
    public boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities) {
        if (errors.hasSeverityIn(severities)) {
            return true;
        } else {
            Iterator truckIterator = Iterators.concat(this.getPrimaryTrucks().iterator(), this.getExtraTrucks().iterator());

            DailyLogTruck truck;
            do {
                if (!truckIterator.hasNext()) {
                    return false;
                }

                truck = (DailyLogTruck)truckIterator.next();
            } while(!truck.hasErrorsWithSeverity(severities));

            return true;
        }
    }

    /**
     * With recurse false only this header's own results count; hasErrors passes true, so it also
     * consults every truck.
     */
    public boolean checkErrors(boolean recurse) {
        if (errors.hasErrors()) {
            return true;
        } else {
            if (recurse) {
                Iterator truckIterator = Iterators.concat(this.getPrimaryTrucks().iterator(), this.getExtraTrucks().iterator());

                while(truckIterator.hasNext()) {
                    DailyLogTruck truck = (DailyLogTruck)truckIterator.next();
                    if (truck.hasErrors()) {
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

    public ValidationResults<DailyLogHeader.Field> getValidationResults() {
        return this.errors;
    }
}
