package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.ttb.android.R;

/**
 * Dialog with a time picker that reports the chosen time only when OK is pressed. Cancel or
 * dismissal reports nothing.
 */
public class TimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        TimePicker.OnTimeChangedListener {
    /**
     * Notified when the user confirms the chosen time with the OK button.
     */
    public interface TimeSetListener {
        /**
         * @param view The picker the time was chosen on.
         * @param hourOfDay The hour that was set.
         * @param minute The minute that was set.
         */
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    private final TimePicker timePicker;
    private final TimeSetListener listener;

    /**
     * @param context Parent.
     * @param callBack How parent is notified.
     * @param hourOfDay The initial hour.
     * @param minute The initial minute.
     * @param is24HourView Whether this is a 24 hour view, or AM/PM.
     */
    public TimePickerDialog(Context context,
                            TimeSetListener callBack,
                            int hourOfDay, int minute,
                            boolean is24HourView) {
        // A theme of 0 makes the other constructor fall back to the default picker style.
        this(context, 0, callBack, hourOfDay, minute, is24HourView);
    }

    /**
     * Maps 0 to the app's picker style. Any non-zero theme is used as given.
     */
    private static int resolveTheme(int theme) {
        if (theme != 0) {
            return theme;
        }

        return R.style.TimePickerStyle;
    }

    /**
     * @param context Parent.
     * @param theme the theme to apply to this dialog, or 0 for the default
     * @param callBack How parent is notified.
     * @param hourOfDay The initial hour.
     * @param minute The initial minute.
     * @param is24HourView Whether this is a 24 hour view, or AM/PM.
     */
    public TimePickerDialog(Context context,
                            int theme,
                            TimeSetListener callBack,
                            int hourOfDay, int minute,
                            boolean is24HourView) {
        super(context, resolveTheme(theme));

        listener = callBack;

        // The dialog's own context carries the resolved theme, so the layout and strings are
        // themed to match the dialog.
        Context themeContext = getContext();
        View view = LayoutInflater.from(themeContext).inflate(R.layout.time_picker_dialog, null);
        setView(view);

        setButton(BUTTON_POSITIVE, themeContext.getString(R.string.ok), this);
        setButton(BUTTON_NEGATIVE, themeContext.getString(R.string.cancel), this);

        timePicker = (TimePicker)view.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(is24HourView);
        timePicker.setCurrentHour(hourOfDay);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(this);
    }

    /**
     * Cancel calls cancel(), so cancel listeners run. OK with a null listener does nothing.
     */
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
                    listener.onTimeSet(timePicker, timePicker.getCurrentHour(),
                            timePicker.getCurrentMinute());
                }
                break;
        }
    }

    /**
     * Required by the interface. Intermediate changes are ignored and the values are read only on
     * OK.
     */
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    }

    /**
     * The keys must match those written in onSaveInstanceState. A missing key reads as 0 or false.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int hour = savedInstanceState.getInt("hour");
        int minute = savedInstanceState.getInt("minute");
        // The 24-hour mode is applied before the hour, the same order as in the constructor.
        timePicker.setIs24HourView(savedInstanceState.getBoolean("is24hour"));
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt("hour", timePicker.getCurrentHour());
        state.putInt("minute", timePicker.getCurrentMinute());
        state.putBoolean("is24hour", timePicker.is24HourView());
        return state;
    }

    /**
     * AlertDialog creates its buttons during show(), so getButton returns the positive button only
     * after super.show().
     */
    @Override
    public void show() {
        super.show();
        Button b = getButton(BUTTON_POSITIVE);
        // This replaces the dialog's own positive handler. Report first, then clear focus, then
        // dismiss.
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TimePickerDialog.this.onClick(TimePickerDialog.this, DialogInterface.BUTTON_POSITIVE);
                timePicker.clearFocus();
                dismiss();
            }
        });
    }

    /**
     * Changes the displayed time without notifying the listener.
     */
    public void setTime(int hour, int minute) {
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }
}
