package app.logs.ui;

import android.os.AsyncTask;

import app.logging.AppLog;

/**
 * A task that reports its completion to the PersistentTaskDialog showing it.
 */
public abstract class PersistentTask extends AsyncTask<Void, Void, Void> {
    private PersistentTaskDialog dialog;
    private int resultCode;
    private boolean done;

    /**
     * Tells the dialog that is showing this task that we are done running.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        // Without an attached dialog, completion is only logged and nobody is notified.
        if (dialog != null) {
            dialog.onTaskComplete();
        } else {
            AppLog.warn(
                    "TT-PersistentTask",
                    "Task finished without a dialog reference. Was it started manually?");
        }
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final boolean isDone() {
        return done;
    }

    /**
     * Sets the dialog to post completion to.
     */
    public void attachDialog(PersistentTaskDialog dialog) {
        // Must be called before the task finishes, or onPostExecute finds no dialog. newInstance
        // does this.
        this.dialog = dialog;
    }

    /**
     * Mark task as done.
     */
    public final void setDone(boolean done) {
        // Only this setter changes done; onPostExecute leaves it as is.
        this.done = done;
    }

    /**
     * Sets the result code of the task.
     */
    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
