package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;

/**
 * Sign-in with the driver's email address and password, checked by the carrier's server. Signed
 * in, the app starts again at the main screen, which takes the driver on.
 */
public class SignInActivity extends OurActivity {
    private EditText emailField;
    private EditText passwordField;
    private Button signInButton;
    private TextView errorText;

    public SignInActivity() {
        super(TitleStyle.DEFAULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in);
        emailField = findViewById(R.id.signIn_email);
        passwordField = findViewById(R.id.signIn_password);
        signInButton = findViewById(R.id.signIn_button);
        errorText = findViewById(R.id.signIn_error);

        String email = getIntent().getStringExtra(ActivityNavigator.EXTRA_EMAIL_ADDRESS);
        emailField.setText(email != null ? email : getAppPreferences().getLoginEmail());
        signInButton.setOnClickListener(v -> signIn());
    }

    private void signIn() {
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            showError(getString(R.string.signIn_missingCredentials));
            return;
        }
        errorText.setVisibility(View.GONE);
        signInButton.setEnabled(false);
        OurApplication.getSyncManager().signIn(email, password, new SyncManager.SignInListener() {
            @Override
            public void onSignedIn() {
                ActivityNavigator.launch(SignInActivity.this, ActivityNavigator.createMainIntent(SignInActivity.this));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onSignInFailed(String message) {
                signInButton.setEnabled(true);
                showError(message);
            }
        });
    }

    private void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
