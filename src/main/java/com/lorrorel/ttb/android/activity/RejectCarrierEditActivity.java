/*
 * Collects a remark for rejecting a carrier's correction to one log day. onCreate looks up the
 * edit id for the day in the intent extra and titles the screen with that day, and saveRemark,
 * called by the base class when Done is pressed, rejects that edit with the entered text.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import format.DayFormatter;

/**
 * Remark screen for rejecting a correction made to a daily log.
 */
public class RejectCarrierEditActivity extends RemarkInputActivity
{
    private long logEntryId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final int logDayExtra = getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        // A missing extra gives day -1; whatever id the manager returns is kept and passed to
        // reject unchanged.
        logEntryId = OurApplication.getCarrierEditManager().getEditId(logDayExtra);
        setTitle(getString(R.string.rejectCorrection_title, DayFormatter.formatLogDay(logDayExtra)));
    }

    @Override
    public void saveRemark()
    {
        OurApplication.getCarrierEditManager().reject(
                logEntryId,
                getCommentText());
    }

    @Override
    public int getNoteResId()
    {
        return R.string.rejectCorrection_note;
    }
}
