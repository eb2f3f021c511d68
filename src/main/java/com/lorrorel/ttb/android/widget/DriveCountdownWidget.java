/*
 * Drives a circular countdown ring that shrinks as drive time runs out. applyLimits rereads the
 * drive-countdown setting each time and only sets the ring's time window when the countdown is
 * enabled. buildPopupHelp relies on the enabled flag from that last call and returns no help text
 * while disabled.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

public class DriveCountdownWidget extends CircularCountdownView {

    public DriveCountdownWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        // shrink as time remaining decreases
        setIsRingShrinking(true);
    }

    @Override
    protected String buildPopupHelp(DutyLimits dutyLimits) {
        if (!enabled)
            return null;

        return formatCountdownText(R.string.dashboard_helpNoDriveTimeLeft, R.plurals.dashboard_helpHrMinutesInDrive,
                R.plurals.dashboard_helpHrsMinutesInDrive);
    }

    @Override
    protected void applyLimits(DutyLimits dutyLimits) {
        enabled = !OurApplication.getDutyManager().getDriveSettings().isDriveCountdownDisabled();
        if (enabled)
            setTimeWindow(dutyLimits.getShiftLimitWindow());
    }

}
