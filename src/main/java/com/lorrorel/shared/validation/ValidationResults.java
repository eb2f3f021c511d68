/*
 * Collects validation errors per field and keeps interval errors in a second list as well. Both
 * containers are created on the first add and stay null until then, and every reader treats null
 * as empty. addIntervalError stores the same object in both, so interval errors also appear in
 * per-field queries, and remapIntervals uses the list to tell which field errors to split.
 * Severity maximums take the constant declared latest in Severity.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.ValidationError.Category;
import com.lorrorel.shared.validation.ValidationError.Severity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dailylog.TimeSpan2;

public class ValidationResults<FIELD_ENUM extends Enum<FIELD_ENUM>> {
    /**
     * Null until the first addError; clear empties the map but leaves it in place.
     */
    private Map<FIELD_ENUM, List<ValidationError>> errorsByField = null;
    private List<IntervalValidationError> intervalErrors = null;

    /**
     * Adds one object to both containers; remapIntervals later finds it in the list with indexOf
     * to recognise it as an interval error.
     */
    public void addIntervalError(final FIELD_ENUM field, final IntervalValidationError error) {
        addError(field, error);
        if (intervalErrors == null) {
            intervalErrors = new ArrayList<IntervalValidationError>();
        }
        intervalErrors.add(error);
    }

    public void addError(final FIELD_ENUM field, final ValidationError error) {
        if (errorsByField == null) {
            errorsByField = new HashMap<>();
        }

        // A LinkedList per field keeps insertion order and allows the same error to be added
        // twice.
        List<ValidationError> errorsForField = errorsByField.get(field);
        if (errorsForField == null) {
            errorsForField = new LinkedList<>();
            errorsByField.put(field, errorsForField);
        }

        errorsForField.add(error);
    }

    /**
     * Leaves both containers in place, so hasErrors returns false afterwards because the map is
     * empty.
     */
    public void clear() {
        if (errorsByField != null) {
            errorsByField.clear();
        }
        if (intervalErrors != null) {
            intervalErrors.clear();
        }
    }

    /**
     * Scans every field's list; order across fields follows HashMap iteration. The result is a new
     * ArrayList, or the immutable empty list when nothing matches.
     */
    public List<ValidationError> getErrorsByCategory(Category category) {
        if (errorsByField == null) {
            return Collections.emptyList();
        }
        List<ValidationError> list = null;
        for (List<ValidationError> validationErrors: errorsByField.values()) {
            for (ValidationError validationError: validationErrors) {
                if (validationError.getCategory() == category) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(validationError);
                }
            }
        }
        return list != null? list : Collections.<ValidationError>emptyList();
    }

    /**
     * Returns the stored list itself, so changes to it change these results; a field with no
     * errors gets the immutable empty list.
     */
    public List<ValidationError> getErrors(final FIELD_ENUM field) {
        if (errorsByField == null) {
            return Collections.emptyList();
        }

        final List<ValidationError> list = errorsByField.get(field);
        return list != null? list : Collections.<ValidationError>emptyList();
    }

    /**
     * Returns a filtered copy sorted by interval start; Collections.sort is stable, so errors with
     * equal starts keep the order they were added in.
     */
    public List<IntervalValidationError> getIntervalErrorsByCategory(Category category) {
        if (intervalErrors == null) {
            return Collections.emptyList();
        }

        final List<IntervalValidationError> errors = new ArrayList<>();
        for (IntervalValidationError ie: intervalErrors) {
            if (ie.getCategory() == category) {
                errors.add(ie);
            }
        }
        Collections.sort(errors, IntervalValidationError.TIME_ORDER);
        return errors;
    }

    public boolean hasCategory(final Category category) {
        if (errorsByField == null) {
            return false;
        }
        for (List<ValidationError> validationErrors: errorsByField.values()) {
            for (ValidationError validationError: validationErrors) {
                if (validationError.getCategory() == category) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasSeverityIn(final Set<ValidationError.Severity> severities) {
        if (errorsByField == null) {
            return false;
        }
        for (List<ValidationError> validationErrors: errorsByField.values()) {
            for (ValidationError validationError: validationErrors) {
                if (severities.contains(validationError.getSeverity())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null when no errors exist or the field has none; with WARNING and ERROR present, it returns
     * whichever Severity declares later.
     */
    public Severity getMaxSeverity(final FIELD_ENUM field) {
        if(errorsByField == null) {
            return null;
        }

        Severity maxSev = null;
        if (errorsByField.get(field) != null) {
            final List<ValidationError> vErrors = errorsByField.get(field);
            for (ValidationError e : vErrors) {
                if (maxSev == null || e.getSeverity().compareTo(maxSev) > 0) {
                    maxSev = e.getSeverity();
                }
            }
        }
        return maxSev;
    }

    /**
     * Rebuilds both containers by detaching them, nulling the fields and adding everything back.
     * Plain errors return unchanged, and interval errors whose code is in undividedCodes return as
     * they are. Other interval errors are replaced by one new error per span from
     * coalesce(localDivisions); each replacement is a plain IntervalValidationError with no
     * malfunction type.
     */
    public void remapIntervals(final List<TimeSpan2> localDivisions, final List<ValidationError.ErrorCode> undividedCodes) {
        final List<IntervalValidationError> intervals = intervalErrors;
        if (intervals == null) {
            return;
        }

        // The map is non-null here, because addIntervalError always calls addError before adding
        // to the list.
        final Map<FIELD_ENUM, List<ValidationError>> byField = errorsByField;
        errorsByField = null;
        intervalErrors = null;

        for (final Map.Entry<FIELD_ENUM, List<ValidationError>> entry: byField.entrySet()) {
            final FIELD_ENUM field = entry.getKey();
            for (final ValidationError validationError: entry.getValue()) {
                 // -1 means the error was added with addError only, so it is kept as it is.
                 final int idx = intervals.indexOf(validationError);
                if (idx == -1) {
                    addError(field, validationError);
                } else {
                    final IntervalValidationError ie = intervals.get(idx);
                    if (undividedCodes.contains(ie.getErrorCode())) {
                        addIntervalError(field, ie);
                    } else {
                        // If coalesce returns no spans, no replacement is added for this error.
                        final List<TimeSpan2> resizedIntervals = ie.getInterval().coalesce(localDivisions);
                        for (TimeSpan2 resizedInterval: resizedIntervals) {
                            addIntervalError(field, new IntervalValidationError(
                                    resizedInterval, ie.getErrorCode(), ie.getMessage(),
                                    ie.getSeverity(), ie.getCategory()
                            ));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live map, or an immutable empty map before the first add.
     */
    public Map<FIELD_ENUM, List<ValidationError>> getAllErrors() {
        return errorsByField != null? errorsByField : Collections.<FIELD_ENUM, List<ValidationError>>emptyMap();
    }

    /**
     * False before the first add and after clear.
     */
    public boolean hasErrors() {
        return (errorsByField != null && !errorsByField.isEmpty());
    }
}
