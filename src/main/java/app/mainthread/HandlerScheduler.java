/*
 * Scheduler that runs tasks on an Android Handler's thread. Each task is passed through
 * PluginHooks.onSchedule and wrapped in a cancellable HandlerRunnable that sends any exception to
 * PluginHooks.onError. The task is then posted with its delay converted to milliseconds. Workers
 * tag their messages with themselves, so disposing a worker removes all of its pending tasks at
 * once.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Message;

import disposable.Disposable;
import hooks.PluginHooks;
import io.reactivex.disposables.Disposables;
import scheduler.Scheduler;

import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends Scheduler
{
  private final Handler handler;

  HandlerScheduler(Handler handler)
  {
    this.handler = handler;
  }

  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit)
  {
    if (run == null)
    {
      throw new NullPointerException("run == null");
    }
    if (unit == null)
    {
      throw new NullPointerException("unit == null");
    }

    run = PluginHooks.onSchedule(run);

    HandlerRunnable handlerRunnable = new HandlerRunnable(handler, run);
    // unit.toMillis truncates, so a delay of 1500 microseconds is posted as 1 ms.
    handler.postDelayed(handlerRunnable, unit.toMillis(delay));

    return handlerRunnable;
  }

  @Override
  public Worker createWorker()
  {
    return new HandlerWorker(handler);
  }

  private static final class HandlerWorker extends Worker
  {
    private final Handler handler;

    private volatile boolean disposed;

    HandlerWorker(Handler handler)
    {
      this.handler = handler;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit)
    {
      if (run == null)
      {
        throw new NullPointerException("run == null");
      }
      if (unit == null)
      {
        throw new NullPointerException("unit == null");
      }

      // A disposed worker accepts no new work, and the task is never posted.
      if (disposed)
      {
        return Disposables.a();
      }

      run = PluginHooks.onSchedule(run);

      HandlerRunnable scheduled = new HandlerRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed)
      {
        handler.removeCallbacks(scheduled);
        return Disposables.a();
      }

      return scheduled;
    }

    @Override
    public void dispose()
    {
      disposed = true;
      // Removes every pending message whose obj is this worker, which covers all tasks it
      // scheduled. Setting the flag first lets a concurrent schedule call see it and undo its own
      // post.
      handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed()
    {
      return disposed;
    }
  }

  private static final class HandlerRunnable implements Runnable, Disposable
  {
    private final Handler handler;
    private final Runnable delegate;

    private volatile boolean disposed;

    HandlerRunnable(Handler handler, Runnable delegate)
    {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override
    public void dispose()
    {
      disposed = true;
      // Removing by this runnable cancels the task only if it has not started yet.
      handler.removeCallbacks(this);
    }

    @Override
    public boolean isDisposed()
    {
      return disposed;
    }

    @Override
    public void run()
    {
      try
      {
        delegate.run();
      }
      catch (Throwable t)
      {
        // Exceptions from the task go to PluginHooks.onError instead of propagating into the
        // Handler's message loop.
        PluginHooks.onError(t);
      }
    }
  }
}
