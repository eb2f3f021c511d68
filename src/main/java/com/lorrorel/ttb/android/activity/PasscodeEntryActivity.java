/*
 * Collects a four-digit passcode from an on-screen keypad and returns the outcome to the caller as
 * a Result extra. When the launching intent carries a non-empty passcode, the activity runs in
 * unlock mode: it checks one entry against that passcode and offers cancel or forgot-passcode.
 * Otherwise it runs in set mode: it takes an entry, then a second one that must match, and offers
 * skip or always-skip. Keypad clicks build enteredPasscode and echo it into the PIN field, and
 * that field's entered callback drives onPasscodeEntered. savedPasscode, confirmPasscode and
 * enteredPasscode hold all the state and are saved and restored when the activity is recreated.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.UserAuthenticationChangeBits;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.PinEntryEditText;
import app.dailylog.StringUtils;
import app.dialogs.CancelOnClickListener;

/**
 * Activity for entering a passcode, either after an initial set (two passes with confirmation) or just a single pass for a
 * password prompt. If an existing passcode is specified in the intent extras then this activity will only prompt for the
 * password; otherwise it will confirm.
 */
public class PasscodeEntryActivity extends OurActivity implements View.OnClickListener {
  /**
   * Outcome returned in the "com.lorrorel.ttb.passcodeResult" extra. Every path that sets a result
   * uses RESULT_OK, so callers must read this value rather than the result code. A plain back
   * press sets no result.
   */
  public enum Result {
    SKIP,
    ALWAYS_SKIP,
    CANCELED,
    /**
     * In set mode COMPLETE also carries the new passcode in the "com.lorrorel.ttb.passcodeValue"
     * extra; in unlock mode it carries only the outcome.
     */
    COMPLETE
  }

  /**
   * Bundle keys for the three state strings, assigned in the static block at the end of the class
   * as the class name plus a suffix.
   */
  private static final String validPasscodeKey;
  private static final String passcodeToConfirmKey;
  private static final String passcodeKey;

  /**
   * Passcode passed in by the caller: null or empty selects set mode, and any other value is what
   * an unlock entry must equal.
   */
  private String savedPasscode = null;
  /**
   * In set mode, holds the first entry while the user types it again; it is null until the first
   * entry completes and goes back to null after a mismatch.
   */
  private String confirmPasscode = null;
  private String enteredPasscode = "";

  private TextView headerText = null;
  private TextView messageText = null;
  private TextView failedMessageText = null;
  private PinEntryEditText pinEntry = null;
  /**
   * Digit keys indexed by their digit, filled in onCreate.
   */
  private Button[] numberButtons = new Button[10];
  private ImageButton backButton = null;
  private View enterFooter = null;
  private Button skipButton = null;
  private Button alwaysSkipButton = null;
  private View exitFooter = null;
  private Button cancelButton = null;
  private Button forgotPasscodeButton = null;

  /**
   * Scales each keypad button's text to its laid-out height in pixels, using integer division:
   * half the height from 52 px up, a third below that. For example, a 90 px button gets 45 px text
   * and a 48 px button gets 16 px text.
   */
  private final View.OnLayoutChangeListener buttonLayoutListener = new View.OnLayoutChangeListener() {
    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
      Button b1 = (Button)v;
      int height = b1.getHeight();
      b1.setTextSize(TypedValue.COMPLEX_UNIT_PX, height >= 52 ? height / 2 : height / 3);
    }
  };

  public PasscodeEntryActivity() {
    super(Feature.FINISH_ON_SIGN_OUT);
  }

  @Override
  public void onClick(View v) {
    // Any key press clears an earlier failure message before the entry changes.
    hideFailedMessage();
    int numEntered = enteredPasscode.length();
    // Back removes the last digit and does nothing when the entry is empty.
    if (v == backButton) {
      if (numEntered > 0) {
        enteredPasscode = enteredPasscode.substring(0, numEntered - 1);
      }
    } else if (v instanceof Button && numEntered < 4) {
      enteredPasscode += ((Button)v).getText();
    }
    // The PIN field mirrors enteredPasscode; the field's listener, not this method, calls
    // onPasscodeEntered.
    pinEntry.setText(enteredPasscode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Restored state takes precedence over the intent, so recreation keeps the mode, a held first
    // entry and any partly typed digits.
    if (savedInstanceState != null) {
      savedPasscode = savedInstanceState.getString(validPasscodeKey);
      confirmPasscode = savedInstanceState.getString(passcodeToConfirmKey);
      enteredPasscode = savedInstanceState.getString(passcodeKey);
    } else {
      savedPasscode = getIntent().getStringExtra("com.lorrorel.ttb.passcodeValue");
      confirmPasscode = null;
      enteredPasscode = "";
    }

    setContentView(R.layout.passcode_entry);

    if (shouldHideAppIcon()) {
      getTitleBar().setAppIconVisible(false);
    }
    headerText = findViewById(R.id.passcode_header);
    messageText = findViewById(R.id.passcode_message);
    // Unlock mode gets the unlock heading. In set mode the confirm heading is shown only when a
    // restored entry already has four digits; otherwise the set heading is shown.
    if (!isPasscodeSet()) {
      showUnlockPrompt();
    } else if (enteredPasscode.length() == 4) {
      showConfirmPrompt();
    } else {
      showSetPasscodePrompt();
    }
    failedMessageText = findViewById(R.id.passcode_failedMessage);
    failedMessageText.setVisibility(View.INVISIBLE);
    pinEntry = findViewById(R.id.passcode);
    pinEntry.setOnPinEnteredListener(new PinEntryEditText.PinEnteredListener() {
      @Override
      public void onPinEntered(CharSequence str) {
        onPasscodeEntered();
      }
    });
    // The layout must define ids button0 through button9, because each one is looked up by name.
    for (int i = 0; i <= 9; i++) {
      numberButtons[i] = findViewById(getResources().getIdentifier("button" + i, "id", getPackageName()));
      numberButtons[i].setOnClickListener(this);
      numberButtons[i].addOnLayoutChangeListener(buttonLayoutListener);
    }
    backButton = findViewById(R.id.buttonBack);
    backButton.setOnClickListener(this);

    enterFooter = findViewById(R.id.passcode_enterFooter);
    skipButton = findViewById(R.id.passcode_skipButton);
    alwaysSkipButton = findViewById(R.id.passcode_alwaysSkipButton);

    exitFooter = findViewById(R.id.passcode_exitFooter);
    cancelButton = findViewById(R.id.passcode_cancelButton);
    forgotPasscodeButton = findViewById(R.id.passcode_forgotPasscodeButton);

    // Skip and cancel finish at once with RESULT_OK and the outcome in the extra; always-skip and
    // forgot-passcode first ask for confirmation in a dialog.
    skipButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent result = new Intent().putExtra("com.lorrorel.ttb.passcodeResult", Result.SKIP);
        setResult(Activity.RESULT_OK, result);
        finish();
      }
    });
    alwaysSkipButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AlwaysSkipDialog.showDialog(PasscodeEntryActivity.this);
      }
    });

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent result = new Intent().putExtra("com.lorrorel.ttb.passcodeResult", Result.CANCELED);
        setResult(Activity.RESULT_OK, result);
        finish();
      }
    });
    forgotPasscodeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ForgotPasscodeDialog.showDialog(PasscodeEntryActivity.this);
      }
    });

    // Set mode keeps the skip footer and hides the cancel/forgot footer; unlock mode does the
    // reverse.
    if (isPasscodeSet()) {
      exitFooter.setVisibility(View.GONE);
    } else {
      enterFooter.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(validPasscodeKey, savedPasscode);
    outState.putString(passcodeToConfirmKey, confirmPasscode);
    outState.putString(passcodeKey, enteredPasscode);
  }

  /**
   * Hook for subclasses: when it returns true, onCreate hides the title bar's app icon.
   */
  protected boolean shouldHideAppIcon() {
    return false;
  }

  private void finishAlwaysSkip() {
    setResult(Activity.RESULT_OK, new Intent().putExtra("com.lorrorel.ttb.passcodeResult", Result.ALWAYS_SKIP));
    finish();
  }

  /**
   * Called by ForgotPasscodeDialog after the user confirms. It signs out with the forgot-passcode
   * reason and finishes without calling setResult, so no passcodeResult extra is returned.
   */
  private void onForgotPasscodeConfirmed() {
    OurApplication.getAuthenticationManager().signOut(UserAuthenticationChangeBits.Reason.INSPECTION_MODE_LOCK_FORGOT_PASSCODE);
    finish();
  }

  /**
   * Set mode: the first entry moves to confirmPasscode for a second pass. A differing second entry
   * discards both and restarts at the set prompt with a failure message. Unlock mode: a mismatch
   * shows a failure and clears the entry. Any match falls through to COMPLETE. For example, in set
   * mode 1234 then 1243 restarts the sequence, while 1234 then 1234 completes with 1234.
   */
  private void onPasscodeEntered() {
    if (isPasscodeSet()) {
      if (StringUtils.isNullOrEmpty(confirmPasscode)) {
        showConfirmPrompt();
        confirmPasscode = enteredPasscode;
        enteredPasscode = "";
        // The field is cleared along with the string so the display matches the empty entry for
        // the next pass.
        pinEntry.setText("");
        return;
      } else if (!StringUtils.equalsNullSafe(confirmPasscode, enteredPasscode)) {
        showSetPasscodePrompt();
        showConfirmFailed();
        confirmPasscode = null;
        enteredPasscode = "";
        pinEntry.setText("");
        return;
      }
    } else if (!StringUtils.equalsNullSafe(savedPasscode, enteredPasscode)) {
      showUnlockFailed();
      enteredPasscode = "";
      pinEntry.setText("");
      return;
    }

    Intent result = new Intent().putExtra("com.lorrorel.ttb.passcodeResult", Result.COMPLETE);
    if (isPasscodeSet()) {
      result.putExtra("com.lorrorel.ttb.passcodeValue", enteredPasscode);
    }
    setResult(Activity.RESULT_OK, result);
    finish();
  }

  private void hideFailedMessage() {
    failedMessageText.setVisibility(View.INVISIBLE);
  }

  private void showConfirmFailed() {
    failedMessageText.setVisibility(View.VISIBLE);
    failedMessageText.setText(R.string.passcodeEntry_failedConfirm);
  }

  private void showUnlockFailed() {
    failedMessageText.setVisibility(View.VISIBLE);
    failedMessageText.setText(R.string.passcodeEntry_failedUnlock);
  }

  /**
   * True when the caller passed no passcode, meaning set mode, and false in unlock mode.
   */
  private boolean isPasscodeSet() {
    return StringUtils.isNullOrEmpty(savedPasscode);
  }

  /**
   * The parameters shadow the fields of the same kind, so the fields are reached through this.
   */
  private void setHeaderAndMessage(int headerText, int messageTexte) {
    this.headerText.setText(headerText);
    this.messageText.setText(messageTexte);
  }

  private void showConfirmPrompt() {
    setHeaderAndMessage(R.string.passcodeEntry_confirmPasscodeHeader, R.string.passcodeEntry_confirmPasscodeMessage);
  }

  private void showSetPasscodePrompt() {
    setHeaderAndMessage(R.string.passcodeEntry_setPasscodeHeader, R.string.passcodeEntry_setPasscodeMessage);
  }

  private void showUnlockPrompt() {
    setHeaderAndMessage(R.string.passcodeEntry_unlockPasscodeHeader, R.string.passcodeEntry_unlockPasscodeMessage);
  }

  /**
   * OK finishes the host with ALWAYS_SKIP; cancel closes only the dialog and leaves the entry
   * screen open.
   */
  public static class AlwaysSkipDialog extends DialogFragment {
    public static void showDialog(OurActivity activity) {
      new AlwaysSkipDialog().show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setIcon(2131231019)
          .setTitle(R.string.passcodeEntry_alwaysSkipTitle)
          .setMessage(R.string.passcodeEntry_alwaysSkipMessage)
          .setCancelable(true)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // getActivity returns null once the fragment is detached, and the click is then
              // dropped. The cast expects a PasscodeEntryActivity host even though showDialog
              // accepts any OurActivity.
              PasscodeEntryActivity activty = (PasscodeEntryActivity)getActivity();
              if (activty != null) {
                activty.finishAlwaysSkip();
              }
            }
          })
          .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
          .create();
    }
  }

  /**
   * OK signs out through the host; cancel closes only the dialog.
   */
  public static class ForgotPasscodeDialog extends DialogFragment {
    public static void showDialog(OurActivity activity) {
      new ForgotPasscodeDialog().show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new AlertDialog.Builder(getActivity())
          .setIcon(2131231018)
          .setTitle(R.string.passcodeEntry_forgotPasscodeTitle)
          .setMessage(R.string.passcodeEntry_forgotPasscodeMessage)
          .setCancelable(true)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              PasscodeEntryActivity activty = (PasscodeEntryActivity)getActivity();
              if (activty != null) {
                activty.onForgotPasscodeConfirmed();
              }
            }
          })
          .setNegativeButton(android.R.string.cancel, CancelOnClickListener.INSTANCE)
          .create();
    }
  }

  static {
    // Runs when the class loads, so the final key fields are set before onCreate or
    // onSaveInstanceState read them.
    String className = PasscodeEntryActivity.class.getName();
    validPasscodeKey = className + ".validPasscode";
    passcodeToConfirmKey = className + ".passcodeToConfirm";
    passcodeKey = className + ".passcode";
  }
}
