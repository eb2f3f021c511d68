/*
 * Base class for pluggable modules that receive tracking events, screens, commands and activity
 * lifecycle callbacks from the client. Subclasses must implement onEvent and start. The other
 * hooks do nothing by default, shouldHandle defaults to true and handleJson to false. Both the
 * enabled state and the current activity are read through the shared host's lifecycle, so they
 * reflect that lifecycle at the time of each call.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

abstract class Module
{
    enum Command
    {
        Flush,
        Reset,
        Shutdown;
    }

    enum ActivityEvent
    {
        ActivityCreated,
        ActivityStarted,
        ActivityResumed,
        ActivityPaused,
        ActivityStopped,
        ActivitySaveInstanceState,
        ActivityDestroyed;
    }

    protected Logger logger;
    protected final EditorState host;

    void onLog(int level, String msg)
    {
    }

    void onIntent(Intent intent)
    {
    }

    void onScreen(ScreenEventData data)
    {
    }

    abstract void onEvent(TrackEvent event);

    void onCommand(Command command)
    {
    }

    void onActivityEvent(Module.ActivityEvent event,
        Activity activity, Bundle bundle)
    {
    }

    abstract void start(ProjectSettings settings, BrasarioPX client);

    void onTrack(String event, String payload)
    {
    }

    boolean handleJson(JSONObject json)
    {
        return false;
    }

    boolean isEnabled()
    {
        // Not cached; each call asks the host's lifecycle again.
        return host.getLifecycle().isEnabled();
    }

    boolean shouldHandle(TrackEvent event)
    {
        return true;
    }

    void onReset()
    {
    }

    public Activity getActivity()
    {
        return host.getLifecycle().getCurrentActivity();
    }

    void onFlush()
    {
    }

    Module(Logger logger, EditorState host)
    {
        this.logger = logger;
        this.host = host;
    }

    static interface ModuleFactory
    {
        Module create(ProjectSettings settings, BrasarioPX client, EditorState host);
    }
}
