/*
 * A base dialog that lists an enum's constants as a tap-to-choose list and hands the picked
 * constant to the subclass. The constructor filters the constants by isIncluded once. That
 * filtered list backs both the labels and the click lookup, so their positions line up. Subclasses
 * supply the title and the reaction to a choice, and may override the icon.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class EnumChoiceDialog<T extends Enum<T> & EnumChoiceDialog.EnumChoice> extends DialogFragment implements DialogInterface.OnClickListener {
    /**
     * Holds the included constants in declaration order. It is fixed at construction, so
     * isIncluded is not checked again when the dialog is shown.
     */
    private final List<T> items;

    public interface EnumChoice {
        int getLabelResId();

        boolean isIncluded();
    }

    protected abstract void onItemChosen(DialogInterface dialogInterface, T t);

    protected abstract int getTitleResId();

    protected EnumChoiceDialog(Class<T> enumClass) {
        Enum[] constants = enumClass.getEnumConstants();
        this.items = new ArrayList<>(constants.length);
        // Only constants that report themselves as included are offered.
        for (Enum choice : constants) {
            if (((EnumChoice) choice).isIncluded()) {
                this.items.add((T) choice);
            }
        }
    }

    private String[] getLabels(Context context) {
        String[] labels = new String[this.items.size()];
        for (int i = 0; i < this.items.size(); i++) {
            labels[i] = context.getString(((EnumChoice) this.items.get(i)).getLabelResId());
        }
        return labels;
    }

    protected int getIconResId() {
        return 2131230881;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = getLabels(getActivity());
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(getTitleResId()).setIcon(getIconResId()).setItems(labels, this);
        Dialog dialog = dialogBuilder.create();
        // An outside touch does not close the list, though back still cancels it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the filtered list, not the enum ordinal: with constants A, B, C and B
        // excluded, the list shows A and C, and which = 1 yields C.
        onItemChosen(dialog, this.items.get(which));
    }
}
