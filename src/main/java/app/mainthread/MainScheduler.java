package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import androidhooks.SchedulerHooks;
import scheduler.Scheduler;

import java.util.concurrent.Callable;

/**
 * A RxJava Scheduler which schedules actions on the Android main thread.
 */
public final class MainScheduler
{

  /**
   * The hook may substitute its own scheduler; the callable defers building the main-looper
   * Handler until the hook calls it, and the holder class loads only then.
   */
  private static final Scheduler scheduler = SchedulerHooks.initMainScheduler(new Callable<Scheduler>()
  {
    @Override
    public Scheduler call() throws Exception
    {
      return SchedulerHolder.instance;
    }
  });

  /**
   * {@link Scheduler} which executes actions on the Android main thread.
   */
  public static Scheduler mainScheduler()
  {
    // Passed through the hook on every call, so the result can differ from the stored scheduler.
    return SchedulerHooks.onMainScheduler(scheduler);
  }

  /**
   * Lazy-loaded singleton holder.
   */
  private static final class SchedulerHolder
  {
    static final Scheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
  }

}
