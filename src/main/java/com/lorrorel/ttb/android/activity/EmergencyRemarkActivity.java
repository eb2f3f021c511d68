/*
 * Saves an emergency remark in two steps. First the typed comment goes into the event manager as
 * an event built by DeferralFactory. Then a duty status change with reason START_EMERGENCY is
 * recorded in the logbook, with the same comment inserted into a short format string.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Context;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;

import app.compliance.DeferralFactory;
import app.ui.util.DutyStatusRecorder;

public class EmergencyRemarkActivity extends RemarkInputActivity
{
    private final AppComponents remarkManager = OurApplication.getAppComponents();
    /**
     * Field initializers run in order, so remarkManager is already set when this line asks it for
     * the event manager.
     */
    private final EventManager eventManager = remarkManager.getEventManager();

    @Override
    public void saveRemark()
    {
        eventManager.addEvent(DeferralFactory.create(
                remarkManager, getCommentText()));

        final Context context = getApplicationContext();

        DutyStatusRecorder.record(eventManager.getLogbook(), DutyStatusChangeBits.Reason.START_EMERGENCY, false, String.format(context.getString(R.string.calculatedRemarks_emergencyEnabledFormatShort),
                                                                                                                 getCommentText()));
    }

    @Override
    public int getNoteResId()
    {
        return R.string.emergencyRemark_note;
    }

    @Override
    public int getMaxLength()
    {
        // Fixed maximum length of 40 for this remark input.
        return 40;
    }
}
