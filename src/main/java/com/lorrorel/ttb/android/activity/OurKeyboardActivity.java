/*
 * Provides a base for screens built around one text input, which subclasses supply through
 * getInputView. onCreate sets the window to resize for the soft keyboard and creates the
 * KeyboardHelper. The keyboard is shown on first creation but not when state is restored, and it
 * is hidden when the activity finishes. The helper exists only after onCreate, so the show and
 * hide methods must not run before it.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.EnumSet;

import app.ui.util.KeyboardHelper;

public abstract class OurKeyboardActivity extends OurActivity {
    /**
     * Null until onCreate runs.
     */
    private KeyboardHelper keyboardHelper;

    public OurKeyboardActivity() {
    }

    public OurKeyboardActivity(EnumSet<Feature> features) {
        super(features);
    }

    public OurKeyboardActivity(Feature feature, TitleStyle style) {
        super(feature, style);
    }

    public OurKeyboardActivity(Feature feature) {
        super(feature);
    }

    protected KeyboardHelper getKeyboardHelper() {
        return keyboardHelper;
    }

    @Override
    public void finish() {
        super.finish();
        final TextView view = getInputView();
        // A null input view skips hiding, so subclasses without an input can still finish.
        if (view != null) {
            keyboardHelper.hideKeyboard(view);
        }
    }

    /**
     * May return null; showKeyboard and finish tolerate null, while hideKeyboard passes the value
     * straight to the helper.
     */
    protected abstract TextView getInputView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the input stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        keyboardHelper = new KeyboardHelper(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate has built its views; a restored activity
        // skips this, so recreation does not reopen the keyboard.
        if (savedInstanceState == null) {
            showKeyboardOnInput();
        }
    }

    protected void hideKeyboard() {
        keyboardHelper.hideKeyboard(getInputView());
    }

    protected void showKeyboardOnInput() {
        showKeyboard(getInputView());
    }

    protected void showKeyboard(TextView view) {
        if (view != null) {
            keyboardHelper.showKeyboard(view);
        }
    }
}
