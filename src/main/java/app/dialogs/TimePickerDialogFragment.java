package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.widget.TimePickerDialog;

import java.util.Calendar;

/**
 * Dialog fragment for displaying {@link TimePickerDialog}.
 */
public class TimePickerDialogFragment extends DialogFragment
    implements TimePickerDialog.TimeSetListener
{
    /**
     * Argument keys are namespaced by the class name so they cannot clash with other entries in
     * the same arguments Bundle.
     */
    private static final String ARG_PREFIX = TimePickerDialogFragment.class.getName();

    private static final String ARG_TAG    = ARG_PREFIX + ".tag";
    private static final String ARG_HOUR   = ARG_PREFIX + ".hour";
    private static final String ARG_MINUTE = ARG_PREFIX + ".minute";

    /** Tag value to pass to the callback provided in {@link #show} */
    private int tag = 0;

    /** Callback to handle time set events, sourced from the host Activity */
    private TimeSetCallback listener = null;

    /**
     * Constructs and returns this Dialog. Using this method instead of {@link #show} allows
     * clients to create a Dialog without immediately showing it.
     *
     * @param tag Integer tag for the host Activity/caller to use
     * @param calendar Initially selected time; only the hour and minute fields are used
     */
    @SuppressWarnings("WeakerAccess")
    public static @NonNull TimePickerDialogFragment newInstance(int tag, @NonNull Calendar calendar)
    {
        // Only hour (0-23) and minute are kept. The date and time zone of the Calendar are
        // discarded, so 14:30 on any day yields hour 14, minute 30.
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TAG, tag);
        arguments.putInt(ARG_HOUR, calendar.get(Calendar.HOUR_OF_DAY));
        arguments.putInt(ARG_MINUTE, calendar.get(Calendar.MINUTE));

        final TimePickerDialogFragment dialog = new TimePickerDialogFragment();
        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * Constructs and shows a TimePickerDialog from the given arguments. Only the hour and minute
     * fields of {@code calendar} are used for initializing the picker.
     *
     * Clients provide a {@code tag} value to identify where the dialog was shown from (whether via
     * the {@code tag} argument of this method or the {@link #showDefault(FragmentActivity, Calendar)}
     * method. This is then passed to the handler provided by the specified activity.
     */
    public static void show(int tag, @NonNull FragmentActivity activity, @NonNull Calendar calendar)
    {
        TimePickerDialogFragment fragment = newInstance(tag, calendar);
        // The class name is the fragment tag, which DialogUtils.dismissExisting relies on to find
        // this dialog.
        fragment.show(activity.getSupportFragmentManager(), TimePickerDialogFragment.class.getName());
    }

    /**
     * Shows the dialog with a default tag value. For further explanation, see
     * {@link #show}
     */
    public static void showDefault(@NonNull FragmentActivity activity, @NonNull Calendar calendar)
    {
        show(0, activity, calendar);
    }

    /** See {@link TimePickerDialog.TimeSetListener} */
    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute)
    {
        // The listener is null before attach and after detach; a pick that arrives then is
        // ignored.
        if (listener != null) {
            listener.onTimeSet(tag, hourOfDay, minute);
        }
    }

    /** Picks up the callback from the host Activity, if it implements it */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof TimeSetCallback) {
            listener = (TimeSetCallback) context;
        }
    }

    /** @return initialized TimePickerDialog */
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        Calendar c = Calendar.getInstance();

        // The fallbacks apply only if the keys are absent, meaning the fragment was not built by
        // newInstance. Missing hour or minute falls back to the current time.
        tag = getArguments().getInt(ARG_TAG, 0);
        int hourOfDay = getArguments().getInt(ARG_HOUR,   c.get(Calendar.HOUR_OF_DAY));
        int minute    = getArguments().getInt(ARG_MINUTE, c.get(Calendar.MINUTE));

        FragmentActivity activity = getActivity();

        // Use the system setting for determining 12/24 time format
        boolean is24HourView = DateFormat.is24HourFormat(activity);

        TimePickerDialog dialog = new TimePickerDialog(activity, this, hourOfDay, minute, is24HourView);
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
    public interface TimeSetCallback {
        void onTimeSet(
            int tag,
            int hourOfDay,
            int minute);
    }
}
