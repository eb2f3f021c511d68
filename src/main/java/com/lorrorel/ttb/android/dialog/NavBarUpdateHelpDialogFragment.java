/*
 * Presents a help dialog about the navigation bar: an introductory paragraph followed by five
 * bulleted points, all read from string resources, plus two click handlers. showNavBarHelp creates
 * the fragment and hands it to DialogShower with the activity's fragment manager. The continue
 * handler records in preferences that the help was acknowledged. The more handler opens the help
 * screen through ActivityNavigator and leaves that flag untouched.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;

import util.SpannableBuilder;

import ui.DialogShower;

public class NavBarUpdateHelpDialogFragment extends DialogFragment
{
    public static void showNavBarHelp(OurActivity activity)
    {
        NavBarUpdateHelpDialogFragment fragment = new NavBarUpdateHelpDialogFragment();
        DialogShower.show(fragment, activity.getSupportFragmentManager());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Context context = getContext();
        String title = context.getString(R.string.navBar_helpTitle);
        String[] bulletPoints = new String[]
        {
                context.getString(R.string.navBar_helpText_bullet1),
                context.getString(R.string.navBar_helpText_bullet2),
                context.getString(R.string.navBar_helpText_bullet3),
                context.getString(R.string.navBar_helpText_bullet4),
                context.getString(R.string.navBar_helpText_bullet5)
        };

        // Kept as a CharSequence so the spans SpannableBuilder adds are not flattened by a
        // toString; bullet spacing and list indent are pixel offsets taken from dimension
        // resources.
        CharSequence body = SpannableBuilder.create()
                .append(context.getString(R.string.navBar_helpText_main)).append("\n\n")
                .appendBulletList(bulletPoints,
                        context.getResources().getDimensionPixelOffset(R.dimen.bullet_point_spacing),
                        context.getResources().getDimensionPixelOffset(R.dimen.bullet_point_list_indent))
                .build();

        // The continue handler is static and needs no fragment state, while the more handler calls
        // getActivity and so relies on the fragment still being attached when the click arrives.
        return new AlertDialog.Builder(getActivity())
                .x(title)
                .k(body)
                .r(R.string.navBar_helpContinueButtonText, (dialog, which) -> onContinueClicked(dialog, which))
                .m(R.string.navBar_helpMoreButtonText, (dialog, which) -> onMoreClicked(dialog, which))
                .d(false)
                .a();
    }

    /**
     * The acknowledged flag is written only here; the other handler and any plain dismissal leave
     * it as it was.
     */
    private static void onContinueClicked(DialogInterface alert, int item)
    {
        OurApplication.getPreferences().setNavBarHelpAcknowledged(true);
    }

    private void onMoreClicked(DialogInterface alert, int item)
    {
        ActivityNavigator.showHelp(getActivity());
    }
}
