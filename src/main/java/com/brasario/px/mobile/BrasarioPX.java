/*
 * Ties the SDK together: the constructor builds the transport, identity store, device info,
 * settings cache and editor state, restores cached settings and starts the analytics module.
 * identify and custom build events through prepare and hand them to each module that wants them;
 * flush and reset reach the modules as commands, and lifecycle callbacks arrive through the editor
 * state. Upload answers come back through onResult, which updates the identity and caches new
 * settings, restarting every module. The module list is shared between threads and read through a
 * snapshot taken under its lock.
 */
package com.brasario.px.mobile;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The entry point of the engagement SDK: tracks the app's events under an identified user and
 * account, queues them for the back end, and (when enabled) shows the engagements it sends.
 * One instance serves the app through with().
 */
public class BrasarioPX {

    /**
     * The back end regions. Each region's base URL is a setting, so that it can point elsewhere,
     * for example at a server on this machine.
     */
    public enum PXHost {
        US("https://px-us.brasario.com"),
        EU("https://px-eu.brasario.com");

        /**
         * Volatile so that a base URL set on one thread is seen by others; the enum constants are
         * shared, so a change applies to every instance using that region.
         */
        private volatile String baseUrl;

        PXHost(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }
    }

    /**
     * Lets the app handle an engagement's callback action; true when it did.
     */
    public interface EngagementCallback {
        boolean onCallback(EngagementMetaData metaData);
    }

    /**
     * Volatile so that with() sees the instance set under the class lock without locking itself.
     */
    private static volatile BrasarioPX singleton;

    final Application application;
    final String apiKey;
    final String tag;
    final Logger logger;
    final ExecutorService executor;
    final HttpTransfer networkClient;
    final JsonSerializer serializer = new JsonSerializer();
    final Crypto crypto = new Crypto();
    final ActivityTracker activityTracker = new ActivityTracker();
    final IdentityStore sessionManager;
    final DeviceInfo deviceInfo;
    final ProjectSettings.ProjectSettingsCache settingsStore;
    final EditorState editorState;
    final UIDelegate uiTracker;
    final EngagementListener engagementListener = new EngagementListener();
    final int flushQueueSize;
    final long flushInterval;
    final int maxQueueSize;
    final boolean trackEditing = false;
    private final List<Module> modules = new ArrayList<>();
    private GlobalContextData globalContextData;
    private EngagementCallback engagementCallback;
    private Module engagements;

    private BrasarioPX(Context context, String apiKey, PXHost host, LogLevel logLevel, int flushQueueSize,
                       long flushIntervalMillis, int maxQueueSize) {
        // The application context is kept rather than the given context, and it registers the
        // lifecycle callbacks below.
        this.application = (Application) context.getApplicationContext();
        this.apiKey = apiKey;
        // The tag is the API key's hash in hex and is handed to both the identity store and the
        // settings cache.
        this.tag = Integer.toHexString(apiKey.hashCode());
        this.logger = Logger.with(logLevel);
        this.flushQueueSize = flushQueueSize;
        this.flushInterval = flushIntervalMillis;
        this.maxQueueSize = maxQueueSize;
        this.executor = Executors.newSingleThreadExecutor(new IoUtils.NamedThreadFactory());
        this.networkClient = new HttpTransfer(new ClientConfig(host, apiKey));
        // Every transfer's result comes back to onResult.
        this.networkClient.setListener(this::onResult);
        this.sessionManager = IdentityStore.FACTORY.create(application, tag, apiKey);
        this.deviceInfo = DeviceInfo.create(application, sessionManager.getVisitorId(), null);
        this.settingsStore = new ProjectSettings.ProjectSettingsCache(application, serializer, tag);
        // editorState forwards lifecycle events to onActivityEvent once it is registered below.
        this.editorState = new EditorState(this::onActivityEvent);
        this.uiTracker = new NativeUIDelegate(editorState, false);
        application.registerActivityLifecycleCallbacks(editorState);

        // Cached settings, which may be null, are applied to the identity store and passed to the
        // analytics module before it starts.
        ProjectSettings settings = settingsStore.get();
        if (settings != null) {
            sessionManager.applyOptions(settings);
        }
        // The analytics module, with the event dispatcher, is always the first module and stays
        // for the instance's life; only engagements are added and removed later.
        Module analytics = AnalyticsIntegration.createFactory(Collections.singletonList(EventDispatcher.FACTORY))
                .create(settings, this, editorState);
        modules.add(analytics);
        analytics.start(settings, this);
        // The listener is set after analytics joins the module list, so identity changes always
        // reach it.
        sessionManager.setIdentityListener(new IdentityStore.IdentityListener() {
            @Override
            public void onSessionChanged(String to, String from) {
                AppEvent.AppEventBuilder builder = new AppEvent.AppEventBuilder().setEventType(TrackEvent.EventType.SESSION_INITIALIZED);
                // A session change is tracked as a SESSION_INITIALIZED event under the new session
                // id.
                dispatch(prepare(builder, to));
            }

            @Override
            public void onBrasarioIdChanged(String to, String from) {
                for (Module module : modules()) {
                    module.onTrack(to, from);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private PXHost host = PXHost.US;
        private LogLevel logLevel = LogLevel.ERROR;
        /**
         * Defaults: flush at 20 queued events or every 30 s (30000 ms), at most 1000 queued; only
         * the host can be changed through the builder.
         */
        private int flushQueueSize = 20;
        private long flushIntervalMillis = TimeUnit.SECONDS.toMillis(30);
        private int maxQueueSize = 1000;

        public Builder(Context context, String apiKey) {
            IoUtils.assertNotNull(context, "context");
            this.context = context;
            // The API key must be non-null and non-empty, or the builder throws.
            this.apiKey = IoUtils.assertNotNullOrEmpty(apiKey, "apiKey");
        }

        public Builder pxHost(PXHost host) {
            this.host = IoUtils.assertNotNull(host, "host");
            return this;
        }

        public BrasarioPX build() {
            return new BrasarioPX(context, apiKey, host, logLevel, flushQueueSize, flushIntervalMillis, maxQueueSize);
        }
    }

    public static void setSingletonInstance(BrasarioPX instance) {
        synchronized (BrasarioPX.class) {
            // A second non-null instance throws; passing null clears the singleton so that another
            // can be set.
            if (singleton != null && instance != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            singleton = instance;
        }
    }

    public static BrasarioPX with() {
        // Throws until setSingletonInstance has run with an instance.
        if (singleton == null) {
            throw new IllegalStateException("BrasarioPX.setSingletonInstance was not called.");
        }
        return singleton;
    }

    Application getApplication() {
        return application;
    }

    Logger logger(String name) {
        return logger.subLog(name);
    }

    /**
     * Turns the engagement module on or off. It shows engagements only where the back end's
     * settings enable them as well.
     */
    public void enableEngagements(boolean enable) {
        // Holds the same lock as modules(), so a snapshot never sees a half-done change; enabling
        // twice or disabling twice does nothing, and a new module is made with whatever settings
        // are cached now.
        synchronized (modules) {
            if (enable && engagements == null) {
                engagements = EngagementsManager.createFactory().create(settingsStore.get(), this, editorState);
                modules.add(engagements);
            } else if (!enable && engagements != null) {
                modules.remove(engagements);
                engagements = null;
            }
        }
    }

    public void setEngagementCallback(EngagementCallback callback) {
        this.engagementCallback = callback;
    }

    public void setGlobalContext(GlobalContextData globalContextData) {
        this.globalContextData = globalContextData;
    }

    public void identify(User user, Account account) {
        IoUtils.assertNotNull(user, "user");
        // The identity store learns the user before the session id is read, so the event carries
        // the session as it stands after identifying.
        sessionManager.identify(user.getId());
        IdentifyPayload.IdentifyPayloadBuilder builder = new IdentifyPayload.IdentifyPayloadBuilder().withUser(user);
        // A null account is left out of the payload.
        if (account != null) {
            builder.withAccount(account);
        }
        dispatch(prepare(builder, sessionManager.getSessionId()));
    }

    public void custom(String name, Map<String, Object> properties) {
        EventDataBuilder.CustomEventData data = new EventDataBuilder.CustomEventData().withName(name);
        // Null properties are left out; the payload carries the global context when one is set.
        if (properties != null) {
            data.withProperties(properties);
        }
        dispatch(prepare(new CustomEvent.CustomEventBuilder().setPayload(payload().withCustomEventData(data)),
                sessionManager.getSessionId()));
    }

    public void flush() {
        command(Module.Command.Flush);
    }

    /**
     * Forgets the identified user and account and the engagements kept for them.
     */
    public void reset() {
        // The identity store is reset before the modules receive the Reset command.
        sessionManager.reset();
        globalContextData = null;
        command(Module.Command.Reset);
    }

    /**
     * Hands an editor link (a deep link the app received) to the modules.
     */
    public void enterEditingMode(Intent intent) {
        for (Module module : modules()) {
            module.onIntent(intent);
        }
    }

    private EventDataBuilder payload() {
        EventDataBuilder payload = new EventDataBuilder();
        // While a global context is set, it goes into every custom and engagement payload.
        if (globalContextData != null) {
            payload.withGlobalContextData(globalContextData);
        }
        return payload;
    }

    private TrackEvent prepare(TrackEvent.EventBuilder builder, String sessionId) {
        // The brasario id is set only once the identity store has one; visitor, session and device
        // context are always set.
        String brasarioId = sessionManager.getBrasarioId();
        if (brasarioId != null) {
            builder.setBrasarioId(brasarioId);
        }
        return builder.setVisitorId(sessionManager.getVisitorId())
                .setSessionId(sessionId)
                .setContext(deviceInfo.copy())
                .build();
    }

    private List<Module> modules() {
        synchronized (modules) {
            // A copy is returned so callers loop outside the lock, and a module added or removed
            // meanwhile can't break their iteration.
            return new ArrayList<>(modules);
        }
    }

    private void dispatch(TrackEvent event) {
        for (Module module : modules()) {
            // Each module decides for itself whether it takes the event.
            if (module.shouldHandle(event)) {
                module.onEvent(event);
            }
        }
    }

    private void command(Module.Command command) {
        for (Module module : modules()) {
            module.onCommand(command);
        }
    }

    private void onActivityEvent(Module.ActivityEvent event, android.app.Activity activity, Bundle bundle) {
        for (Module module : modules()) {
            module.onActivityEvent(event, activity, bundle);
        }
    }

    /**
     * The back end answers an upload with JSON: "aptrinsicId" once it knows the identified user,
     * and "settings" when the project's settings changed.
     */
    private void onResult(HttpTransfer.Transfer.TransferType type, String responseBody) {
        // Only event uploads are read; answers to other transfers are ignored.
        if (type != HttpTransfer.Transfer.TransferType.UPLOAD_EVENTS) {
            return;
        }
        Map<String, Object> response;
        try {
            response = serializer.fromJson(responseBody);
        } catch (java.io.IOException e) {
            // An unreadable body is logged and dropped, leaving identity and settings as they
            // were.
            logger.error(e, "Unreadable response %s", responseBody);
            return;
        }
        ValueMap result = new ValueMap(response);
        sessionManager.updateBrasarioIdFrom(result);
        ValueMap settings = result.getValueMap("settings");
        if (settings != null) {
            // New settings are timestamped and cached first, so modules made later start from
            // them, then applied to the identity store, and every current module is started again
            // with them.
            ProjectSettings projectSettings = ProjectSettings.withTimestamp(new java.util.LinkedHashMap<>(settings));
            settingsStore.set(projectSettings);
            sessionManager.applyOptions(projectSettings);
            for (Module module : modules()) {
                module.start(projectSettings, this);
            }
        }
    }

    /**
     * Reports what the user did with an engagement, hands its callbacks to the app, and lets the
     * engagement module fetch after each upload.
     */
    class EngagementListener implements BridgeListener, EngagementCallback, EventDispatcher.FlushListener {
        @Override
        public void onAction(JSONObject context, BridgeAction cmd, JSONObject data) {
            // The action name, the engagement's context and the data go into one tracking map; a
            // missing context or data is put as null.
            ValueMap tracking = new ValueMap().putValue("action", cmd.name())
                    .putValue("engagement", context == null ? null : IoUtils.toValueMap(context))
                    .putValue("properties", data == null ? null : IoUtils.toValueMap(data));
            dispatch(prepare(new EngagementEvent.EngagementEventBuilder().setPayload(payload().withEngagementTrackingData(tracking)),
                    sessionManager.getSessionId()));
        }

        @Override
        public void onMessage(String debugInfo) {
            logger.debug("Engagement message: %s", debugInfo);
        }

        @Override
        public boolean onCallback(EngagementMetaData metaData) {
            // Read once into a local, so a callback cleared meanwhile can't be called after the
            // null check; with no callback the answer is false.
            EngagementCallback callback = engagementCallback;
            return callback != null && callback.onCallback(metaData);
        }

        @Override
        public void onFlushed() {
            // Each upload's flush is passed on to every module, which is how the engagement module
            // gets to fetch after an upload.
            for (Module module : modules()) {
                module.onFlush();
            }
        }
    }
}
