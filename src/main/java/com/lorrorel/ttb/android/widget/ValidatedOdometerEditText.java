package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrorel.ttb.android.R;

/**
 * Subclass of ValidatedEditText which uses an odometer-specific layout instead
 * of the generic one.
 */
public class ValidatedOdometerEditText
extends ValidatedEditText
{
    public ValidatedOdometerEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Called from the superclass constructor, so it must return a constant and not use this
     * class's fields.
     */
    @Override
    protected int getLayoutResource()
    {
        return R.layout.validated_odometer_edit_text;
    }
}
