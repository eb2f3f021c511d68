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
 * A driver's trial sign-up: name, email address and password. The new trial account is signed
 * in, and the app starts again at the main screen.
 */
public class SignUpActivity extends OurActivity {
    private EditText nameField;
    private EditText emailField;
    private EditText passwordField;
    private Button signUpButton;
    private TextView errorText;

    public SignUpActivity() {
        super(TitleStyle.DEFAULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up);
        nameField = findViewById(R.id.signUp_name);
        emailField = findViewById(R.id.signUp_email);
        passwordField = findViewById(R.id.signUp_password);
        signUpButton = findViewById(R.id.signUp_button);
        errorText = findViewById(R.id.signUp_error);
        emailField.setText(getIntent().getStringExtra(ActivityNavigator.EXTRA_EMAIL_ADDRESS));
        signUpButton.setOnClickListener(v -> signUp());
    }

    private void signUp() {
        String name = nameField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString();
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            showError(getString(R.string.signUp_missingFields));
            return;
        }
        errorText.setVisibility(View.GONE);
        signUpButton.setEnabled(false);
        OurApplication.getSyncManager().signUp(name, email, password, new SyncManager.SignInListener() {
            @Override
            public void onSignedIn() {
                ActivityNavigator.launch(SignUpActivity.this, ActivityNavigator.createMainIntent(SignUpActivity.this));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onSignInFailed(String message) {
                signUpButton.setEnabled(true);
                showError(message);
            }
        });
    }

    private void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
