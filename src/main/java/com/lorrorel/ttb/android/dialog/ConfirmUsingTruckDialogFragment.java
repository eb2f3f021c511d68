/*
 * Asks the user to confirm using a truck given by its number, and on accept makes that truck
 * current through the TruckManager before telling the host. show3 makes the fragment
 * non-cancelable and stores the number in arguments, so only the two buttons close it. Accept adds
 * the truck when findTruck returns null and selects it otherwise. When the activity implements
 * UsingTruckListener, both buttons call onUsingTruckConfirmed, passing the number on accept and
 * null on cancel.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.OurActivity;

public class ConfirmUsingTruckDialogFragment extends DialogFragment
{
    public static void show3(OurActivity activity, String truckNumber)
    {
        ConfirmUsingTruckDialogFragment dialog = new ConfirmUsingTruckDialogFragment();
        // Set before show, so back presses and outside touches cannot close the dialog.
        dialog.setCancelable(false);
        dialog.showWithTruck(activity, truckNumber);
    }

    private void showWithTruck(OurActivity activity, String truckNumber)
    {
        Bundle args = new Bundle();
        // Kept in arguments so onCreateDialog can rebuild the message after recreation.
        args.putString("truckNumber", truckNumber);
        this.setArguments(args);
        show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final String truckNumber = getArguments().getString("truckNumber");

        // The truck number is formatted into the message resource.
        final String message = getString(R.string.usingTruckDialog_message, truckNumber);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_dialog_alert_light)
                .w(R.string.usingTruckDialog_title)
                .k(message)
                .r(R.string.usingTruckDialog_accept, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        TruckManager truckManager = OurApplication.getTruckManager();

                        // A null result means the number is unknown, so it is added; otherwise the
                        // existing truck is selected by number.
                        if (truckManager.findTruck(truckNumber) == null)
                        {
                            truckManager.addTruck(truckNumber);
                        }
                        else
                        {
                            truckManager.selectTruck(truckNumber);
                        }

                        // Truck state is updated before the dismiss and before the host is
                        // notified, so the host already sees the change.
                        dialog.dismiss();

                        if (getActivity() instanceof UsingTruckListener)
                        {
                            ((UsingTruckListener)getActivity()).onUsingTruckConfirmed(truckNumber);
                        }
                    }
                })
                .m(R.string.usingTruckDialog_cancel, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();

                        // null tells the host the user declined, and the truck manager is left
                        // unchanged.
                        if (getActivity() instanceof UsingTruckListener)
                        {
                            ((UsingTruckListener)getActivity()).onUsingTruckConfirmed(null);
                        }
                    }
                })
                .a();

        return dialog;
    }

    /**
     * A null truckNumber means the user pressed cancel.
     */
    public interface UsingTruckListener
    {
        void onUsingTruckConfirmed(String truckNumber);
    }
}
