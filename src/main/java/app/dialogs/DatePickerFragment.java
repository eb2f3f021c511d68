package app.dialogs;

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

import app.dailylog.StringUtils;

/**
 * Dialog fragment for displaying {@link DatePickerDialog}.
 */
public class DatePickerFragment extends DialogFragment
    implements DatePickerDialog.OnDateSetListener
{
    /**
     * These keys only need to be distinct within this fragment's own arguments, so sharing the
     * time picker's prefix does not collide.
     */
    private static final String ARG_PREFIX = TimePickerDialogFragment.class.getName();

    private static final String ARG_TAG       = ARG_PREFIX + ".tag";
    private static final String ARG_TIME_ZONE = ARG_PREFIX + ".timeZone";
    private static final String ARG_YEAR      = ARG_PREFIX + ".year";
    private static final String ARG_MONTH     = ARG_PREFIX + ".month";
    private static final String ARG_DAY       = ARG_PREFIX + ".day";
    private static final String ARG_MIN_DATE  = ARG_PREFIX + ".min";
    private static final String ARG_MAX_DATE  = ARG_PREFIX + ".max";

    /** Tag value to pass to the callback provided in {@link #show} */
    private int selectedTag = 0;

    /** Callback to handle date set events, sourced from the host Activity */
    private OnDateSetCallback listener = null;

    /**
     * Constructs and returns this Dialog. Using this method instead of {@link #show} allows
     * clients to create a Dialog without immediately showing it.
     *
     * @param tag Integer tag for the host Activity/caller to use
     * @param calendar Initially selected Date; only the day, month, and year fields are used
     * @param minDate Earliest selectable date, in milliseconds
     * @param maxDate Latest selectable date, in milliseconds
     */
    @SuppressWarnings("WeakerAccess")
    public static @NonNull DatePickerFragment newInstance(
        int tag,
        @NonNull Calendar calendar,
        long minDate,
        long maxDate)
    {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TAG, tag);
        // The zone ID is stored so the default date in onCreateDialog uses the same zone as the
        // caller's Calendar.
        arguments.putString(ARG_TIME_ZONE, calendar.getTimeZone().getID());
        arguments.putInt(ARG_YEAR, calendar.get(Calendar.YEAR));
        // Calendar months are zero-based (January is 0). The value is passed unchanged to the
        // picker and back to the callback, so March arrives as 2.
        arguments.putInt(ARG_MONTH, calendar.get(Calendar.MONTH));
        arguments.putInt(ARG_DAY, calendar.get(Calendar.DAY_OF_MONTH));
        // Bounds are epoch milliseconds and are applied to the picker unchanged.
        arguments.putLong(ARG_MIN_DATE, minDate);
        arguments.putLong(ARG_MAX_DATE, maxDate);

        final DatePickerFragment dialog = new DatePickerFragment();
        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * Constructs and shows a DatePickerDialog from the given arguments. Only the day, month, and year
     * fields of {@code calendar} are used for initializing the picker.
     *
     * Clients provide a {@code tag} value to identify where the dialog was shown from (whether via
     * the {@code tag} argument of this method or the {@link #showDefault(FragmentActivity, Calendar, long, long)}
     * method. This is then passed to the handler provided by the specified activity.
     */
    public static void show(
        int tag,
        @NonNull FragmentActivity activity,
        @NonNull Calendar calendar,
        long minDate,
        long maxDate)
    {
        DatePickerFragment fragment = newInstance(tag, calendar, minDate, maxDate);
        // The class name is the fragment tag, which DialogUtils.dismissExisting relies on to find
        // this dialog.
        fragment.show(activity.getSupportFragmentManager(), DatePickerFragment.class.getName());
    }

    /**
     * Shows the dialog with a default tag value. For further explanation, see
     * {@link #show}
     */
    public static void showDefault(
        @NonNull FragmentActivity activity,
        @NonNull Calendar calendar,
        long minDate,
        long maxDate)
    {
        show(0, activity, calendar, minDate, maxDate);
    }

    /** See {@link android.app.DatePickerDialog.OnDateSetListener} */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        // The listener is null before attach and after detach; a pick that arrives then is
        // ignored.
        if (listener != null) {
            listener.onDatePicked(selectedTag, year, month, dayOfMonth);
        }
    }

    /** Picks up the callback from the host Activity, if it implements it */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof OnDateSetCallback) {
            listener = (OnDateSetCallback) context;
        }
    }

    /** @return initialized DatePickerDialog */
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        final Calendar c = Calendar.getInstance();

        Bundle args = getArguments();

        selectedTag = args.getInt(ARG_TAG, 0);

        String timeZoneId = args.getString(ARG_TIME_ZONE, null);
        // A missing or empty ID leaves the device default zone in place.
        if (!StringUtils.isNullOrEmpty(timeZoneId)) {
            c.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        }

        // The Calendar only supplies fallbacks for absent keys; stored fields take precedence.
        int year  = args.getInt(ARG_YEAR,  c.get(Calendar.YEAR));
        int month = args.getInt(ARG_MONTH, c.get(Calendar.MONTH));
        int day   = args.getInt(ARG_DAY,   c.get(Calendar.DAY_OF_MONTH));

        // Absent bounds fall back to 0.
        long minDate = args.getLong(ARG_MIN_DATE, 0);
        long maxDate = args.getLong(ARG_MAX_DATE, 0);

        FragmentActivity activity = getActivity();

        DatePickerDialog dialog = new DatePickerDialog(activity, this, year, month, day);

        DatePicker picker = dialog.getDatePicker();
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                         getString(android.R.string.cancel),
                         CancelOnClickListener.INSTANCE);

        return dialog;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Dropped so the fragment keeps no reference to an Activity it has left.
        listener = null;
    }

    /** Listeners for users of the picker to handle user interaction */
    public interface OnDateSetCallback {
        void onDatePicked(int selectedTag, int year, int month, int dayOfMonth);
    }
}
