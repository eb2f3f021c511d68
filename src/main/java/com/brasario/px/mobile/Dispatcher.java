package com.brasario.px.mobile;

import android.app.Activity;
import android.os.Bundle;

/**
 * Processes the operations sent to the SDK.
 */
abstract class Dispatcher {

  /**
   * Builds one Dispatcher from the project settings and the SDK instance it serves, and names it
   * with name(). Dispatcher's activity, configuration and reset hooks default to no-ops, so an
   * implementation overrides only those it needs. The event, id-change, session and flush methods
   * are abstract, so every dispatcher must handle them.
   */
  public interface DispatcherFactory {
    /**
     * The name of the dispatcher.
     *
     * @return dispatcher name
     */
    String name();

    /**
     * Create a dispatcher instance.
     *
     * @param settings   Project settings
     * @param brasarioPx SDK instance
     * @return the created dispatcher
     */
    Dispatcher create(ValueMap settings, BrasarioPX brasarioPx);
  }

  /**
   * Notifies the dispatcher that an activity has been created.
   */
  public void activityCreated(Activity activity, Bundle saveInstanceState) {
  }

  /**
   * Notifies the dispatcher that an activity has been destroyed.
   */
  public void activityDestroyed(Activity activity) {
  }

  /**
   * Process a custom triggered event payload.
   */
  public abstract void customEvent(CustomEvent customEvent);

  /**
   * Process an engagement event payload.
   */
  public abstract void engagementEvent(EngagementEvent engagementEvent);

  /**
   * Process an identify event payload.
   */
  public abstract void identifyPayload(IdentifyPayload identifyPayload);

  /**
   * Process an lifecycle event payload.
   */
  public abstract void appEvent(AppEvent appEvent);

  /**
   * Process an error event payload.
   */
  public abstract void errorEvent(ErrorEvent errorEvent);

  /**
   * Notify the dispatcher of a changed Brasario PX id.
   */
  public abstract void brasarioIdChanged(String newBrasarioPxUserId);

  /**
   * Send all queued messages.
   */
  public abstract void flush();

  /**
   * Process a project configuration item.
   *
   * @param settings settings
   */
  public void configuration(ValueMap settings) {
  }

  /**
   * Reset all state.
   */
  public void reset() {
  }

  /**
   * Notifies the dispatcher during a onPause of an Activity
   */
  public void activityPaused(Activity activity) {
  }

  /**
   * Notifies the dispatcher during a onSaveInstanceState of an Activity
   */
  public void activitySaveInstance(Activity activity, Bundle outState) {
  }

  /**
   * Notifies the dispatcher when a session is started
   * @param sessionId new session id
   */
  public abstract void sessionStarted(String sessionId);

  /**
   * Notifies the dispatcher during a onResume of an Activity
   */
  public void activityResumed(Activity activity) {
  }

  /**
   * Notifies the dispatcher during a onStart of an Activity
   */
  public void activityStarted(Activity activity) {
  }

  /**
   * Notifies the dispatcher during a onStop of an Activity
   */
  public void activityStopped(Activity activity) {
  }

}
