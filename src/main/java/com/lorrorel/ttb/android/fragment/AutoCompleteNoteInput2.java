/*
 * Has no instances, as its constructor is private. It only names two callback interfaces that a
 * screen implements for its note input.
 */
package com.lorrorel.ttb.android.fragment;

/**
 * What the note input of the log editing screen asks of its screen: how many tabs it shows, and a way to run its
 * completion on the screen's thread.
 */
public final class AutoCompleteNoteInput2 {

    private AutoCompleteNoteInput2() {
    }

    public interface NoteInputCallback {
        int getTabCount();
    }

    public interface NoteInputCompletionListener {
        void postOnUiThread(Runnable r);
    }
}
