/*
 * Shows the navigation bar help as a dialog whose message is a bulleted list built from string
 * resources. Continue records in preferences that the help was seen. More help opens the help
 * screen and leaves that flag as it was.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.util.BulletListBuilder;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

public class HelpDialog
    extends DialogFragment
{
    public static void showHelp(final OurActivity activity)
    {
        final HelpDialog dialog = new HelpDialog();
        DialogUtils.showDialog(dialog, activity.getSupportFragmentManager());
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        final Context context = getContext();

        final String title = context.getString(R.string.navBar_helpTitle);
        final String[] helpBullets =
        {
            context.getString(R.string.navBar_helpText_bullet1),
            context.getString(R.string.navBar_helpText_bullet2),
            context.getString(R.string.navBar_helpText_bullet3),
            context.getString(R.string.navBar_helpText_bullet4),
            context.getString(R.string.navBar_helpText_bullet5),
        };

        // Joins the main text, a blank line and the five bullets into one styled CharSequence. The
        // bullet spacing and list indent come from dimension resources, converted to pixel
        // offsets.
        final CharSequence helpMessage = BulletListBuilder.create()
            .append(context.getString(R.string.navBar_helpText_main))
            .append("\n\n")
            .appendBulletList(helpBullets,
                context.getResources().getDimensionPixelOffset(R.dimen.bullet_point_spacing),
                context.getResources().getDimensionPixelOffset(R.dimen.bullet_point_list_indent))
            .build();

        return new AlertDialog.Builder(getActivity())
            .setTitle(title)
            .setMessage(helpMessage)
            .setPositiveButton(
                R.string.navBar_helpContinueButtonText,
                (dialog, row) -> onContinueClicked(dialog, row))
            .setNegativeButton(
                R.string.navBar_helpMoreButtonText,
                (dialog, row) -> onMoreHelpClicked(dialog, row))
            .setCancelable(false)
            .create();
    }

    /**
     * Static because it touches only application preferences and never the fragment itself.
     */
    private static void onContinueClicked(final DialogInterface dialog, final int row)
    {
        OurApplication.getPreferences().setNavBarHelpSeen(true);
    }

    private void onMoreHelpClicked(final DialogInterface dialog, final int row)
    {
        // Unlike Continue, this does not mark the help as seen.
        ActivityNavigator.showHelp(getActivity());
    }
}
