/*
 * Reads an address field that takes several comma-separated entries and turns each valid e-mail
 * address into a ShareInvite with a fresh random 16-byte share id. The static getRecipients finds
 * the fragment by its container id and parses the field's current text on every call, so each call
 * builds new invites with new ids.
 */
package com.lorrorel.ttb.android.fragment;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.google.protobuf.ByteString;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.ShareInvite;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The e-mail addresses, separated by commas, that a note or check-in is shared with; each invite gets a new share id. */
public class SelectRecipients extends Fragment {
    /** The screen that holds the recipients field. */
    public interface RecipientSelectionListener {
    }

    /**
     * Set in onCreateView; getRecipients treats null as no recipients.
     */
    private MultiAutoCompleteTextView recipientsView;

    public static List<ShareInvite> getRecipients(FragmentActivity activity, int fragmentId) {
        SelectRecipients fragment = (SelectRecipients) activity.getSupportFragmentManager().findFragmentById(fragmentId);
        if (fragment == null || fragment.recipientsView == null) {
            return Collections.emptyList();
        }
        List<ShareInvite> recipients = new ArrayList<>();
        for (String address : fragment.recipientsView.getText().toString().split("[,;\\s]+")) {
            if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                recipients.add(ShareInvite.newBuilder().setShareId2(newShareId()).setEmailAddress3(address).build());
            }
        }
        return recipients;
    }

    private static ByteString newShareId() {
        // The UUID's 128 bits are written high half first, big-endian, into exactly 16 bytes.
        UUID uuid = UUID.randomUUID();
        return ByteString.copyFrom(ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
    }

    public static List<ShareInvite> getSelectedRecipients(FragmentActivity activity, int fragmentId) {
        return getRecipients(activity, fragmentId);
    }

    /**
     * Closes an open suggestion list; does nothing before the view exists.
     */
    public void hideSuggestions() {
        if (recipientsView != null) {
            recipientsView.dismissDropDown();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_recipients, container, false);
        recipientsView = view.findViewById(R.id.selectRecipients_input);
        // The comma tokenizer makes suggestions complete one address at a time, the one after the
        // last comma.
        recipientsView.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
        return view;
    }
}
