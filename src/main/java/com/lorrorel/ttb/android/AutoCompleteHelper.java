/*
 * Stores past entries in SharedPreferences per user and per field type, as one newline-joined
 * string, newest first and capped at twenty. saveEntry adds the field's text at the front or moves
 * it there. createAdapter and attachAdapter load the current user's list into a dropdown adapter,
 * and deleteEntry removes a single entry. Each change reads and rewrites the whole string.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the driver typed before into a kind of field (trailers, shipping documents, notes...),
 * newest first, offered as suggestions the next time. Each driver has their own.
 */
public class AutoCompleteHelper {
    /**
     * The cap per user and field type; the oldest entries fall off the end.
     */
    private static final int MAX_ENTRIES = 20;

    private final SharedPreferences store;

    public AutoCompleteHelper(Context context) {
        store = context.getSharedPreferences("autoComplete", Context.MODE_PRIVATE);
    }

    public static AutoCompleteHelper getInstance() {
        return OurApplication.getAutoCompleteHelper();
    }

    private static String key(int fieldType, long userId) {
        // User 42 with field type 3 gives the key "42.3".
        return userId + "." + fieldType;
    }

    private List<String> getEntries(int fieldType, long userId) {
        String stored = store.getString(key(fieldType, userId), "");
        // An empty string means no entries; without this check, split would return a single empty
        // entry.
        return stored.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored.split("\n")));
    }

    private void putEntries(int fieldType, long userId, List<String> entries) {
        // Newlines separate entries, which is why saveEntry replaces them in the text; apply
        // writes in the background.
        store.edit().putString(key(fieldType, userId), String.join("\n", entries)).apply();
    }

    public ArrayAdapter<String> createAdapter(Context context, int fieldType) {
        // The adapter holds a fresh list, so later saves don't show in it until a new adapter is
        // made.
        return new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line,
                getEntries(fieldType, OurApplication.getPreferences().getUserId()));
    }

    public void attachAdapter(AutoCompleteTextView view, int fieldType) {
        view.setAdapter(createAdapter(view.getContext(), fieldType));
    }

    /** Keeps the field's text (one line, trimmed) as the newest entry of its kind. */
    public void saveEntry(TextView view, int fieldType) {
        // Newlines become spaces, so one entry can't split into several when the list is loaded
        // again.
        String text = view.getText().toString().replace('\n', ' ').trim();
        if (text.isEmpty()) {
            return;
        }
        long userId = OurApplication.getPreferences().getUserId();
        List<String> entries = getEntries(fieldType, userId);
        // Removing before inserting at the front moves an existing entry instead of duplicating
        // it: saving B into [A, B, C] gives [B, A, C].
        entries.remove(text);
        entries.add(0, text);
        // Keeps the first twenty entries; a twenty-first entry drops the oldest one.
        putEntries(fieldType, userId, entries.subList(0, Math.min(entries.size(), MAX_ENTRIES)));
    }

    public void deleteEntry(String entry, int fieldType, long userId) {
        List<String> entries = getEntries(fieldType, userId);
        // Removes the first equal entry, and rewrites the store only if something was actually
        // removed.
        if (entries.remove(entry)) {
            putEntries(fieldType, userId, entries);
        }
    }
}
