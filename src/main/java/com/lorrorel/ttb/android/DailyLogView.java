/*
 * Callbacks a daily-log screen implements so other code can drive it: entries and rows, an empty
 * state, edit mode, saving, validation and done states, photo, signature and certification images,
 * inspection dialogs and progress.
 */
package com.lorrorel.ttb.android;

import app.adapters.DvirListAdapter;
import com.lorrorel.ttb.android.adapter.EventListAdapter;
import com.lorrorel.ttb.android.fragment.DailyLogEditor;
import com.lorrorel.ttb.android.widget.BaseView;

import java.util.TimeZone;

public interface DailyLogView extends BaseView {
    TimeZone getTimeZone();

    void clearEntries();

    void showEmptyState();

    void setEditable(boolean isEditable);

    void showSaving();

    void showValidation(DailyLogEditor.Workflow.ValidationState state);

    void showDone();

    void showPhoto(byte[] photoBlob);

    void showSignature(byte[] blob);

    void showDriverSignature(byte[] id);

    void showVehicleSignature(byte[] id);

    void showCertification(byte[] blob);

    void showRow(EventListAdapter.DisplayedRow data);

    void refresh();

    void showDialog(DvirListAdapter.InspectionItem item);

    void hideProgress();
}
