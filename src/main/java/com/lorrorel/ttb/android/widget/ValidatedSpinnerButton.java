/*
 * A titled button used like a spinner, paired with an error icon and message and with a read-only
 * label that replaces the button. Attributes read in the constructor set the title, initial button
 * text, error message and width in initView. setIsValid and setReadOnly both recompute error
 * visibility, showing the icon and the message together only when the value is invalid and the
 * button is editable. Until one of them is called, the error views keep the visibility set in the
 * layout.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;
import app.resources.StyleableIds;

/**
 * Spinner-style button with a title and a validation error indicator.
 */
public class ValidatedSpinnerButton
extends LinearLayout
{
    private Button spinnerButton;
    private TextView titleView;
    private TextView readOnlyView;
    private TextView errorText;
    private ImageView errorIcon;

    private String title = null;
    private String buttonText = null;
    private String errorMessage = null;
    private int ems = 0;

    /**
     * Starts false, but it affects visibility only after setIsValid or setReadOnly runs.
     */
    private boolean valid;
    private boolean readOnly = false;

    public ValidatedSpinnerButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.validatedSpinnerButtonAttrs);
        title = attributes.getString(3);
        buttonText = attributes.getString(2);
        errorMessage = attributes.getString(1);
        ems = attributes.getInteger(0, 0);

        attributes.recycle();

        initView(context);
    }

    private void updateVisibility()
    {
        // The message follows the icon, so both appear and disappear together.
        boolean showIcon = !valid && ! readOnly;
        errorIcon.setVisibility(showIcon ? VISIBLE : GONE);

        errorText.setVisibility(showIcon ? VISIBLE : GONE);
    }

    protected int getLayoutResource()
    {
        return R.layout.validated_spinner_button;
    }

    protected void initView(Context context)
    {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(getLayoutResource(), this);

        titleView = (TextView) findViewById(R.id.validatedSpinnerButton_titleTextView);
        spinnerButton = (Button) findViewById(R.id.validatedSpinnerButton_spinnerButton);
        readOnlyView = (TextView) findViewById(R.id.validatedSpinnerButton_spinnerReadOnly);
        errorIcon = (ImageView) findViewById(R.id.validatedSpinnerButton_errorIcon);
        errorText = (TextView) findViewById(R.id.validatedSpinnerButton_errorText);

        titleView.setText(title);

        spinnerButton.setText(buttonText);

        errorText.setText(errorMessage);

        // A width of 0 means the attribute was absent, so the layout's width is kept.
        if (ems != 0)
        {
            spinnerButton.setEms(ems);
        }
    }

    /**
     * Restores the button text from the attributes and marks the value invalid; the read-only
     * label keeps its last text.
     */
    public void reset() {
        spinnerButton.setText(buttonText);
        setIsValid(false);
    }

    /**
     * Sets both views so the same text shows in whichever mode is active.
     */
    public void setButtonText(String buttonText) {
        spinnerButton.setText(buttonText);
        readOnlyView.setText(buttonText);
    }

    public void setIsValid(boolean valid) {
        this.valid = valid;
        updateVisibility();
    }

    /**
     * Swaps the button for the label and hides the error views while read-only.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        spinnerButton.setVisibility(readOnly ? GONE : VISIBLE);
        readOnlyView.setVisibility(this.readOnly ? VISIBLE : GONE);
        updateVisibility();
    }

    public void setAllCaps(boolean allCaps) {
        spinnerButton.setAllCaps(allCaps);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        spinnerButton.setOnClickListener(listener);
    }
}
