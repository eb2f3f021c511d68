/*
 * Collects a note's text, gallery attachments and selected recipients from three fragments in the
 * edit_note layout. When the input fragment asks to send, it stores them as one note through the
 * event manager and closes. The fragments are found by layout id, so those ids must match the
 * layout. The autocomplete input is set up in onCreate and updated after each save, with the same
 * 15 passed both times.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.AutoCompleteNoteInput;
import com.lorrorel.ttb.android.fragment.NoteInputFragment;
import com.lorrorel.ttb.android.fragment.OurGallery;
import com.lorrorel.ttb.android.fragment.SelectRecipients;
import com.lorrorel.ttb.protocol.ShareInvite;

import app.compliance.DeferralFactory;

import java.util.List;

public class EditNoteActivity
extends OurActivity
implements SelectRecipients.RecipientSelectionListener,
NoteInputFragment.NoteInputListener {
    private ScrollView scrollView;

    public EditNoteActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.edit_note);
        this.scrollView = (ScrollView)this.findViewById(R.id.root);
        AutoCompleteNoteInput.setUp(this, R.id.noteInput_fragment, 15);
        NoteInputFragment.bindListener(this, R.id.noteInput_fragment);
    }

    /**
     * Saves first, then finishes, then shows the saved toast.
     */
    private void saveNoteAndClose() {
        this.saveNote();
        this.finish();
        OurApplication.makeSavedToast(this).show();
    }

    private void saveNote() {
        List attachments = OurGallery.getAttachments(this, R.id.ourGallery_fragment);
        String note = NoteInputFragment.getNoteText(this, R.id.noteInput_fragment);
        List<ShareInvite> recipients = SelectRecipients.getSelectedRecipients(this, R.id.selectRecipients_fragment);
        OurApplication.getEventManager().addNote(DeferralFactory.createNote(OurApplication.getEventSource(), note, recipients), attachments);
        // The usage tracker receives the attachment count, so a note without attachments reports
        // 0.
        this.getUsageTracker().onNoteSaved(attachments.size());
        AutoCompleteNoteInput.update(this, R.id.noteInput_fragment, 15);
    }

    @Override
    public boolean canSendNote() {
        // Sending is allowed only for a person id of 0 or more.
        return this.getUserSettings().getPersonId() >= 0L;
    }

    @Override
    public void onSendNote() {
        this.saveNoteAndClose();
    }

    @Override
    public boolean onNoteInputFocused(TextView note) {
        // 130 is View.FOCUS_DOWN, which scrolls to the bottom of the form. Any open recipient
        // suggestions are closed while the note input has focus.
        this.scrollView.fullScroll(130);
        SelectRecipients selectRecipients = (SelectRecipients)this.getSupportFragmentManager().findFragmentById(R.id.selectRecipients_fragment);
        if (selectRecipients != null) {
            selectRecipients.hideSuggestions();
        }
        return false;
    }
}
