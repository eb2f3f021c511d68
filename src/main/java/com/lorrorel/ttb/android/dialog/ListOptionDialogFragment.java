/*
 * Base for dialogs that let the user pick one constant of an enum from a list. The constructor
 * keeps only the constants whose isVisible returns true, in declaration order. onCreateDialog
 * turns that same list into labels, and onClick maps the tapped position back to a constant for
 * onOptionSelected.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ListOptionDialogFragment<T extends Enum<T> & ListOptionDialogFragment.ListOption> extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Implemented by the enum; isVisible is read once, in the constructor, so later changes do not
     * alter the list.
     */
    public interface ListOption {
        int getLabelRes();

        boolean isVisible();
    }

    protected abstract int getTitleRes();

    protected abstract void onOptionSelected(DialogInterface dialogInterface, T option);

    protected int getIconRes() {
        return R.drawable.context_menu_icon;
    }

    private final List<T> options;

    protected ListOptionDialogFragment(Class<T> optionType) {
        T[] enumConstants = optionType.getEnumConstants();
        // With constants A, B and C where only B is hidden, options becomes [A, C], and a tap at
        // position 1 yields C.
        options = new ArrayList<>(enumConstants.length);

        for(T option : enumConstants) {

            if (option.isVisible())
                options.add(option);
        }
    }

    private String[] getLabels(Context context) {
        String[] labels = new String[options.size()];

        for(int i = 0; i < options.size(); ++i) {
            // Labels follow options index for index, which is what keeps onClick's position valid.
            labels[i] = context.getString(options.get(i).getLabelRes());
        }

        return labels;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = getLabels(getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.w(getTitleRes())
                .f(getIconRes())
                .i(labels, this);

        Dialog dialog = builder.a();
        // Touches outside the dialog leave it open.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        T option = options.get(which);

        onOptionSelected(dialog, option);
    }
}
