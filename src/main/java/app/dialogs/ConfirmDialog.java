package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

public class ConfirmDialog
extends DialogFragment
{
    /**
     * Keys carry the class name so they cannot clash with other entries in the argument bundle.
     */
    private static final String titleArgKey   = ConfirmDialog.class.getName() + ".title";
    private static final String messageArgKey = ConfirmDialog.class.getName() + ".message";
    private static final String confirmArgKey = ConfirmDialog.class.getName() + ".confirm";
    private static final String tagArgKey     = ConfirmDialog.class.getName() + ".tag";

    private ConfirmListener listener = null;

    /**
     * Shows a modal dialog for confirming a decision.
     * 
     * @param activity the activity in which the dialog will be shown.
     * @param titleId string resource id of the title.
     * @param messageId string resource id of the message.
     * @param confirmId string resource id of the confirm button.
     * @param dialogTag value passed back to the listener to identify the dialog.
     */
    public static void show(final OurActivity activity,
        final int titleId,
        final int messageId,
        final int confirmId,
        final int dialogTag)
    {
        final ConfirmDialog dialog = new ConfirmDialog();
        final Bundle args = new Bundle();

        args.putString(titleArgKey,   activity.getString(titleId));
        args.putString(messageArgKey, activity.getString(messageId));
        args.putString(confirmArgKey, activity.getString(confirmId));
        // dialogTag goes back to the listener so one host can tell several confirmations apart;
        // the fragment tag is always "dialog".
        args.putInt(tagArgKey, dialogTag);

        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * Callback fired when this fragment is added to a context.
     * @param context context being added to.
     */
    @Override
    public void onAttach(final Context context)
    {
        super.onAttach(context);

        // The host must implement ConfirmListener, because both button handlers call the listener
        // without a null check.
        if (context instanceof ConfirmDialog.ConfirmListener)
            listener = (ConfirmDialog.ConfirmListener) context;
    }

    /**
     * Builds the confirmation dialog.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        // Despite their names, these hold resolved strings, not resource ids.
        final String titleId   = getArguments().getString(titleArgKey);
        final String messageId = getArguments().getString(messageArgKey);
        final String confirmId = getArguments().getString(confirmArgKey);
        final int dialogTag    = getArguments().getInt(tagArgKey);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder
            .setIcon(2131231017)
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(true)
            .setNegativeButton(R.string.inspectionLogDaysDialog_cancel,
                (dlg, button) -> onCancelClicked(dialogTag, dlg, button))
            .setPositiveButton(confirmId,
                (dlg, button) -> onConfirmClicked(dialogTag, dlg, button));

        return builder.create();
    }

    /**
     * Synchronous callback notifying of this dialog being detached from its context.
     */
    @Override
    public void onDetach()
    {
        super.onDetach();
        // Cleared so no reference to the old host survives; onAttach sets it again after
        // recreation.
        listener = null;
    }

    private void onCancelClicked(final int tag, DialogInterface dlg, int button)
    {
        listener.onDismissRequested(this, tag);
    }

    private void onConfirmClicked(final int tag, DialogInterface dlg, int button)
    {
        listener.onConfirm(this, tag);
    }

    public static interface ConfirmListener
    {
        void onConfirm(ConfirmDialog dialog, int tag);

        /**
         * The default only dismisses; implementers override it to act on a cancel.
         */
        default void onDismissRequested(final ConfirmDialog dialog, final int tag)
        {
            dialog.dismiss();
        }
    }
}
