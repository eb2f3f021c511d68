/*
 * Shows a cancellable progress dialog with a spinning indicator and a text message, hosted as a
 * fragment so the activity's fragment manager owns it.
 */
package app.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.activity.OurActivity;

public class MessageDialog extends DialogFragment {

  public static void showMessage(OurActivity owner, int message, String tag) {
    MessageDialog dialog = new MessageDialog();
    Bundle arguments = new Bundle();
    // Resolved to a string before showing, so the recreated fragment needs only its bundle.
    arguments.putString("message", owner.getString(message));
    dialog.setArguments(arguments);
    dialog.show(owner.getSupportFragmentManager(), tag);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String message = getArguments().getString("message");
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setCancelable(true);
    // Back can dismiss it, but touches outside the dialog cannot.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setIndeterminate(true);
    dialog.setMessage(message);
    return dialog;
  }
}
