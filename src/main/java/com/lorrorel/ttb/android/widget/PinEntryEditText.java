/*
 * Limits input to hidden digits and, after every text change, checks whether an insertion has just
 * brought the field to four characters.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A field for a four-digit PIN that tells its listener once all digits are in.
 */
public class PinEntryEditText extends EditText {
    public interface PinEnteredListener {
        void onPinEntered(CharSequence pin);
    }

    private static final int PIN_LENGTH = 4;
    private PinEnteredListener pinEnteredListener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void setOnPinEnteredListener(PinEnteredListener listener) {
        pinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires only when text was added: typing the fourth digit (0 characters replaced by 1)
        // fires, and so does pasting four digits into an empty field, but deleting a fifth digit
        // back down to four does not.
        if (pinEnteredListener != null && text.length() == PIN_LENGTH && lengthAfter > lengthBefore) {
            pinEnteredListener.onPinEntered(text);
        }
    }
}
