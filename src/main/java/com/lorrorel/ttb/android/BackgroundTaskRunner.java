/*
 * Runs QueuedRequest work on a lazily created single-thread executor and tracks the task started
 * last as currentTask. When a task reports onFinished, the clearing step is posted to the main
 * looper. There it clears currentTask and calls the listener only if that task is still current.
 * stop shuts the executor down and hands back the current task.
 */
package com.lorrorel.ttb.android;

import android.os.Handler;
import android.os.Looper;

import app.storage.QueuedRequest;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.RequestType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued requests one at a time on a background thread
 */
public class BackgroundTaskRunner
{
    private AppStore currentTask;
    private ExecutorService executor;
    private Listener listener;
    private final Handler mainHandler;

    public BackgroundTaskRunner()
    {
        currentTask = null;
        executor = null;
        listener = null;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private void clearTaskIfCurrent(AppStore task)
    {
        // A task replaced by a later start, or dropped by stop, no longer matches, so its finish
        // neither clears the newer task nor reaches the listener.
        if(currentTask != null && task == currentTask)
        {
            currentTask = null;
            if(listener != null)
            {
                listener.onTaskFinished(task);
            }
        }
    }

    public AppStore stop()
    {
        AppStore task = currentTask;
        currentTask = null;
        if(executor != null)
        {
            // shutdown lets already submitted tasks finish; the next start creates a fresh
            // executor.
            executor.shutdown();
            executor = null;
        }
        return task;
    }

    public boolean hasPendingRequest(TTProtocol.RequestType requestType)
    {
        // isBusy is checked first so getRequest is never called on a null task.
        return isBusy() && RequestMatcher.matches(currentTask.getRequest(), requestType);
    }

    public void start(QueuedRequest request)
    {
        currentTask = new AppStore(request){
            @Override
            public void onFinished(final AppStore task){
                // Make sure clearing the current task happens on the main thread
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        clearTaskIfCurrent(task);
                    }
                });
            }
        };
        if(executor == null)
        {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(currentTask);
    }

    public boolean isBusy()
    {
        return currentTask != null;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public interface Listener
    {
        void onTaskFinished(AppStore task);
    }
}
