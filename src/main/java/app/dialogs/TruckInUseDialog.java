/*
 * Asks the user to confirm using a given truck number and reports the choice to the host activity
 * when it implements TruckSelectionListener. show creates a non-cancellable instance, stores the
 * number in its arguments and shows it under the tag "dialog". onCreateDialog reads the number
 * back for the message and the accept handler. Accept adds the truck if the manager cannot find it
 * and selects it otherwise; cancel reports null.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.OurActivity;

public class TruckInUseDialog extends DialogFragment {
    public static interface TruckSelectionListener
    {
        /**
         * @param truckNumber The selected truck, or null if no truck was selected.
         */
        void onTruckChosen(String truckNumber);
    }

    public static void show(OurActivity activity, String truckNumber) {
        TruckInUseDialog dialog = new TruckInUseDialog();
        // With the dialog non-cancellable, the only way to close it is through one of its two
        // buttons.
        dialog.setCancelable(false);
        dialog.showDialog(activity, truckNumber);
    }
    
    private void showDialog(OurActivity activity, String truckNumber) {
        Bundle args = new Bundle();
        args.putString("truckNumber", truckNumber);
        setArguments(args);
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String truckNumber = getArguments().getString("truckNumber");

        String message = getString(R.string.usingTruckDialog_message, truckNumber);
        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setIcon(2131231017)
            .setTitle(R.string.usingTruckDialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.usingTruckDialog_accept, new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    TruckManager tm = OurApplication.getTruckManager();
                    // Only a null lookup result adds the truck; a truck that is already known is
                    // selected instead.
                    if(tm.findTruck(truckNumber) == null) {
                        tm.addTruck(truckNumber);
                    } else {
                        tm.selectTruck(truckNumber);
                    }
                    
                    // The dialog is dismissed before the callback. The instanceof check means
                    // hosts without the interface get no callback at all.
                    dialog.dismiss();
                    if(getActivity() instanceof TruckSelectionListener) {
                        TruckSelectionListener listener = (TruckSelectionListener)getActivity();
                        listener.onTruckChosen(truckNumber);
                    }
                }
            })
            .setNegativeButton(R.string.usingTruckDialog_cancel, new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                    if(getActivity() instanceof TruckSelectionListener) {
                        TruckSelectionListener listener = (TruckSelectionListener)getActivity();
                        listener.onTruckChosen(null);
                    }
                }
            });
        
        return builder.create();
    }
}
