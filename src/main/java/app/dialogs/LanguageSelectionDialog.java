/*
 * Lets the user pick English or French before a daily log is printed or sent, and reports the
 * choice back. show() stores the print-or-send flag in the arguments. onCreateDialog uses that
 * flag to choose the prompt text and fills a spinner, preselecting from the device locale.
 * Continue passes the spinner's item to the listener, which is the target fragment if it
 * implements LanguageSelectionListener, otherwise the activity.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.model.DisplayableLanguage;
import com.lorrorel.ttb.android.widget.OurSpinner;

import java.util.Locale;

import app.adapters.EnumSpinnerAdapter;

public class LanguageSelectionDialog extends DialogFragment {
    /**
     * Argument key for the boolean that selects print wording over send wording.
     */
    private static final String PRINT_ARG_KEY = (LanguageSelectionDialog.class.getName() + ".title");

    public interface LanguageSelectionListener {
        void onLanguageSelected(DisplayableLanguage displayableLanguage);
    }

    private void notifyLanguageSelected(DisplayableLanguage lang) {
        // The target fragment wins when both it and the activity implement the listener; if
        // neither does, the result is dropped.
        if (getTargetFragment() instanceof LanguageSelectionListener) {
            ((LanguageSelectionListener) getTargetFragment()).onLanguageSelected(lang);
        } else if (getActivity() instanceof LanguageSelectionListener) {
            ((LanguageSelectionListener) getActivity()).onLanguageSelected(lang);
        }
    }

    public static void show(FragmentManager fragmentManager, boolean forPrint) {
        LanguageSelectionDialog myFragment = new LanguageSelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(PRINT_ARG_KEY, forPrint);
        myFragment.setArguments(bundle);
        myFragment.show(fragmentManager, "dialog");
    }

    private void onContinueClicked(OurSpinner languageSpinner, DialogInterface dialog, int which) {
        notifyLanguageSelected((DisplayableLanguage) languageSpinner.getSelectedItem());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder dlgBuilder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        View overlay = requireActivity().getLayoutInflater().inflate(R.layout.language_selection_overlay, null);
        // When there are no arguments, the dialog falls back to the send wording.
        boolean isPrint = getArguments() != null && getArguments().getBoolean(PRINT_ARG_KEY, false);
        ((TextView) overlay.findViewById(R.id.languageSelectionDialog_message)).setText(isPrint ? R.string.dailyLogSend_printLanguageSelection : R.string.dailyLogSend_sendLanguageSelection);
        OurSpinner languageSpinner = (OurSpinner) overlay.findViewById(R.id.languageSelectionDialog_languageSpinner);
        // Only these two languages are offered, so the preselection below must land on one of
        // them.
        EnumSpinnerAdapter langAdapter = new EnumSpinnerAdapter<>(getContext(), new DisplayableLanguage[]{DisplayableLanguage.ENGLISH, DisplayableLanguage.FRENCH});
        languageSpinner.setAdapter(langAdapter);
        // Preselect the device language if offered, English otherwise.
        DisplayableLanguage defaultLang = DisplayableLanguage.fromLanguageCode(Locale.getDefault().getLanguage());
        if (defaultLang == DisplayableLanguage.ENGLISH || defaultLang == DisplayableLanguage.FRENCH) {
            languageSpinner.setNonUserSelection(langAdapter.positionOf(defaultLang));
        } else {
            languageSpinner.setNonUserSelection(langAdapter.positionOf(DisplayableLanguage.ENGLISH));
        }
        dlgBuilder.setView(overlay).setIcon(2131231019).setTitle(R.string.selectLanguage_selectLanguage).setPositiveButton(R.string.selectLanguage_continue, (dialog, which) -> onContinueClicked(languageSpinner, dialog, which)).setCancelable(true);
        return dlgBuilder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This also runs after Continue, because the button dismisses the dialog, so a listener
        // receives the chosen language first and then null. Cancelling yields only null.
        notifyLanguageSelected(null);
    }
}
