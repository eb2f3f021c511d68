/*
 * Declares what validation reads from a subject: a completeness flag, a count, indexed and
 * timestamp event lookups, a label, a SeverityLevels location and a TimeAccumulator of results.
 */
package com.lorrorel.shared.validation;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogState;
import severity.SeverityLevels;

public interface ValidationSubject {
    boolean isComplete();

    int getCount();

    SeverityLevels getLocation();

    String getLabel();

    DutyLogState getEvent(int index);

    DutyLog findEventAt(long timestamp);

    TimeAccumulator getValidationResults();
}
