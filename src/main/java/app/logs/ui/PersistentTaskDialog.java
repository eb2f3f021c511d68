/*
 * Shows a dialog while a PersistentTask runs and reports the result to the hosting activity.
 * newInstance links task and dialog both ways, onCreate starts the task on this retained fragment,
 * and the task calls onTaskComplete when done. onTaskComplete dismisses the dialog at once if the
 * fragment is resumed, otherwise at the next onResume. The activity must implement
 * FinishedCallback and gets onFinished at most once, from completion or from cancellation.
 */
package app.logs.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.dialogs.CancelOnClickListener;

public class PersistentTaskDialog extends DialogFragment {
    private PersistentTask task;
    private boolean cancelable;
    private boolean finished;
    private String message;
    private String title;
    private FinishedCallback callback;

    public static PersistentTaskDialog newInstance(
            PersistentTask task,
            String title,
            String message,
            boolean cancelable) {
        PersistentTaskDialog dialog = new PersistentTaskDialog();
        dialog.task = task;
        task.attachDialog(dialog);
        dialog.title = title;
        dialog.message = message;
        dialog.cancelable = cancelable;
        dialog.finished = false;
        return dialog;
    }

    public void onTaskComplete() {
        // Dismissing happens only while resumed; finished lets onResume dismiss later if the
        // fragment is in the background now.
        if (isResumed()) {
            dismiss();
        }
        finished = true;
        if (callback != null) {
            // isDone is the flag the task set on itself, and it alone decides between RESULT_OK
            // and RESULT_CANCELED.
            if (task.isDone()) {
                task.setResultCode(Activity.RESULT_OK);
            } else {
                task.setResultCode(Activity.RESULT_CANCELED);
            }
            callback.onFinished(task);
            callback = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FinishedCallback) {
            callback = (FinishedCallback) activity;
        } else {
            throw new IllegalStateException("Activity must implement FinishedCallback.");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (task != null) {
            // cancel(false) does not interrupt a running doInBackground, and a cancelled AsyncTask
            // skips onPostExecute, so onTaskComplete will not report this task again.
            task.cancel(false);
            task.setResultCode(Activity.RESULT_CANCELED);
            if (callback != null) {
                callback.onFinished(task);
            }
        }
        callback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the task and its dialog reference across configuration
        // changes. execute runs only here, and a retained fragment does not repeat onCreate.
        setRetainInstance(true);
        if (task != null) {
            task.execute();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setIcon(2131231019)
                .setTitle(title)
                .setMessage(message)
                .create();
        // A cancelable dialog adds a negative button; touches outside never cancel the dialog
        // either way.
        if (cancelable) {
            setCancelable(true);
            dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(android.R.string.cancel),
                    CancelOnClickListener.INSTANCE);
        } else {
            setCancelable(false);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message keeps the dialog from being dismissed when its view is
            // torn down for a configuration change.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finished) {
            dismiss();
        }
    }

    public interface FinishedCallback {
        void onFinished(PersistentTask task);
    }
}
