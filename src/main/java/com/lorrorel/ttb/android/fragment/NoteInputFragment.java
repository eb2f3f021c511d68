/*
 * Holds a note field and a send button whose enabled state follows the rules of a listener, which
 * is the hosting activity. attach sets the listener from outside, and onCreateView picks the
 * activity up itself when nothing set it first; both then refresh the button. Every text change
 * re-runs canSend, which asks the listener whether sending is allowed and whether an empty note
 * blocks it. send is reached from the button or from the keyboard's send action, and it runs the
 * same test again before calling onSendNote. Static helpers find the fragment by its container id,
 * so screens can read the trimmed note without holding a reference.
 */
package com.lorrorel.ttb.android.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.R;

/**
 * A note field with its send button. The screen that holds it is its listener: it says whether a
 * note is needed and whether sending is allowed, and does the sending.
 */
public class NoteInputFragment extends Fragment {
    /**
     * Every method has a default, so a screen overrides only what it changes. With nothing
     * overridden, a non-empty note can always be sent, and onSendNote falls through to onSend.
     */
    public interface NoteInputListener {
        default boolean isNoteRequired() {
            return true;
        }

        default boolean canSendNote() {
            return true;
        }

        default void onSend() {
        }

        /**
         * Calls onSend so that a screen overriding only onSend still hears the send; this
         * fragment's send calls this method, not onSend.
         */
        default void onSendNote() {
            onSend();
        }

        /** @return true when the listener took care of the focus itself */
        default boolean onNoteInputFocused(TextView note) {
            return false;
        }

        /** @return true when the listener handled the editor action */
        default boolean onNoteEditorAction(TextView v) {
            return false;
        }
    }

    private AutoCompleteTextView noteView;
    private Button sendButton;
    private NoteInputListener listener;

    /**
     * Returns null when no fragment sits in that container; a fragment of another type there makes
     * the cast throw ClassCastException.
     */
    static NoteInputFragment find(FragmentActivity activity, int fragmentId) {
        return (NoteInputFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId);
    }

    public static String getNote(FragmentActivity activity, int fragmentId) {
        NoteInputFragment fragment = find(activity, fragmentId);
        // Gives the empty string both when the fragment is missing and when its view isn't created
        // yet. Surrounding whitespace is dropped, so "  ok " yields "ok".
        return fragment == null || fragment.noteView == null ? "" : fragment.noteView.getText().toString().trim();
    }

    public static String getNoteText(FragmentActivity activity, int fragmentId) {
        return getNote(activity, fragmentId);
    }

    /** Makes the activity, which must be a NoteInputListener, the listener of the fragment. */
    public static void attach(FragmentActivity activity, int fragmentId) {
        NoteInputFragment fragment = find(activity, fragmentId);
        if (fragment != null) {
            // The cast throws ClassCastException if the activity doesn't implement
            // NoteInputListener.
            fragment.listener = (NoteInputListener) activity;
            // Refreshes at once because the new listener's canSendNote may differ from the old
            // one's; before onCreateView the button is null and this does nothing.
            fragment.updateSendButton();
        }
    }

    public static void bindListener(FragmentActivity activity, int fragmentId) {
        attach(activity, fragmentId);
    }

    AutoCompleteTextView getNoteView() {
        return noteView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.note_input, container, false);
        noteView = view.findViewById(R.id.noteInput_note);
        sendButton = view.findViewById(R.id.noteInput_send);
        // The button and the keyboard's send action both go through send, so both re-check
        // canSend.
        sendButton.setOnClickListener(v -> send());
        noteView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit so the button follows the required-note rule: when
                // a note is required, typing "a" enables it and deleting that "a" disables it
                // again.
                updateSendButton();
            }
        });
        // Only gaining focus is reported, and only once a listener is set.
        noteView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) {
                listener.onNoteInputFocused(noteView);
            }
        });
        // The listener gets the first chance at any editor action. Only when it declines does the
        // send action trigger send; any other action returns false, so the platform's own handling
        // runs.
        noteView.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null && listener.onNoteEditorAction(v)) {
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Keeps a listener that attach set earlier; otherwise takes the activity when it
        // implements the interface, so a screen need not call attach.
        if (listener == null && getActivity() instanceof NoteInputListener) {
            listener = (NoteInputListener) getActivity();
        }
        updateSendButton();
        return view;
    }

    /**
     * False when there is no listener. Otherwise canSendNote must hold, and the trimmed note must
     * be non-empty only when isNoteRequired; for example, "   " blocks a required note but not an
     * optional one.
     */
    private boolean canSend() {
        if (listener == null || !listener.canSendNote()) {
            return false;
        }
        // Only reached once the views exist: updateSendButton checks sendButton, which is set
        // together with noteView, and send is wired from those views.
        return !listener.isNoteRequired() || noteView.getText().toString().trim().length() > 0;
    }

    private void updateSendButton() {
        if (sendButton != null) {
            sendButton.setEnabled(canSend());
        }
    }

    private void send() {
        if (canSend()) {
            listener.onSendNote();
        }
    }
}
