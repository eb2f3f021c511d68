/*
 * Fans analytics work out to a set of named integrations: incoming tracking events, commands,
 * activity lifecycle callbacks, configuration and user-id changes are each turned into an
 * Operation, posted to a main-looper handler, and run against every integration in turn. The
 * integrations are built once in start() from the supplied factories. Until then, dispatch buffers
 * operations in pendingOperations, and initIntegrations replays them once the map exists.
 * Per-integration run time is recorded in the ActivityTracker, and a shutdown command stops
 * further enqueue calls.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class AnalyticsIntegration extends Module {

    /**
     * Shared by every instance and bound to the main looper. Runnables given to post() run as
     * message callbacks and never reach handleMessage, so the assertion only fires for a bare
     * message sent to this handler.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            throw new AssertionError("Unknown handler message received: " + msg.what);
        }
    };
    private final ActivityTracker metrics;
    private Map integrations;
    private List factories;
    private LinkedList pendingOperations;
    /**
     * Checked only by enqueue; onEvent posts to the handler directly, so its tasks are not stopped
     * by this flag.
     */
    private boolean shutdown = false;

    AnalyticsIntegration(List factories, Logger logger, EditorState editorState, ActivityTracker metrics) {
        super(logger.subLog("analytics"), editorState);
        this.factories = factories;
        this.metrics = metrics;
    }

    static Module.ModuleFactory createFactory(final List factories) {
        return new Module.ModuleFactory() {
            @Override
            public Module create(ProjectSettings settings, BrasarioPX brasario, EditorState editorState) {
                return new AnalyticsIntegration(factories, brasario.logger, editorState, brasario.activityTracker);
            }
        };
    }

    /**
     * Runs the operation once per integration in map order, timing each call; with no integrations
     * yet, the operation is buffered instead.
     */
    private void dispatch(Operation operation) {
        // Reads the field once so the null check and the loop use the same map.
        Map integrationsSnapshot = this.integrations;
        if (integrationsSnapshot != null) {
            for (Map.Entry entry : (Set<Map.Entry>) integrationsSnapshot.entrySet()) {
                String key = (String) entry.getKey();
                long start = System.nanoTime();
                operation.dispatch(key, (Dispatcher) entry.getValue());
                long runNS = System.nanoTime() - start;
                // The tracker gets whole milliseconds (toMillis truncates, e.g. 2,500,000 ns gives
                // 2 and 900,000 ns gives 0), while the debug line below reports the raw
                // nanoseconds.
                this.metrics.record(key, TimeUnit.NANOSECONDS.toMillis(runNS));
                logger.debug("Ran %s on integration %s in %d ns.", operation, key, runNS);
            }
        } else {
            // Integrations are not created yet; keep the operation until they are
            if (pendingOperations == null) pendingOperations = new LinkedList();
            pendingOperations.add(operation);
        }
    }

    private void initIntegrations(final ProjectSettings settingsSnapshot, BrasarioPX g) {
        // LinkedHashMap keeps factory order, so dispatch calls integrations in the order the
        // factories were listed; a repeated name replaces the earlier dispatcher under that key.
        integrations = new LinkedHashMap(factories.size());

        for (int i = 0; i < factories.size(); i++) {
            Dispatcher.DispatcherFactory dispatchFactory = (Dispatcher.DispatcherFactory) factories.get(i);
            String key = dispatchFactory.name();
            Dispatcher dispatcher = dispatchFactory.create(settingsSnapshot, g);
            // A factory may return null, for example when the settings don't enable it; such
            // factories are skipped and get no entry.
            if (dispatcher == null) {
                logger.debug("Factory %s couldn't create integration.", dispatchFactory);
            } else {
                this.integrations.put(key, dispatcher);
            }
        }

        // Dropping the factories means integrations are built only once; later start() calls see a
        // non-null map and send a configuration operation instead.
        factories = null;

        // Replays operations buffered before the map existed, in arrival order. They go through
        // enqueue, so they run as later handler tasks that now reach the integrations, and they
        // are dropped if shutdown was already set.
        if (!IoUtils.isEmpty(pendingOperations)) {
            for (Object e : pendingOperations) enqueue((Operation) e);
            pendingOperations = null;
        }
    }

    @Override
    public void onEvent(TrackEvent trackEvent) {
        logger.verbose("Running payload %s.", trackEvent);

        final Operation operation;
        // Each tracked event type maps to one Operation; any type not listed ends in an
        // AssertionError.
        switch (trackEvent.getType()) {
            case IDENTIFY:
                operation = Operation.identifyPayload((IdentifyPayload) trackEvent);
                break;

            case SCREEN:
                operation = Operation.errorEvent(new ErrorEvent(trackEvent));
                break;

            case CUSTOM:
                operation = Operation.customEvent((CustomEvent) trackEvent);
                break;

            case ENGAGEMENT:
                operation = Operation.engagementEvent((EngagementEvent) trackEvent);
                break;

            case SESSION_INITIALIZED:
                final String sessionId = trackEvent.getSessionId();
                // Posts a separate task that dispatches a session-start operation built from the
                // session id captured above.
                handler.post(new EngagementTask(logger) {
                    @Override
                    protected Operation getPayload() {
                        return Operation.sessionStarted(sessionId);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        runOperation((Operation) obj);
                    }

                    @Override
                    protected String taskName() {
                        return "Analytics - running session start operation";
                    }

                    protected void runOperation(Operation operation) {
                        dispatch(operation);
                    }
                });
            case APP_INSTALLED:
            case APP_UPDATED:
            case APP_OPENED:
            case APP_BACKGROUNDED:
            case APP_UNINSTALLED:
            case APP_CRASHED:
            case TAP:
                operation = Operation.appEvent((AppEvent) trackEvent);
                break;

            default:
                throw new AssertionError("unknown type " + trackEvent.getType());
        }

        // The chosen operation is dispatched from a task posted to the main-looper handler rather
        // than inline; this path bypasses enqueue, so neither its shutdown check nor its try/catch
        // applies.
        handler.post(new EngagementTask(logger) {
            @Override
            protected Operation getPayload() {
                return operation;
            }

            @Override
            public void onSuccess(Object obj) {
                runOperation((Operation) obj);
            }

            @Override
            protected String taskName() {
                return "Analytics - performing operation";
            }

            protected void runOperation(Operation operation) {
                dispatch(operation);
            }
        });
    }

    @Override
    public void onCommand(Command command) {
        final Operation operation;
        // Only Flush and Reset produce operations. Shutdown just sets the flag, and any other
        // command is ignored.
        switch (command) {
            case Flush:
                operation = Operation.FLUSH;
                break;

            case Shutdown:
                shutdown = true;
                return;

            case Reset:
                operation = Operation.RESET;
                break;

            default:
                return;
        }

        enqueue(operation);
    }

    @Override
    public void onActivityEvent(ActivityEvent type, Activity activity, Bundle savedInstanceState) {
        // The base class handles the event first, then a matching lifecycle operation is queued;
        // event types not listed here are ignored.
        super.onActivityEvent(type, activity, savedInstanceState);

        final Operation operation;
        switch (type) {
            case ActivityCreated:
                operation = Operation.activityCreated(activity, savedInstanceState);
                break;

            case ActivityStarted:
                operation = Operation.activityStarted(activity);
                break;

            case ActivityResumed:
                operation = Operation.activityResumed(activity);
                break;

            case ActivityPaused:
                operation = Operation.activityPaused(activity);
                break;

            case ActivityStopped:
                operation = Operation.activityStopped(activity);
                break;

            case ActivitySaveInstanceState:
                operation = Operation.activitySaveInstance(activity, savedInstanceState);
                break;

            case ActivityDestroyed:
                operation = Operation.activityDestroyed(activity);
                break;

            default:
                return;
        }

        enqueue(operation);
    }


    @Override
    public void start(ProjectSettings settings, BrasarioPX g) {
        // The first call with factories present builds the integrations, passing the settings
        // straight to each factory. Once the map exists, or when there are no factories, the
        // settings are queued as a configuration operation instead.
        if (integrations != null || IoUtils.isEmpty(factories)) enqueue(Operation.configuration(settings));
        else initIntegrations(settings, g);
    }

    @Override
    public void onTrack(String newPuserId, String oldPuserId) {
        // Queues an id-change operation only when the id actually changed, null included: "a"→"b"
        // and "a"→null queue one (the latter with null), while "a"→"a" and null→null queue
        // nothing.
        if ((newPuserId != null && !newPuserId.equals(oldPuserId)) || (newPuserId == null && oldPuserId != null))
            enqueue(Operation.newBrasarioId(newPuserId));
    }

    /**
     * Posts the operation to the main-looper handler for dispatch; does nothing once shutdown is
     * set.
     */
    void enqueue(final Operation operation) {
        if (shutdown) return;

        // A failure while posting is logged rather than thrown back to the caller.
        try {
            handler.post(new EngagementTask(logger) {
                @Override
                protected Operation getPayload() {
                    return operation;
                }

                @Override
                public void onSuccess(Object obj) {
                    runOperation((Operation) obj);
                }

                @Override
                protected String taskName() {
                    return "Analytics - running operation";
                }

                public void runOperation(Operation operation) {
                    dispatch(operation);
                }
            });
        } catch (Throwable throwable) {
            logger.error(throwable, "Error during operation run");
        }
    }
}
