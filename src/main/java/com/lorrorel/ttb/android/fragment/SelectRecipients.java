package com.lorrorel.ttb.android.fragment;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.ShareInvite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The e-mail addresses, separated by commas, that a note or check-in is shared with. */
public class SelectRecipients extends Fragment {
    /** The screen that holds the recipients field. */
    public interface RecipientSelectionListener {
    }

    private MultiAutoCompleteTextView recipientsView;

    public static List<ShareInvite> getRecipients(FragmentActivity activity, int fragmentId) {
        SelectRecipients fragment = (SelectRecipients) activity.getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment == null || fragment.recipientsView == null) {
            return Collections.emptyList();
        }
        List<ShareInvite> recipients = new ArrayList<>();
        for (String address : fragment.recipientsView.getText().toString().split("[,;\\s]+")) {
            if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                recipients.add(ShareInvite.newBuilder().setEmailAddress3(address).build());
            }
        }
        return recipients;
    }

    public static List<ShareInvite> getSelectedRecipients(FragmentActivity activity, int fragmentId) {
        return getRecipients(activity, fragmentId);
    }

    public void hideSuggestions() {
        if (recipientsView != null) {
            recipientsView.dismissDropDown();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_recipients, container, false);
        recipientsView = view.findViewById(R.id.selectRecipients_input);
        recipientsView.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        return view;
    }
}
