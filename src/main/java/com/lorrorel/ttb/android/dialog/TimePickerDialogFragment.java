/*
 * Shows a time picker started from a Calendar and reports the chosen hour and minute to the host
 * activity, tagged with a caller-supplied int. newInstance stores the tag, hour and minute in the
 * argument bundle, and onCreateDialog reads them back into the tag field and the picker. onAttach
 * uses the host as the listener only if it implements TimeSetListener, and onDetach clears it. A
 * time set with no such listener is dropped.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.widget.TimePickerDialog;

import java.util.Calendar;

import ui.DialogListeners;

public class TimePickerDialogFragment extends DialogFragment implements
        TimePickerDialog.TimeSetListener {

    /**
     * Keys are prefixed with the class name so they stay distinct within the bundle.
     */
    private static final String ARG_TAG = TimePickerDialogFragment.class.getName() + ".tag";
    private static final String ARG_HOUR = TimePickerDialogFragment.class.getName() + ".hour";
    private static final String ARG_MINUTE = TimePickerDialogFragment.class.getName() + ".minute";

    /**
     * Restored from the arguments in onCreateDialog; 0 is the value showDefault uses.
     */
    private int tag = 0;
    private TimeSetListener timeSetListener = null;

    /**
     * Implemented by host activities; the tag lets one activity tell several pickers apart.
     */
    public interface TimeSetListener {
        void onTimeSet(int tag, int hour, int minute);
    }

    public static void showDefault(FragmentActivity activity,
                                   Calendar initialTime) {
        show(0, activity, initialTime);
    }

    public static void show(int tag, FragmentActivity activity,
                            Calendar initialTime) {
        TimePickerDialogFragment frag = newInstance(tag, initialTime);
        // Every picker uses the class name as its fragment manager tag, whatever its int tag.
        frag.show(activity.getSupportFragmentManager(),
                TimePickerDialogFragment.class.getName());
    }

    public static TimePickerDialogFragment newInstance(int tag,
                                                       Calendar initialTime) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAG, tag);
        // The hour is stored in 24-hour form (HOUR_OF_DAY), e.g. 3 PM becomes 15; the picker then
        // displays it in 12- or 24-hour style according to the device setting.
        args.putInt(ARG_HOUR, initialTime.get(Calendar.HOUR_OF_DAY));
        args.putInt(ARG_MINUTE, initialTime.get(Calendar.MINUTE));

        TimePickerDialogFragment res = new TimePickerDialogFragment();
        res.setArguments(args);

        return res;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (timeSetListener != null) {
            timeSetListener.onTimeSet(tag, hourOfDay, minute);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof TimeSetListener) {
            timeSetListener = (TimeSetListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle unusednull) {
        final Calendar c = Calendar.getInstance();
        tag = getArguments().getInt(ARG_TAG, 0);
        // The current time only fills in a missing key; newInstance always writes both keys.
        int hour = getArguments().getInt(ARG_HOUR, c.get(Calendar.HOUR_OF_DAY));
        int minute = getArguments().getInt(ARG_MINUTE, c.get(Calendar.MINUTE));

        // Create a new instance of the time picker dialog and return it
        final Context context = getActivity();
        TimePickerDialog tpd =
                new TimePickerDialog(context, this,
                        hour, minute,
                        DateFormat.is24HourFormat(context));
        // Sets the negative button to the platform cancel label with the shared cancel listener.
        tpd.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), DialogListeners.CANCEL_LISTENER);
        return tpd;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        timeSetListener = null;
    }
}
