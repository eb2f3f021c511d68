/*
 * Base activity that receives PersistentTaskDialog results and routes them to onDialogPositive or
 * onDialogNegative, holding back a result that arrives while paused. onPause sets the paused flag,
 * and onResumeFragments clears it and replays the stored result through onFinished.
 */
package com.lorrorel.ttb.android.activity;

import java.util.EnumSet;

import app.logs.ui.PersistentTask;
import app.logs.ui.PersistentTaskDialog;

public abstract class DialogTaskActivity extends OurActivity implements PersistentTaskDialog.FinishedCallback {
    private boolean resultPendingAfterResume = false;
    private PersistentTask pendingDialogResult;

    private boolean paused = false;

    protected abstract void onDialogPositive(PersistentTask result);
    protected abstract void onDialogNegative(PersistentTask result);

    public DialogTaskActivity(EnumSet<Feature> enabledFeatures, TitleStyle inlineTitle) {
        super(enabledFeatures, inlineTitle);
    }

    public DialogTaskActivity(EnumSet<Feature> enabledFeatures) {
        super(enabledFeatures);
    }

    public DialogTaskActivity(Feature feature) {
        super(feature);
    }


    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        paused = false;
        if (resultPendingAfterResume) {
            onFinished(pendingDialogResult);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onFinished(PersistentTask result) {
        // While paused, keep the result and deliver it once resumed.
        if (paused) {
            resultPendingAfterResume = true;
            // Each call while paused overwrites this, so only the latest result is delivered after
            // resume.
            pendingDialogResult = result;
            return;
        }

        resultPendingAfterResume = false;
        // Code -1 goes to the positive hook and 0 to the negative one; any other code is dropped,
        // though the pending flag is still cleared.
        if (result.getResultCode() == -1) {
            onDialogPositive(result);
        } else if (result.getResultCode() == 0) {
            onDialogNegative(result);
        }
    }
}
