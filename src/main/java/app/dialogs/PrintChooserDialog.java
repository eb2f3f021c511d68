/*
 * Lets the user pick an installed app that can open the PDF log so it can be printed. If no app is
 * found, the dialog says so and offers a help link instead. showPrintChooser stores the log URI in
 * the fragment arguments, and onCreateDialog parses it back and asks ChooserIntentAdapter for apps
 * matching "application/pdf". The adapter's count decides which of two layouts the dialog gets.
 * Tapping a grid item launches that app's intent, while the help button dismisses the dialog and
 * opens the print FAQ URL.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.adapters.ChooserIntentAdapter;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

public class PrintChooserDialog extends DialogFragment {

    /**
     * The grid's click position indexes the same adapter that fills the grid, so
     * getIntent(position) is the intent for the tapped app; the dialog is dismissed after the
     * launch.
     */
    private void onAppChosen(ChooserIntentAdapter chooserIntentAdapter, AdapterView adapterView, View view, int position, long id) {
        startActivity(chooserIntentAdapter.getIntent(position));
        dismiss();
    }

    private void onHelpClicked(DialogInterface dialog, int which) {
        dismiss();
        ActivityNavigator.openUrl(getContext(), R.string.urls_printFaq, "Print FAQ");
    }

    public static void showPrintChooser(OurActivity activity, Uri log) {
        PrintChooserDialog dialog = new PrintChooserDialog();
        Bundle args = new Bundle();
        // The URI is stored as its string form, and onCreateDialog rebuilds it with Uri.parse.
        args.putString("uri", log.toString());
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "choose");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Uri logUri = Uri.parse(getArguments().getString("uri"));
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setIcon(2131231019)
                .setTitle(R.string.dailyLog_printSelect);
        // The dialog is created before its content is chosen; the buttons, view or message are
        // then set directly on it.
        dialog = builder.create();
        ChooserIntentAdapter chooserIntentAdapter = new ChooserIntentAdapter(getActivity(), logUri, "application/pdf");
        // With one or more matching apps, the dialog shows a grid of apps and a cancel button.
        // With zero apps, it shows a message, a cancel button and a help button.
        if (chooserIntentAdapter.getCount() > 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    CancelOnClickListener.INSTANCE);
            View layout = getActivity().getLayoutInflater()
                    .inflate(R.layout.app_chooser_grid, null);
            GridView gridView = layout.findViewById(R.id.app_chooser_grid);
            gridView.setAdapter(chooserIntentAdapter);
            gridView.setOnItemClickListener(
                    (adapterView, view, position, id) ->
                            PrintChooserDialog.this.onAppChosen(chooserIntentAdapter, adapterView, view, position, id));
            dialog.setView(layout);
        } else {
            dialog.setMessage(getString(R.string.dailyLog_noPrintApp));
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    CancelOnClickListener.INSTANCE);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dailyLog_help), (dialog1, which) -> PrintChooserDialog.this.onHelpClicked(dialog1, which));
        }
        return dialog;
    }
}
