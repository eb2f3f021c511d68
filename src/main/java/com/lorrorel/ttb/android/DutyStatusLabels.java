/*
 * Turns each DutyStatus into a localized abbreviation or title taken from string resources. Both
 * methods use the same set of seven cases, and any other value falls back to the enum constant's
 * toString. dutyStatus must not be null, because a switch on a null enum throws
 * NullPointerException.
 */
package com.lorrorel.ttb.android;

import android.content.Context;

import com.lorrorel.shared.duty.DutyStatus;

public abstract class DutyStatusLabels {

    /**
     * Each listed status maps to its own abbreviation resource, so the wording follows the device
     * locale.
     */
    public static String getStatusAbbreviation(Context context, DutyStatus dutyStatus) {

        switch (dutyStatus) {
            case OFF_DUTY:
                return context.getString(R.string.dutyStatus_offDuty_abbreviation);
            case SLEEPER:
                return context.getString(R.string.dutyStatus_sleeper_abbreviation);
            case DRIVING:
                return context.getString(R.string.dutyStatus_driving_abbreviation);
            case ON_DUTY_NOT_DRIVING:
                return context.getString(R.string.dutyStatus_onDuty_abbreviation);
            case OFF_DUTY_WAITING:
                return context.getString(R.string.dutyStatus_offDutyWaiting_abbreviation);
            case OFF_DUTY_DRIVING:
                return context.getString(R.string.dutyStatus_offDutyDriving_abbreviation);
            case ELD_YARD_MOVE:
                return context.getString(R.string.dutyStatus_eldYardMove_abbreviation);
        }
        // Reached only by a status with no case above, which then shows its constant name, for
        // example in upper case with underscores, and not localized text.
        return dutyStatus.toString();
    }

    /**
     * Uses the same case set as getStatusAbbreviation; a status added to one switch should be
     * added to the other too.
     */
    public static String getStatusTitle(Context context, DutyStatus dutyStatus) {
        switch (dutyStatus) {
            case OFF_DUTY:
                return context.getString(R.string.dutyStatus_offDuty_title);
            case SLEEPER:
                return context.getString(R.string.dutyStatus_sleeper_title);
            case DRIVING:
                return context.getString(R.string.dutyStatus_driving_title);
            case ON_DUTY_NOT_DRIVING:
                return context.getString(R.string.dutyStatus_onDuty_title);
            case OFF_DUTY_WAITING:
                return context.getString(R.string.dutyStatus_offDutyWaiting_title);
            case OFF_DUTY_DRIVING:
                return context.getString(R.string.dutyStatus_offDutyDriving_title);
            case ELD_YARD_MOVE:
                return context.getString(R.string.dutyStatus_eldYardMove_title);
        }
        return dutyStatus.toString();
    }
}
