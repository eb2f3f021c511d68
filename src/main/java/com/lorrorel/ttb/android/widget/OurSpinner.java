package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * A spinner that tells selections the user makes apart from those the code sets with
 * {@link #setNonUserSelection(int)}; only the former reach the {@link OnUserSelectedListener}.
 */
public class OurSpinner extends Spinner {
    public interface OnUserSelectedListener {
        void onUserSelected(int index);
    }

    private OnUserSelectedListener userSelectedListener;
    private int nonUserSelection = AdapterView.INVALID_POSITION;

    public OurSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == nonUserSelection) {
                    nonUserSelection = AdapterView.INVALID_POSITION;
                    return;
                }
                if (userSelectedListener != null) {
                    userSelectedListener.onUserSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setNonUserSelection(int position) {
        if (position != getSelectedItemPosition()) {
            nonUserSelection = position;
        }
        setSelection(position);
    }

    public void setOnUserSelectedListener(OnUserSelectedListener listener) {
        userSelectedListener = listener;
    }
}
