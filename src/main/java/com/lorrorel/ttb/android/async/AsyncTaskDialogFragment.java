/*
 * Runs a DialogTask behind a modal dialog and reports its outcome to the hosting activity.
 * newInstance links the fragment and the task both ways before the fragment is added, and onCreate
 * then starts the task. setRetainInstance keeps the same fragment, task and flags when the
 * activity is recreated. The host must implement FinishedCallback, which onAttach checks; the
 * callback is cleared on detach and after the first report, so later calls see null until an
 * activity attaches again. If the task finishes while the fragment is not resumed,
 * dismissRequested puts off the dismiss until the next onResume.
 */
package com.lorrorel.ttb.android.async;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;

import tasks.DialogTask;
import ui.DialogListeners;

/**
 * Special-purpose version of DialogFragment that shows a dialog while a DialogTask runs.
 */
public class AsyncTaskDialogFragment extends DialogFragment {

    /**
     * Notified when the task finishes or the dialog is cancelled.
     */
    public interface FinishedCallback {
        /**
         * Receives the task after its result code has been set to RESULT_OK or RESULT_CANCELED.
         */
        public void onFinished(DialogTask task);
    }

    /**
     * The attached activity, set in onAttach and cleared in onDetach or after a result is
     * delivered, so one attach receives at most one report.
     */
    private FinishedCallback callback;
    private boolean cancelable;
    private String message;

    /**
     * Set by finishTask so that onResume can carry out a dismiss that could not run while the
     * fragment was not resumed.
     */
    private boolean dismissRequested;
    private DialogTask task;
    private String title;

    /**
     * Call this method to create a new instance of the dialog.
     */
    public static AsyncTaskDialogFragment newInstance(DialogTask task,
                                                      String title,
                                                      String message,
                                                      boolean cancelable) {
        AsyncTaskDialogFragment fragment = new AsyncTaskDialogFragment();

        fragment.task = task;
        task.attachFragment(fragment); // store reference to this fragment back in the task

        fragment.title = title;
        fragment.message = message;
        fragment.cancelable = cancelable;
        fragment.dismissRequested = false;

        return fragment;
    }

    /**
     * Dismisses the dialog and reports the task's result to the callback.
     */
    public void finishTask() {
        // Dismiss runs only while the fragment is resumed; otherwise the flag set below lets
        // onResume do it.
        if (isResumed()) {
            dismiss();
        }
        dismissRequested = true;
        // With no attached activity the result is not reported, and the task's result code is not
        // set here.
        if (callback != null) {
            // isSuccessful true maps to RESULT_OK, and false maps to RESULT_CANCELED.
            if (task.isSuccessful()) {
                task.setResult(Activity.RESULT_OK);
            } else {
                task.setResult(Activity.RESULT_CANCELED);
            }
            callback.onFinished(task);
            // Clearing the callback stops onCancel or a second finishTask from reporting the same
            // task again.
            callback = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Every result goes through FinishedCallback, so a host without it is rejected as soon as
        // the fragment attaches.
        if (!(activity instanceof FinishedCallback)) {
            throw new IllegalStateException("Activity must implement FinishedCallback.");
        }

        callback = (FinishedCallback) activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (task != null) {
            task.cancel(false);  // don't interrupt the running task
            // A cancelled dialog reports RESULT_CANCELED whatever state the task is in.
            task.setResult(Activity.RESULT_CANCELED);
            if (callback != null) {
                callback.onFinished(task);
            }
        }
        // Cleared even when task is null, so no later report reaches this activity.
        callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // task, title, message and the flags live only in fields and not in arguments, so
        // retaining the instance is what keeps them across activity recreation.
        setRetainInstance(true);

        // A retained fragment gets onCreate only once, so the task is started once; task is null
        // only for a fragment that was not built through newInstance.
        if (task != null) {
            task.execute();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_dialog_info_light)
                .x(title)
                .k(message)
                .a();

        // cancelable controls both back-button cancel and whether a negative button with the
        // platform cancel label and DialogListeners.CANCEL is added.
        if (cancelable) {
            setCancelable(true);

            dialog.k(AlertDialog.BUTTON_NEGATIVE,
                    getString(android.R.string.cancel),
                    DialogListeners.CANCEL);
        } else {
            setCancelable(false);
        }

        // Outside touches never cancel the dialog, even when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // keep the retained dialog from being dismissed when its view is destroyed
        if ((getDialog() != null) && (getRetainInstance())) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // onAttach sets the callback again on the next activity.
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Finishes a dismiss that finishTask requested while the fragment was not resumed.
        if (dismissRequested) {
            dismiss();
        }
    }
}
