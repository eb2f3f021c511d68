/*
 * Shows and hides the soft keyboard for a view through the input method service, which is looked
 * up once from the context given at construction and reused by both calls.
 */
package app.ui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view of the given screen.
 */
public class KeyboardHelper {
    private final InputMethodManager inputMethodManager;

    public KeyboardHelper(Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void showKeyboard(View view) {
        // The view takes focus first, because the input method shows the keyboard only for the
        // view that has focus.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        // A null view is ignored; otherwise the keyboard is hidden for the view's whole window.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
