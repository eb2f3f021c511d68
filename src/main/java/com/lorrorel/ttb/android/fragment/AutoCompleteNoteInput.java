/*
 * Both actions find the note fragment by its id and hand its text field, with the field type, to
 * the shared AutoCompleteHelper. When the fragment or its field isn't there, nothing happens.
 */
package com.lorrorel.ttb.android.fragment;

import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FragmentActivity;

import com.lorrorel.ttb.android.AutoCompleteHelper;

/** Offers a note field the notes typed before into the same kind of field, and keeps new ones. */
public class AutoCompleteNoteInput {
    /**
     * Gives the field the suggestions stored for its field type.
     */
    public static void setUp(FragmentActivity activity, int fragmentId, int fieldType) {
        NoteInputFragment fragment = NoteInputFragment.find(activity, fragmentId);
        AutoCompleteTextView view = fragment == null ? null : fragment.getNoteView();
        if (view != null) {
            AutoCompleteHelper.getInstance().attachAdapter(view, fieldType);
        }
    }

    public static void saveHistory(FragmentActivity activity, int fragmentId, int fieldType) {
        NoteInputFragment fragment = NoteInputFragment.find(activity, fragmentId);
        AutoCompleteTextView view = fragment == null ? null : fragment.getNoteView();
        if (view != null) {
            AutoCompleteHelper.getInstance().saveEntry(view, fieldType);
        }
    }

    /**
     * Only saves the current text; it attaches no adapter.
     */
    public static void update(FragmentActivity activity, int fragmentId, int fieldType) {
        saveHistory(activity, fragmentId, fieldType);
    }
}
