/*
 * A read-only view of a vehicle inspection report for a log day: its carrier and inspector, its
 * signature, and the per-vehicle inspections, each with its own results.
 */
package com.lorrorel.shared.validation.model;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;

import java.util.List;
import java.util.Set;

/**
 * A driver vehicle inspection report of a daily log.
 */
public interface Dvir {
    /**
     * Only the carrier and inspector names can carry field findings at this level.
     */
    enum Field {
        NONE,
        CARRIER_NAME,
        INSPECTOR_NAME
    }

    String getCarrierName();

    String getInspectorName();

    int getLogDay();

    boolean isSigned();

    List<? extends DvirInspection> getInspections();

    boolean hasErrors();

    boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities);

    ValidationResults<Field> getValidationResults();
}
