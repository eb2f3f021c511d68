/*
 * Rebuilds every row on each setStringLists call. It lists each entry of the new list in order,
 * coloured where it is absent from the old list, then each old entry missing from the new list,
 * coloured and struck through. Entries are matched by string equality.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.R;

import java.util.List;

/**
 * A list of a correction's strings (shipping documents, trailers): one row per entry after the
 * change, the added ones in the changed colour, then the removed ones struck through.
 */
public class CorrectionReviewHeaderStringListView extends LinearLayout {
    private boolean changes;

    public CorrectionReviewHeaderStringListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setStringLists(List<String> before, List<String> after) {
        removeAllViews();
        // This is list equality, so the same entries in a different order count as a change even
        // though no row gets coloured.
        changes = !before.equals(after);
        int changedColor = ContextCompat.getColor(getContext(), R.color.correctionReviewChanged);
        for (String value : after) {
            TextView row = addRow(value);
            // A duplicate in the new list gets a row of its own, and it stays uncoloured if the
            // value appears anywhere in the old list.
            if (!before.contains(value)) {
                row.setTextColor(changedColor);
            }
        }
        for (String value : before) {
            // Only entries missing entirely from the new list are shown as removed, so dropping
            // one of two duplicates shows no struck row.
            if (!after.contains(value)) {
                TextView row = addRow(value);
                row.setTextColor(changedColor);
                row.setPaintFlags(row.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    private TextView addRow(String value) {
        TextView row = new TextView(getContext());
        row.setText(value);
        addView(row);
        return row;
    }

    public boolean hasChanges() {
        return changes;
    }
}
