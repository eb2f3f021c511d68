package app.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Utility class for working with dialogs.
 */
public class DialogUtils
{
    /**
     * Closes an existing dialog with the given dialogClass type, if one exists.
     *
     * @param dialogClass - dialog instance type to close.
     */
    public static void dismissExisting(Class<? extends DialogFragment> dialogClass,
                                       FragmentManager fragmentManager)
    {
        // Only finds dialogs shown with their class name as tag. A non-DialogFragment under that
        // tag would fail this cast.
        DialogFragment existing = (DialogFragment) fragmentManager.findFragmentByTag(dialogClass.getName());
        if (existing == null) {
            return;
        }

        // A DialogFragment cannot be dismissed after its state is saved without an
        // IllegalStateException, so the dismissal is deferred to resume. Other dialogs are
        // dismissed directly.
        if (existing instanceof DismissOnResumeDialog &&
            existing.isStateSaved()) {
            // State is already saved, so flag the dialog to be dismissed later.
            ((DismissOnResumeDialog) existing).setDismissOnResume(true);
        } else {
            existing.dismiss();
        }
    }

    /**
     * Determine if a given dialog is shown.
     *
     * @return false if it is not visible OR if it is being removed.
     */
    public static boolean isShowing(DismissOnResumeDialog dialog)
    {
        // Null-safe. A dialog that is visible but being removed counts as not showing.
        return dialog != null &&
            dialog.getDialog() != null &&
            dialog.getDialog().isShowing() &&
            !dialog.isRemoving();
    }

    /**
     * Prevents the same dialog class from being shown multiple times. Close an existing dialog
     * with the same class if it is showing.
     */
    public static void showDialog(DialogFragment dialog, FragmentManager fragmentManager)
    {
        // The class name is the tag for both the lookup and the show, keeping one instance per
        // class.
        dismissExisting(dialog.getClass(), fragmentManager);
        dialog.show(fragmentManager, dialog.getClass().getName());
    }
}
