package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;

import app.dailylog.StringUtils;

import ui.SimpleTextWatcher;
import app.ui.util.ViewUtils;

/**
 * An activity for entering a mandatory remark.
 *
 * Inheriting this activity requires defining the getNoteResId() and saveRemark() functions.
 *
 * The getMaxLength() function can be overridden if the max length should ever be changed.
 *
 * The RejectCarrierEditActivity inherits this class as an example.
 *
 */
public abstract class RemarkInputActivity extends OurKeyboardActivity
{
    private TextView noteView;
    private EditText commentInput;
    private TextView commentCounter;
    private LinearLayout validationMessageLayout;
    private TextView validationMessage;
    private Button cancelButton;
    private Button doneButton;

    public RemarkInputActivity()
    {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.remark_input);
        noteView = findViewById(R.id.remarkInput_note);
        commentInput = findViewById(R.id.remarkInput_comment);
        commentCounter = findViewById(R.id.remarkInput_commentCounter);
        validationMessageLayout = findViewById(R.id.remarkInput_validationMessageLayout);
        validationMessage = findViewById(R.id.remarkInput_validationMessage);
        cancelButton = findViewById(R.id.remarkInput_cancelButton);
        doneButton = findViewById(R.id.remarkInput_doneButton);

        noteView.setText(getNoteResId());

        // The limit comes from getMaxLength so subclasses can change it. The counter shows the
        // same maximum.
        ViewUtils.setMaxLength(commentInput, getMaxLength());

        commentInput.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                updateValidation(s);
            }
        });

        cancelButton.setOnClickListener(this::onCancelClicked);
        doneButton.setOnClickListener(this::onDoneClicked);

        // This first pass with empty text starts the done button disabled and shows the mandatory
        // message before any typing.
        updateValidation("");
    }

    private void onCancelClicked(View v)
    {
        finish();
    }

    /**
     * The done button is disabled below 4 characters. This check also stops an empty comment if
     * done is reached anyway.
     */
    private void onDoneClicked(View v)
    {
        // Nothing to save for an empty remark.
        if (StringUtils.isNullOrEmpty(commentInput.getText())) {
            return;
        }
        saveRemark();
        // RESULT_OK is set only after saving. Cancel finishes without setting a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected TextView getInputView()
    {
        return commentInput;
    }

    /**
     * @return the maximum number of characters allowed in the comment.
     */
    public int getMaxLength()
    {
        return 60;
    }

    /**
     * @return the resource id of the string to show in the note text view.
     */
    public abstract int getNoteResId();

    /**
     * Saves the remark. Call {@link #getCommentText()} to get the comment text.
     */
    public abstract void saveRemark();

    /**
     * @return The comment text.
     */
    protected String getCommentText()
    {
        return commentInput.getText().toString();
    }

    private void updateValidation(CharSequence s)
    {
        // A null sequence counts as length 0.
        final int valLength = s == null ? 0 : s.length();
        // Four characters is the minimum. For example, "abc" keeps done disabled and shows the
        // too-short message, while "abcd" enables it.
        ViewUtils.setEnabledWithAlpha(doneButton, valLength >= 4);
        if (valLength == 0) {
            validationMessageLayout.setVisibility(View.VISIBLE);
            validationMessage.setText(R.string.remarkInput_mandatoryMessage);
        } else if (valLength < 4) {
            validationMessageLayout.setVisibility(View.VISIBLE);
            validationMessage.setText(R.string.validation_event_noteTooShort);
        } else {
            // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift
            // while typing.
            validationMessageLayout.setVisibility(View.INVISIBLE);
        }
        // For example, 12 typed characters with the default limit format the counter with 12 and
        // 60.
        commentCounter.setText(getString(R.string.remarkInput_commentCounter, valLength, getMaxLength()));
    }
}
