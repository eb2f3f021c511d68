/*
 * Shows a platform date picker in a dialog fragment and reports the chosen date back to the host
 * activity. newInstance packs the start date, its time zone ID, a request code and the min/max
 * bounds into the fragment arguments. onCreateDialog reads them back to build the picker, and
 * onDateSet forwards the pick together with that request code. The listener is taken in onAttach
 * only when the host activity implements OnDateChosenListener, and it is cleared in onDetach.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.TimeZone;

import common.StringUtils;
import ui.DialogListeners;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Month is zero-based as in Calendar, so March arrives as 2; requestCode is the tag given to
     * show or newInstance, which lets one activity tell several pickers apart.
     */
    public interface OnDateChosenListener {
        void onDateChosen(int requestCode, int year, int month, int day);
    }

    private static final String KEY_PREFIX = TimePickerDialogFragment.class.getName();
    private static final String KEY_TAG = KEY_PREFIX + ".tag";
    private static final String KEY_TIME_ZONE = KEY_PREFIX + ".timeZone";
    private static final String KEY_YEAR = KEY_PREFIX + ".year";
    private static final String KEY_MONTH = KEY_PREFIX + ".month";
    private static final String KEY_DAY = KEY_PREFIX + ".day";
    private static final String KEY_MIN_DATE = KEY_PREFIX + ".min";
    private static final String KEY_MAX_DATE = KEY_PREFIX + ".max";

    /**
     * Set in onCreateDialog, which runs before the dialog it builds can call onDateSet.
     */
    private int requestCode = 0;
    @Nullable
    private OnDateChosenListener listener = null;

    /**
     * Only the calendar's year, month, day and time zone ID are copied, not its time of day;
     * minDate and maxDate are epoch milliseconds passed straight to the picker.
     */
    public static DatePickerDialogFragment newInstance(int tag, @NonNull Calendar calendar, long minDate, long maxDate) {
        Bundle args = new Bundle();
        args.putInt(KEY_TAG, tag);
        args.putString(KEY_TIME_ZONE, calendar.getTimeZone().getID());
        args.putInt(KEY_YEAR, calendar.get(Calendar.YEAR));
        args.putInt(KEY_MONTH, calendar.get(Calendar.MONTH));
        args.putInt(KEY_DAY, calendar.get(Calendar.DAY_OF_MONTH));
        args.putLong(KEY_MIN_DATE, minDate);
        args.putLong(KEY_MAX_DATE, maxDate);

        DatePickerDialogFragment dialog = new DatePickerDialogFragment();
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Uses request code 0.
     */
    public static void show(FragmentActivity activity, @NonNull Calendar calendar, long minDate, long maxDate) {
        show(0, activity, calendar, minDate, maxDate);
    }

    public static void show(int tag, FragmentActivity activity, @NonNull Calendar calendar, long minDate, long maxDate) {
        DatePickerDialogFragment dialog = DatePickerDialogFragment.newInstance(tag, calendar, minDate, maxDate);
        // Both show overloads use the class name as the fragment manager tag.
        dialog.show(activity.getSupportFragmentManager(), DatePickerDialogFragment.class.getName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnDateChosenListener) {
            listener = (OnDateChosenListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar defaultCalendar = Calendar.getInstance();

        Bundle args = getArguments();
        requestCode = args.getInt(KEY_TAG, 0);
        String timeZone = args.getString(KEY_TIME_ZONE, null);
        // Applying the stored zone makes the fallback fields below come from the caller's zone; an
        // unknown ID gives GMT, as TimeZone.getTimeZone does.
        if (!StringUtils.isNullOrEmpty(timeZone)) {
            defaultCalendar.setTimeZone(TimeZone.getTimeZone(timeZone));
        }

        // newInstance writes every key, so these defaults apply only to arguments built some other
        // way.
        int year = args.getInt(KEY_YEAR, defaultCalendar.get(Calendar.YEAR));
        int month = args.getInt(KEY_MONTH, defaultCalendar.get(Calendar.MONTH));
        int day = args.getInt(KEY_DAY, defaultCalendar.get(Calendar.DAY_OF_MONTH));
        // A missing bound reads as 0, which the picker takes as the epoch instant.
        long minDate = args.getLong(KEY_MIN_DATE, 0);
        long maxDate = args.getLong(KEY_MAX_DATE, 0);

        FragmentActivity activity = getActivity();
        DatePickerDialog dialog = new DatePickerDialog(activity, this, year, month, day);

        DatePicker picker = dialog.getDatePicker();
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);

        // Sets the negative button to the platform cancel label and the shared dismiss listener.
        dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(android.R.string.cancel),
                DialogListeners.dismissListener);

        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Nothing is reported when the host does not implement the interface or the fragment has
        // been detached.
        if (listener != null) {
            listener.onDateChosen(requestCode, year, month, day);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropped so a late callback cannot reach an activity the fragment has left.
        listener = null;
    }
}
