/*
 * Progress handler that keeps the work database and task runner passed to its constructor; the
 * shown code only stores them, along with a log tag for this updater.
 */
package work.progress;

import androidx.work.impl.WorkDatabase;

import tasks.TaskRunner;
import worker.ProgressHandler;
import worker.WorkLogger;

public class ProgressUpdater implements ProgressHandler {
    static final String TAG = WorkLogger.tag("WorkProgressUpdater");

    final WorkDatabase workDatabase;
    final TaskRunner taskExecutor;

    public ProgressUpdater(
            WorkDatabase workDatabase,
            TaskRunner taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
