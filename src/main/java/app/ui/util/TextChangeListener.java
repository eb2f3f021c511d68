/*
 * Implements all three TextWatcher callbacks as empty methods, so a subclass can serve as a text
 * watcher while overriding only the callbacks it uses.
 */
package app.ui.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher whose callers override only the callbacks they need.
 */
public abstract class TextChangeListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
