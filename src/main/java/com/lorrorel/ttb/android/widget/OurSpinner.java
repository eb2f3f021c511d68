/*
 * Installs its own item-selected listener on the base spinner and compares each reported position
 * with knownPosition. setAdapter and setNonUserSelection update knownPosition before the spinner
 * reports. A report equal to knownPosition is dropped; any other is taken as the user's, stored
 * and passed on.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A spinner that tells selections the user makes apart from those the code sets, by
 * {@link #setNonUserSelection(int)} or with a new adapter; only the former reach the
 * {@link OnUserSelectedListener}.
 */
public class OurSpinner extends Spinner {
    public interface OnUserSelectedListener {
        void onUserSelected(int index);
    }

    private OnUserSelectedListener userSelectedListener;
    /** The position last set by the code or reported; a selection of it again is not reported. */
    private int knownPosition = AdapterView.INVALID_POSITION;

    public OurSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls the base method directly, so every selection goes through the listener set here.
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == knownPosition) {
                    return;
                }
                knownPosition = position;
                if (userSelectedListener != null) {
                    userSelectedListener.onUserSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        // The spinner's report of the new adapter's starting position then matches and is dropped.
        knownPosition = getSelectedItemPosition();
    }

    public void setNonUserSelection(int position) {
        // Set before setSelection, so the report of position 3 that follows setNonUserSelection(3)
        // is dropped.
        knownPosition = position;
        setSelection(position);
    }

    public void setOnUserSelectedListener(OnUserSelectedListener listener) {
        userSelectedListener = listener;
    }
}
