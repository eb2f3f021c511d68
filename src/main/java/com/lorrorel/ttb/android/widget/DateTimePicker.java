/*
 * Shows one editable date and time, seeded from the shared clock's start time, as tap-to-open
 * fields or as read-only text. Taps open date or time dialog fragments on the host
 * FragmentActivity; the date range offered runs from fourteen days before the clock's start up to
 * that start. setDate, setTime, setDateTime and setReadOnly each change the shared Calendar or the
 * mode and then redraw both field pairs through updateDisplay. validateNotFuture checks the same
 * Calendar against the clock and toggles a warning line.
 */
package com.lorrorel.ttb.android.widget;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import app.dailylog.TimedEventFilter;
import app.dialogs.DatePickerFragment;
import app.dialogs.TimePickerDialogFragment;
import app.logging.AppLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimePicker extends LinearLayout {

	/**
	 * Its start time is the reference point used both to seed the initial value and as the upper
	 * bound for picking and validation.
	 */
	private final TimedEventFilter clock = OurApplication.getTimedEventFilter();

	/**
	 * These formatters are static and shared by every picker, so updateDisplay sets their time
	 * zone on each redraw before formatting.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
	private static final SimpleDateFormat timeFormat12h = new SimpleDateFormat("h:mm a"); //TODO do we need Locale info for these?
	private static final SimpleDateFormat timeFormat24h = new SimpleDateFormat("HH:mm");

	private EditText dateEditText;
	private TextView dateReadOnlyText;

	private EditText timeEditText;
	private TextView timeReadOnlyText;

	public DateTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

        initViews(context);
	}

	/**
	 * The layout is inflated into this view itself, so the child lookups below only work after the
	 * inflate call; no text is shown until one of the public setters triggers updateDisplay.
	 */
	private void initViews(final Context context) {
		setOrientation(LinearLayout.VERTICAL);

		LayoutInflater.from(context).inflate(R.layout.date_time_picker, this);

		dateTime = Calendar.getInstance();
		dateTime.setTimeInMillis(clock.getStartMillis());

		dateEditText = (EditText) findViewById(R.id.dateTimePicker_dateEditText);
		dateReadOnlyText = (TextView) findViewById(R.id.dateTimePicker_dateReadOnly);

		// TYPE_NULL keeps the soft keyboard from editing the field, so a tap only opens the picker
		// dialog.
		dateEditText.setInputType(InputType.TYPE_NULL);
		dateEditText.setOnClickListener(v -> showDatePicker(v));

		timeEditText = (EditText) findViewById(R.id.dateTimePicker_timeEditText);
		timeReadOnlyText = (TextView) findViewById(R.id.dateTimePicker_timeReadOnly);

		timeEditText.setInputType(InputType.TYPE_NULL);
		timeEditText.setOnClickListener(v -> showTimePicker(v));

		warningText = (TextView)findViewById(R.id.dateTimePicker_warningText);
	}

	/**
	 * The view argument is not used; the picker is launched on the host activity with the current
	 * Calendar as its starting value.
	 */
	private void showDatePicker(View view) {
		FragmentActivity activity = getParentFragmentActivity();

		if (activity == null) {
			AppLog.error("TT-DateTimePicker", "Parent is not a FragmentActivity, cannot open date picker.");
			return;
		}

		// Cloning keeps the Calendar's time zone while resetting the instant, so the bounds are
		// computed in the same zone as the displayed value.
		Calendar maxDate = DurationFormatter.cloneCalendar(dateTime);
		maxDate.setTimeInMillis(clock.getStartMillis());

        Calendar minDate = DurationFormatter.cloneCalendar(maxDate);
        // Calendar arithmetic keeps the wall-clock time: a start of 10:30 on the 20th gives a
        // minimum of 10:30 on the 6th of the same month.
        minDate.add(Calendar.DATE, -14);

        DatePickerFragment.showDefault(
				activity,
				dateTime,
				minDate.getTimeInMillis(),
				maxDate.getTimeInMillis());
	}

	private void showTimePicker(View view) {
		FragmentActivity activity = getParentFragmentActivity();

		if (activity == null) {
			AppLog.error("TT-DateTimePicker", "Parent is not a FragmentActivity, cannot open time picker.");
			return;
		}

		TimePickerDialogFragment.showDefault(activity, dateTime);
	}

	/**
	 * Returns null when the context resolves to no activity or to one that is not a
	 * FragmentActivity, since instanceof is false for null.
	 */
	private FragmentActivity getParentFragmentActivity() {
		Activity activity = ActivityNavigator.findActivity(getContext());

		if (activity instanceof FragmentActivity) {
			return (FragmentActivity)activity;
		}

		return null;
	}

	/**
	 * Both members of each pair get the same text, and exactly one of each pair is visible
	 * depending on readOnly.
	 */
	private void updateDisplay() {
		dateFormat.setTimeZone(dateTime.getTimeZone());
		timeFormat12h.setTimeZone(dateTime.getTimeZone());
		timeFormat24h.setTimeZone(dateTime.getTimeZone());
		String dateString = dateFormat.format(dateTime.getTime());

		dateEditText.setText(dateString);
		dateReadOnlyText.setText(dateString);

		dateEditText.setVisibility(readOnly ? View.GONE : View.VISIBLE);
		dateReadOnlyText.setVisibility(readOnly ? View.VISIBLE : View.GONE);

		// The system 24-hour setting is read on every redraw, so 14:05 shows as "14:05" or "2:05
		// PM".
		String timeString = DateFormat.is24HourFormat(getContext())
				? timeFormat24h.format(dateTime.getTime())
				: timeFormat12h.format(dateTime.getTime());

		timeEditText.setText(timeString);
		timeReadOnlyText.setText(timeString);

		timeEditText.setVisibility(readOnly ? View.GONE : View.VISIBLE);
		timeReadOnlyText.setVisibility(readOnly ? View.VISIBLE : View.GONE);
	}

	/**
	 * monthOfYear goes straight into Calendar.MONTH, which is zero-based, so 0 means January.
	 */
	public void setDate(int year, int monthOfYear, int dayOfMonth) {
		dateTime.set(Calendar.YEAR, year);
		dateTime.set(Calendar.MONTH, monthOfYear);
		dateTime.set(Calendar.DATE, dayOfMonth);

		updateDisplay();
	}

	/**
	 * Seconds and milliseconds of the Calendar are left unchanged.
	 */
	public void setTime(int hourOfDay, int minuteOfHour) {
		dateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
		dateTime.set(Calendar.MINUTE, minuteOfHour);

		updateDisplay();
	}

	/**
	 * A value equal to the clock's start passes; only a strictly later instant shows the warning
	 * and returns false.
	 */
	public boolean validateNotFuture() {
		if (getDateTime().getTimeInMillis() > clock.getStartMillis()) {
			warningText.setVisibility(View.VISIBLE);
			return false;
		}
		warningText.setVisibility(View.GONE);
		return true;
	}

    /**
     * The Calendar is stored by reference, so later setDate and setTime calls change the caller's
     * object and getDateTime returns that same instance.
     */
    public void setDateTime(Calendar dateTime) {
		this.dateTime = dateTime;
        updateDisplay();
    }

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;

		updateDisplay();
	}

	public Calendar getDateTime() {
		return dateTime;
	}

	private Calendar dateTime;
	private boolean readOnly = false;
	private TextView warningText;
}
