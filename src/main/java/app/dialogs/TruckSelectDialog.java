/*
 * Asks the driver to select a truck before a pending duty status change and reports the outcome to
 * the host activity when it implements DutyStatusListener. show stores the status as its integer
 * code in the arguments, and each callback converts the code back with DutyStatus.fromCode before
 * passing it on. Accept reports acceptance, and cancelling reports cancellation. A decline button
 * exists only when the vehicle manager has no current truck.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

public class TruckSelectDialog extends DialogFragment {
    public static interface DutyStatusListener {
        void onSelectionCancelled(DutyStatus pendingDutyStatus);
        void onSelectionAccepted(DutyStatus pendingDutyStatus);
        void onSelectionDeclined(DutyStatus pendingDutyStatus);
    }
    
    /**
     * Shows a dialog asking the driver if they would like to select a truck.
     * If the choice is accepted by the user, the onSelectionAccepted() method
     * is called on the listener.
     */
    public static void show(OurActivity activity, DutyStatus pendingDutyStatus)
    {
        TruckSelectDialog dialog = new TruckSelectDialog();
        Bundle args = new Bundle();
        // show needs a non-null status, since getCode is called on it. The status is kept as an
        // int code so the argument survives fragment recreation.
        args.putInt("pendingDutyStatus", pendingDutyStatus.getCode());
        dialog.setArguments(args);
        dialog.showInActivity(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);
        
        if(getActivity() instanceof DutyStatusListener) {
            DutyStatusListener listener = (DutyStatusListener)getActivity();
            // -1 is the default for a missing key, and any negative code skips the callback
            // instead of being converted.
            int status = getArguments().getInt("pendingDutyStatus", -1);
            if(status >= 0) {
                listener.onSelectionCancelled(DutyStatus.fromCode(status));
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Converted once here and captured by both button handlers.
        final DutyStatus pendingDutyStatus = DutyStatus.fromCode(getArguments().getInt("pendingDutyStatus", -1));
        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setIcon(2131231017)
                .setTitle(R.string.selectTruckDialog_title)
                .setMessage(R.string.selectTruckDialog_message)
                .setPositiveButton(R.string.selectTruckDialog_accept, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        if(getActivity() instanceof DutyStatusListener) {
                            DutyStatusListener listener = (DutyStatusListener)getActivity();
                            listener.onSelectionAccepted(pendingDutyStatus);
                        }
                    }
                });
        

        // With a current truck already set, only the accept button is offered, and the dialog can
        // still be cancelled. Declining is possible only when no truck is set.
        if(OurApplication.getVehicleManager().getCurrentTruck() == null) {
            builder.setNegativeButton(R.string.selectTruckDialog_cancel, new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    if(getActivity() instanceof DutyStatusListener) {
                        DutyStatusListener listener = (DutyStatusListener)getActivity();
                        listener.onSelectionDeclined(pendingDutyStatus);
                    }
                }
            });
        }

        return builder.create();
    }
    
    private void showInActivity(OurActivity activity)
    {
        // Shown under the tag "dialog", the same tag TruckInUseDialog uses.
        show(activity.getSupportFragmentManager(), "dialog");
    }
}
