/*
 * Lets the user pick one of the apps AppChooserAdapter offers for an application/pdf Uri, shown in
 * a grid. showAppChooser stores the Uri as a string argument and shows the fragment;
 * onCreateDialog parses it back and configures either the grid or a no-app message depending on
 * the adapter count. Picking a grid item starts that entry's intent and dismisses. With no app
 * available, the help handler dismisses and opens the print FAQ URL.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

import adapters.AppChooserAdapter;

import ui.DialogListeners;

public class PrintAppChooserDialogFragment extends DialogFragment
{
    private void onAppSelected(
            AppChooserAdapter adapter,
            AdapterView<?> parent,
            View view,
            int position,
            long id)
    {
        // The intent is fetched by position from the same adapter set on the grid, so the position
        // always indexes that adapter's entries.
        startActivity(adapter.getIntent(position));
        dismiss();
    }

    private void onHelpClicked(DialogInterface alert, int item)
    {
        // Dismisses first, then opens the FAQ through ActivityNavigator using the fragment's
        // context.
        dismiss();
        ActivityNavigator.openUrl(getContext(), R.string.urls_printFaq, "Print FAQ");
    }

    public static void showAppChooser(OurActivity context, Uri data)
    {
        PrintAppChooserDialogFragment dialog = new PrintAppChooserDialogFragment();
        Bundle args = new Bundle();
        // Stored as a string and re-parsed in onCreateDialog, which also runs when the fragment is
        // recreated.
        args.putString("uri", data.toString());
        dialog.setArguments(args);
        dialog.show(context.getSupportFragmentManager(), "choose");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Uri data = Uri.parse(getArguments().getString("uri"));

        // Created before the branch so the calls below can configure it according to how many apps
        // the adapter found.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_dialog_info_light)
                .w(R.string.dailyLog_printSelect).a();
        AppChooserAdapter adapter = new AppChooserAdapter(getActivity(), data, "application/pdf");

        // A count of zero means no candidate app, so the other branch shows a message and a help
        // handler instead of a grid.
        if (adapter.getCount() > 0)
        {
            dialog.k(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    DialogListeners.DEFAULT_CLICK);

            // Inflated with a null parent because the dialog, not a view group, hosts the layout.
            View layout = getActivity().getLayoutInflater().inflate(R.layout.app_chooser_grid, null);
            GridView grid = (GridView)layout.findViewById(R.id.app_chooser_grid);
            grid.setAdapter(adapter);

            grid.setOnItemClickListener((view, view1, i, l) -> onAppSelected(adapter, view, view1, i, l));
            dialog.n(layout);
        }
        else
        {
            dialog.m(getString(R.string.dailyLog_noPrintApp));
            dialog.k(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    DialogListeners.DEFAULT_CLICK);
            dialog.k(DialogInterface.BUTTON_POSITIVE, getString(R.string.dailyLog_help), (dialog2, i) -> onHelpClicked(dialog2, i));
        }

        return dialog;
    }
}
