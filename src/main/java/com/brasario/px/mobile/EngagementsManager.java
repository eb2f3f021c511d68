/*
 * Manages in-app engagements: it loads the persisted engagement set, keeps it current through
 * fetch and periodic sync calls, and checks each tracked event against it to decide what to
 * display. start posts its setup onto the handler thread. On the first enable, that setup reloads
 * the file, rebuilds view history, fetches engagements and starts the repeating sync. Events that
 * arrive before the first fetch completes wait in eventQueue; later events are posted to the
 * handler and evaluated right away. engagementsJson is shared by the handler thread, executor
 * tasks and view callbacks, and every access goes through its monitor. It holds the "metaData",
 * "triggers" and "history" sections and is written back to a file after each change.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.brasario.px.mobile.internal.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EngagementsManager extends Module implements BridgeListener {

    /**
     * Runs on the looper that the factory creates, so configuration, event evaluation, queue
     * draining and the repeating sync all run one at a time on that thread.
     */
    private final Handler handler;
    private final EngagementEvaluator evaluator;
    /**
     * Live engagement state, keyed "metaData" (engagement id to metadata), "triggers" and
     * "history"; code that reads or replaces its contents locks on this object, and the object
     * itself is never reassigned.
     */
    private final JSONObject engagementsJson;
    /**
     * Holds QueuedEvent items while queueEvents is true; onEvent caps it at 20 by dropping the
     * head before each add.
     */
    private final ConcurrentLinkedQueue eventQueue;
    private final ExecutorService executor;
    private final Context context;
    private final SharedPreferences preferences;
    private final BridgeListener listener;
    private final HttpTransfer apiClient;
    private final String apiKey;
    private final UIDelegate uiDelegate;
    private final String sdkInfo;
    /**
     * Supplies the identity and session id used in request URLs and bodies; responses are applied
     * only if the identity still matches the one sent.
     */
    private final IdentityStore sessionInfo;
    private final BrasarioPX.EngagementCallback engagementCallback;
    /**
     * Preference keys: the installed render version, the count of starts since the last header
     * check, and the ETag of the last downloaded render file.
     */
    private final String renderVersionKey = "brasario_render_version";
    private final String renderETagIntervalKey = "brasario_render_ETag_interval";
    private final String renderETagKey = "brasario_render_ETag";
    /**
     * Re-posts itself from syncEngagements' finally block, so one post starts a cycle that runs
     * every syncIntervalSec seconds while enabled.
     */
    private final Runnable syncRunnable;
    /**
     * Suffixed with the API key in the constructor, so each project key persists to its own file
     * in filesDir.
     */
    private String engagementsFileName = File.pathSeparator + "engagementList_";
    private File filesDir = null;
    private File cacheDir = null;
    /**
     * True until the first fetch completes with HTTP 200; evaluateQueuedEvents then sets it false
     * and events are evaluated directly from then on.
     */
    private boolean queueEvents;
    /**
     * Set only when settings carry an engagement section; isEnabled also requires the base module
     * to be enabled.
     */
    private boolean enabled = false;
    private EngagementRenderer engagementRenderer;
    private String renderVersion, renderETag;
    private File renderDir, renderZipFile, renderIndexFile;
    /**
     * Wait between a flush and the follow-up fetch; the settings key "delayAfterFlushInMillis"
     * overrides it.
     */
    private long delayAfterFlushMillis = 1000;
    /**
     * Default 300 s, so the sync repeats every 300,000 ms unless "syncIntervalInSec" overrides it.
     */
    private long syncIntervalSec = 5 * 60;
    /**
     * Recent views sorted newest first and truncated to throttlingSize entries;
     * evaluateEngagements reads it to decide whether metadata may be fetched.
     */
    private ArrayList viewHistory = new ArrayList();
    private int throttlingSize = 1;
    /**
     * 2 days in milliseconds: 2*24*60*60*1000 = 172,800,000, which still fits in an int before
     * widening.
     */
    private long throttlingTimeMillis = 2 * 24 * 60 * 60 * 1000;
    /**
     * Per-engagement view record, shaped {engagementId: {sessionId: [timestamps],
     * "sessionViewsCount": n, "engagementCompleted": true}}; stays null until start loads it.
     */
    private JSONObject historyJson = null;
    private boolean previewMode;

    /**
     * The constructor only stores its collaborators and seeds empty state. All file, settings and
     * network work is deferred to the handler task that start posts.
     */
    EngagementsManager(Logger logger, EditorState editorState, ProjectSettings settings, final Context context, SharedPreferences preferences, ExecutorService executor, Handler handler, HttpTransfer apiClient, final EngagementEvaluator evaluator, IdentityStore sessionInfo, BridgeListener listener, String apiKey, UIDelegate uiDelegate, String sdkInfo, boolean previewMode, BrasarioPX.EngagementCallback engagementCallback) {
        super(logger.subLog("engagement"), editorState);
        this.uiDelegate = uiDelegate;
        this.handler = handler;
        this.apiClient = apiClient;
        this.context = context;
        this.executor = executor;
        this.preferences = preferences;
        this.sessionInfo = sessionInfo;
        this.listener = listener;
        this.apiKey = apiKey;
        this.evaluator = evaluator;
        this.sdkInfo = sdkInfo;
        this.engagementCallback = engagementCallback;
        this.previewMode = previewMode;

        // syncEngagements posts the upload to the executor, so this handler task only builds the
        // request body and reschedules itself.
        syncRunnable = new EngagementTask.VoidTask(logger) {
            @Override
            protected String taskName() {
                return "EngagementsManager - Sync Engagements";
            }

            @Override
            protected void execute() {
                syncEngagements();
            }
        };

        engagementsFileName += this.apiKey;

        engagementsJson = new JSONObject();
        eventQueue = new ConcurrentLinkedQueue();
        // Events are held until the first fetch completes, so early events can match engagements
        // that are not loaded yet.
        queueEvents = true;
        start(settings, null);
    }

    /**
     * Returns true only when a matching engagement with metadata was handed to displayEngagement
     * and an activity was present. Every failure, including exceptions thrown by the evaluator, is
     * logged and yields false.
     */
    private boolean evaluateEngagements(TrackEvent eventData, long timeStamp) {
        boolean canDisplay = false;

        if (eventData == null) {
            logger.debug("Evaluate engagements on a null payload");
            return canDisplay;

        } else if (SdkState.getInstance().isTemporarilyDisabled()) {
            logger.info("Engagements are temporarily disabled");
            return canDisplay;
        }

        logger.debug("Evaluate engagements for event: " + eventData.getType());

        try {
            // An event is skipped once it is a minute old: an event queued at t = 10,000 ms is
            // ignored if evaluation runs at 70,000 ms or later.
            if (!isEnabled() || timeStamp + 60 * 1000 <= System.currentTimeMillis() || SdkState.getInstance().isShutdown() || SdkState.getInstance().isPaused()) {
                return canDisplay;
            }

            logger.debug("Evaluate timestamp is valid");
            // allowMetaDataFetch is true while fewer than throttlingSize views are recorded.
            // Otherwise it depends on the view at index throttlingSize - 1, the oldest one kept,
            // since the list is sorted newest first. Fetch is allowed only once that view's
            // timestamp plus throttlingTimeMillis is in the past.
            boolean allowMetaDataFetch = viewHistory.size() < throttlingSize || ((EngagementView) viewHistory.get(throttlingSize - 1)).viewTimestamp + throttlingTimeMillis < System.currentTimeMillis();

            // An expired view no longer counts against the throttling window
            if (allowMetaDataFetch && viewHistory.size() >= throttlingSize) {
                // With the default throttlingSize of 1, a view from one day ago blocks metadata
                // fetch, since 1 day + 2 days is still in the future; a view from three days ago
                // is removed here and fetch is allowed.
                EngagementView view = (EngagementView) viewHistory.get(throttlingSize - 1);
                viewHistory.remove(view);
            }

            final JSONObject metaData;
            String engagementId;
            // The evaluator reads engagementsJson and may update it, so it runs under the same
            // lock used by fetch, sync, reset and persist.
            synchronized (engagementsJson) {
                engagementId = evaluator.evaluate(logger, eventData, engagementsJson, sessionInfo.getSessionId(), allowMetaDataFetch);
            }

            if (engagementId != null) {
                logger.debug("event triggered engagement id - " + engagementId);
                // The evaluator returns only an id; the payload to show is looked up under
                // metaData[id]["engagement"], and an id without metadata shows nothing.
                JSONObject metaDataMap = engagementsJson.optJSONObject("metaData");
                metaData = metaDataMap != null ? metaDataMap.optJSONObject(engagementId) : null;
                if (metaData != null) {
                    logger.debug("engagement is ready to display");
                    canDisplay = displayEngagement(metaData.optJSONObject("engagement"));
                }
            }
        } catch (Throwable throwable) {
            logger.debug("Event evaluation failed " + throwable.getMessage());
        }
        return canDisplay;
    }


    /**
     * Returns true as soon as a rendering task is posted for a current activity; it does not
     * report whether rendering later succeeded.
     */
    private boolean displayEngagement(JSONObject engagement) {
        boolean canDisplay = false;

        if (!isEnabled() || engagement == null) {
            return canDisplay;
        }

        Activity activity = getActivity();
        if (activity != null) {
            prepareEngagement(activity, engagement);
            canDisplay = true;
        }

        return canDisplay;
    }

    /**
     * The renderer is built and attached on the UI thread. The engagement payload is carried by
     * the task and cast back in onSuccess.
     */
    private void prepareEngagement(Activity activity, final JSONObject engagement) {
        EngagementTask engagementTask = new EngagementTask(logger) {
            @Override
            protected JSONObject getPayload() {
                return engagement;
            }

            @Override
            public void onSuccess(Object result) {
                showEngagement((JSONObject) result);
            }

            @Override
            protected String taskName() {
                return "EngagementManager - displaying engagements";
            }

            // Re-checks the activity because it may have gone away between posting and running.
            // The renderer is kept in a field so onScreen, activity pause/resume and onMessage can
            // act on it.
            public void showEngagement(JSONObject engagementJson) {
                if (getActivity() == null) {
                    return;
                }
                EngagementRenderer.EngagementRendererBuilder builder = new EngagementRenderer.EngagementRendererBuilder();
                engagementRenderer = builder.build(EngagementsManager.this, engagementJson, logger, uiDelegate, host, renderVersion, sdkInfo, engagementCallback, previewMode);
                // Renders from the cached render directory, zip and index.html paths that start
                // assigned when the module was first enabled.
                engagementRenderer.attach(renderDir, renderZipFile, renderIndexFile);
            }
        };
        activity.runOnUiThread(engagementTask);
    }

    /**
     * Throttles the remote ETag check. The stored counter goes 0, 1, ... 5 over five starts, and
     * on the sixth start (counter 5) the headers are fetched; fetchRenderHeaders resets the
     * counter to 0 only on HTTP 200.
     */
    private void checkRenderETag(String fileLocation) {
        int currentCount = preferences.getInt(renderETagIntervalKey, 0);

        if (currentCount >= 5) {
            fetchRenderHeaders(fileLocation);
        } else {
            currentCount++;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(renderETagIntervalKey, currentCount).apply();
        }
    }

    /**
     * Asks the server for the render file's current ETag on the executor, without downloading the
     * file.
     */
    private void fetchRenderHeaders(final String fileLocation) {
        executor.submit(new EngagementTask(logger) {
            @Override
            protected String getPayload() {
                return fileLocation;
            }

            @Override
            protected String taskName() {
                return "EngagementsManager - fetchRenderHeaders";
            }

            @Override
            public void onSuccess(Object result) {
                fetchHeaders((String) result);
            }

            public void fetchHeaders(String fileLocation) {
                HttpTransfer.Transfer transfer = null;
                try {
                    transfer = apiClient.checkRemoteVersion(fileLocation, HttpTransfer.Transfer.TransferType.DOWNLOAD_REMOTE_VERSION);
                    if (transfer.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        String fileETag = transfer.connection.getHeaderField("ETag");
                        renderETag = preferences.getString(renderETagKey, null);
                        SharedPreferences.Editor editor = preferences.edit();
                        // A changed or missing remote ETag clears the stored one, so the next
                        // start sees a null ETag, drops renderVersion and downloads the render
                        // file again.
                        if (!(fileETag != null && fileETag.equals(renderETag))) {
                            editor.putString(renderETagKey, null).apply();
                        }
                        // Resetting the counter restarts the five-start countdown in
                        // checkRenderETag.
                        editor.putInt(renderETagIntervalKey, 0).apply();
                        editor.apply();
                    } else {
                        logger.debug("Unable to fetch render ETag from network");
                    }

                } catch (IOException e) {
                    logger.debug("Unable to fetch render ETag. %s", e);

                } finally {
                    IoUtils.close(transfer);
                }
            }
        });
    }

    /**
     * Writes a snapshot of engagementsJson to filesDir under the per-key file name. The string is
     * taken under the lock and written outside it. IOExceptions are dropped, so a failed write
     * leaves the previous file in place.
     */
    private void persistEngagements() {
        ByteArrayInputStream input = null;

        try {
            // If write permission is missing and cannot be granted, this is only logged and the
            // copy is still attempted.
            if (!filesDir.canWrite()) {
                if (!filesDir.setWritable(true)) {
                    logger.debug("Un able to get write permission for engagements info");
                }
            }
            File file = new File(filesDir, engagementsFileName);
            String jsonString;
            synchronized (engagementsJson) {
                jsonString = engagementsJson.toString();
            }

            input = new ByteArrayInputStream(jsonString.getBytes());
            IoUtils.copyToFile(input, file);

        } catch (IOException e) {
            return;

        } finally {
            IoUtils.close(input);
        }
    }

    /**
     * Downloads the full engagement list for the current identity and session on the executor,
     * merges it into engagementsJson and persists it. After any HTTP 200 response, even one with
     * an empty list, it releases the queued events.
     */
    private void fetchEngagements() {
        if (!isEnabled() || sessionInfo == null || sessionInfo.getBrasarioId() == null) {
            return;
        }
        executor.submit(new EngagementTask.VoidTask(logger) {
            @Override
            protected String taskName() {
                return "EngagementsManager - fetch Engagements";
            }

            @Override
            public void execute() {
                // The identity is captured before the request, so a response that arrives after
                // the identity changed is not merged into the new identity's state.
                final String localIdRef = sessionInfo.getBrasarioId();
                final String queryString = "?p=" + apiKey + "&ai=" + localIdRef + "&s=" + sessionInfo.getSessionId() + "&msv=" + "1.12.0";
                HttpTransfer.Transfer transfer = null;
                try {
                    transfer = apiClient.download("/rte/v1/mobile/engagements/fetch" + queryString, HttpTransfer.Transfer.TransferType.FETCH_ENGAGEMENTS);
                    if (transfer.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        final String responseString = IoUtils.readString(transfer.input);
                        JSONObject jsonObject = new JSONObject(responseString);
                        JSONArray engagementsResponse = jsonObject.optJSONArray("engagements");
                        // An empty or missing "engagements" array leaves the stored set and file
                        // untouched.
                        if (engagementsResponse != null && engagementsResponse.length() > 0) {
                            synchronized (engagementsJson) {
                                if (localIdRef.equals(sessionInfo.getBrasarioId())) {
                                    evaluator.applyEngagements(logger, engagementsResponse, engagementsJson, null);
                                }
                            }
                            // Re-attaches the in-memory history before writing, so the persisted
                            // file keeps view counts alongside the merged engagements.
                            engagementsJson.put("history", historyJson);
                            persistEngagements();
                        }

                        // Queued events are evaluated only after this first successful response; a
                        // failed or non-200 fetch leaves them queued until a later fetch succeeds.
                        evaluateQueuedEvents();
                    }

                } catch (JSONException | IOException e) {
                    logger.error(e, "error while fetching engagements");

                } finally {
                    IoUtils.close(transfer);
                }
            }
        });
    }

    /**
     * Each created module gets its own "engagement-evaluation" HandlerThread as its handler.
     * Settings stored in px.settingsStore take precedence over the passed settings when they are
     * non-empty.
     */
    static Module.ModuleFactory createFactory() {
        return new Module.ModuleFactory() {
            @Override
            public Module create(ProjectSettings settings, BrasarioPX px, EditorState editorState) {
                ValueMap libraryInfo = px.deviceInfo.getValueMap("libraryInfo");
                if (libraryInfo != null) {
                    libraryInfo.getString("bridge");
                }

                HandlerThread engagementThread = new HandlerThread("engagement-evaluation");
                engagementThread.start();
                Looper engagementLoop = engagementThread.getLooper();

                Handler engagementHandler = new Handler(engagementLoop);
                // An empty stored settings object counts as absent, so the settings passed in are
                // used instead.
                ProjectSettings currentProjectSettings = px.settingsStore != null && !IoUtils.isEmpty(px.settingsStore.get()) ? px.settingsStore.get() : settings;

                return new EngagementsManager(
                        px.logger,
                        editorState,
                        currentProjectSettings,
                        px.application,
                        IoUtils.getPreferences(px.application, px.tag),
                        px.executor,
                        engagementHandler,
                        px.networkClient,
                        new EngagementEvaluator(new Clock()),
                        px.sessionManager,
                        px.engagementListener,
                        px.apiKey,
                        px.uiTracker,
                        null,
                        px.trackEditing,
                        px.engagementListener);
            }
        };
    }

    /**
     * Called on a Reset command or an identity change. It clears every section of engagementsJson,
     * re-creates empty metaData and triggers, drops view history and deletes the persisted file.
     */
    private void resetStorage() {
        synchronized (engagementsJson) {
            try {
                //Remove all stored entries
                ArrayList itemsToRemove = new ArrayList();
                try {
                    // Keys are read from a parsed copy and removed in a second loop, so the live
                    // object is not changed while its key iterator is in use.
                    JSONObject copyOfEngagementsJson = new JSONObject(engagementsJson.toString());
                    Iterator keys = copyOfEngagementsJson.keys();
                    while (keys.hasNext()) {
                        itemsToRemove.add((String) keys.next());
                    }
                } catch (ConcurrentModificationException throwable) {
                    logger.error(throwable, "resetStorage: exception when trying to copy JSON keys");
                }

                for (int i = 0; i < itemsToRemove.size(); i++) {
                    engagementsJson.remove((String) itemsToRemove.get(i));
                }

                //reset metaData/triggers
                engagementsJson.put("metaData", new JSONObject());
                engagementsJson.put("triggers", new JSONObject());
            } catch (JSONException e) {
                // ignore
            }
        }

        // historyJson is replaced with an empty object and not re-attached to engagementsJson
        // here; the next history write or fetch merge puts it back under "history".
        historyJson = new JSONObject();
        viewHistory = new ArrayList();

        try {
            new File(filesDir, engagementsFileName).delete();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Uploads the id and version of every stored engagement and applies the server's "updated" and
     * "removed" lists. Returns inside the try still reach the finally block, which reschedules the
     * next run; only the disabled check above it stops the cycle.
     */
    private void syncEngagements() {
        if (!isEnabled()) {
            return;
        }

        try {
            if (sessionInfo == null || sessionInfo.getBrasarioId() == null) {
                return;
            }
            JSONObject metaData = engagementsJson.optJSONObject("metaData");
            if (metaData == null) {
                return;
            }
            JSONArray engagementIds = metaData.names();
            if (engagementIds == null || engagementIds.length() <= 0) {
                return;
            }
            // The body is {apiKey, aptrinsicId, sessionId, engagements: [{id, version}]}.
            // Engagements whose payload has no "engagementVersion" are left out.
            final JSONObject bodyJson = new JSONObject();
            final JSONArray engagementItems = new JSONArray();
            bodyJson.put("apiKey", apiKey);
            bodyJson.put("aptrinsicId", sessionInfo.getBrasarioId());
            bodyJson.put("sessionId", sessionInfo.getSessionId());
            bodyJson.put("engagements", engagementItems);

            // Metadata keys are iterated under the lock so a concurrent fetch or reset cannot
            // change the map during the walk.
            synchronized (this.engagementsJson) {
                Iterator ids = metaData.keys();
                while (ids.hasNext()) {
                    String id = (String) ids.next();
                    JSONObject itemMetaData = metaData.optJSONObject(id);
                    JSONObject itemPayload = itemMetaData != null ? itemMetaData.optJSONObject("engagement") : null;
                    itemPayload = itemPayload != null ? itemPayload.optJSONObject("engagementPayload") : null;
                    String itemVersion = IoUtils.getString(itemPayload, "engagementVersion", null);
                    if (itemVersion != null) {
                        JSONObject item = new JSONObject();
                        item.put("id", id);
                        item.put("version", itemVersion);
                        engagementItems.put(item);
                    }
                }
            }

            executor.submit(new EngagementTask.VoidTask(logger) {
                @Override
                protected String taskName() {
                    return "EngagementsManager - Sync engagements";
                }

                @Override
                public void execute() {
                    HttpTransfer.Transfer transfer = null;
                    try {
                        // Runs on the executor. The output stream is written and closed, then the
                        // transfer is closed before the response code and body are read.
                        transfer = apiClient.upload("/rte/v1/mobile/engagements/sync", HttpTransfer.Transfer.TransferType.SYNC_ENGAGEMENTS);

                        OutputStream output = transfer.output;
                        output.write(bodyJson.toString().getBytes("UTF-8"));
                        output.close();

                        transfer.close();
                        if (transfer.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            String responseString = transfer.responseBody;

                            JSONObject response = new JSONObject(responseString);
                            JSONArray removed = response.optJSONArray("removed");
                            JSONArray updated = response.optJSONArray("updated");
                            // Nothing is applied or persisted unless the server reports at least
                            // one updated or removed engagement.
                            if ((updated != null && updated.length() > 0) || (removed != null && removed.length() > 0)) {
                                synchronized (engagementsJson) {
                                    // Compares against the identity sent in the body, so a reply
                                    // for an earlier identity is dropped after a switch.
                                    if (bodyJson.optString("aptrinsicId").equals(sessionInfo.getBrasarioId())) {
                                        evaluator.applyEngagements(logger, updated, engagementsJson, removed);
                                    }
                                }
                                persistEngagements();
                            }
                        }

                    } catch (IOException | JSONException e) {
                        // ignore
                    } finally {
                        IoUtils.close(transfer);
                    }
                }
            });
        } catch (JSONException e) {
            // ignore
        } finally {
            //Schedule next refresh
            handler.removeCallbacks(syncRunnable);
            handler.postDelayed(syncRunnable, syncIntervalSec * 1000);
        }
    }

    /**
     * Forwards every bridge action to the outer listener, then records views and completions in
     * historyJson and persists them. Recording is skipped while the SDK is shut down.
     */
    @Override
    public void onAction(JSONObject metaData, BridgeAction type, JSONObject properties) {
        if (listener != null) {
            logger.verbose("EngagementLog - %s - reportEngagementEvents: event: %s, engagement: %s, properties: %s", getClass().getSimpleName(), type, metaData, properties);
            listener.onAction(metaData, type, properties);
        }

        // A view adds its timestamp under history[engagementId][sessionId], increments
        // sessionViewsCount and also enters the in-memory throttling ring.
        if (BridgeListener.BridgeAction.ENGAGEMENTVIEWED == type && !SdkState.getInstance().isShutdown()) {
            JSONObject metaDataEngagement = metaData.optJSONObject("engagementPayload");
            String engagementId = IoUtils.getString(metaDataEngagement, "engagementId", null);
            EngagementView view = new EngagementView(engagementId, sessionInfo.getSessionId(), System.currentTimeMillis());

            try {
                JSONObject engagementHistory = historyJson.optJSONObject(view.engagementId);
                if (engagementHistory == null) {
                    engagementHistory = new JSONObject();
                }
                JSONArray sessionHistory = engagementHistory.optJSONArray(view.sessionId);
                if (sessionHistory == null) {
                    sessionHistory = new JSONArray();
                }
                sessionHistory.put(view.viewTimestamp);
                engagementHistory.put(view.sessionId, sessionHistory);
                // sessionViewsCount counts views across all sessions of this engagement, not per
                // session.
                engagementHistory.put("sessionViewsCount", engagementHistory.optInt("sessionViewsCount", 0) + 1);
                historyJson.put(view.engagementId, engagementHistory);

            } catch (JSONException e) {
                logger.error(e, "failed to record engagement view event");
            }
            // The new view is sorted to the front and the ring is then truncated, so viewHistory
            // keeps the newest throttlingSize views.
            viewHistory.add(view);

            Collections.sort(viewHistory);

            // Truncate Ring
            if (viewHistory.size() > throttlingSize) {
                viewHistory.subList(throttlingSize, viewHistory.size()).clear();
            }

            //Write
            try {
                engagementsJson.put("history", historyJson);
                persistEngagements();
            } catch (JSONException e) {
                // ignore
            }
        }

        // Completion and survey actions set engagementCompleted only when the engagement already
        // has a history entry, that is, when a view was recorded earlier.
        if (!SdkState.getInstance().isShutdown() && (BridgeListener.BridgeAction.ENGAGEMENTCOMPLETED == type || BridgeListener.BridgeAction.TRACKSURVEY == type)) {
            JSONObject metaDataEngagement = metaData.optJSONObject("engagementPayload");
            String engagementId = IoUtils.getString(metaDataEngagement, "engagementId", null);
            try {
                JSONObject engagementHistory = historyJson.optJSONObject(engagementId);
                if (engagementHistory != null) {
                    engagementHistory.put("engagementCompleted", true);
                    historyJson.put(engagementId, engagementHistory);
                }
            } catch (JSONException e) {
                logger.error(e, "failed to record engagement completed event");
            }

            //Write
            try {
                engagementsJson.put("history", historyJson);
                persistEngagements();
            } catch (JSONException e) {
                // ignore
            }
        }
    }

    /**
     * Drains the pre-fetch queue once: the flag flips here, so later calls and new events bypass
     * the queue. Draining runs on the handler thread, oldest event first.
     */
    void evaluateQueuedEvents() {
        if (queueEvents && eventQueue != null) {
            queueEvents = false;
            handler.post(new EngagementTask.VoidTask(logger) {
                @Override
                protected void onFailure(Object result, Throwable e) {
                    onQueueFailure((Void) result, e);
                }

                @Override
                protected String taskName() {
                    return "Evaluate Event Queue events";
                }

                @Override
                public void execute() {
                    if (!eventQueue.isEmpty()) {
                        logger.debug("Event queue execution started");
                        QueuedEvent queuedEvent;
                        // Stops at the first event that leads to a display, so at most one
                        // engagement opens from the backlog.
                        while ((queuedEvent = (QueuedEvent) eventQueue.poll()) != null) {
                            TrackEvent eventData = queuedEvent.payload;
                            if (eventData != null) {
                                if (evaluateEngagements(eventData, queuedEvent.timestamp)) {
                                    break;
                                }
                            }
                        }
                        // Any events left after a display are discarded rather than evaluated
                        // later.
                        eventQueue.clear();
                    }
                }

                // On failure the whole queue is cleared, so stale events cannot trigger an
                // engagement later.
                protected void onQueueFailure(Void result, Throwable e) {
                    super.onFailure(result, e);
                    logger.debug("Event queue execution failed " + e.getMessage());
                    synchronized (eventQueue) {
                        eventQueue.clear();
                    }
                }
            });
        }
    }

    @Override
    public void onMessage(String json) {
        if (listener != null) {
            listener.onMessage(json);
        }
        // A bridge message ends the current renderer's life here; later screen and activity events
        // no longer reach it.
        engagementRenderer = null;
    }

    /**
     * A new screen re-renders the active engagement so it can follow the screen change.
     */
    @Override
    void onScreen(ScreenEventData data) {
        super.onScreen(data);
        if (isEnabled() && engagementRenderer != null) {
            engagementRenderer.refresh();
        }
    }

    /**
     * TAP and ENGAGEMENT events, null events and events arriving while shut down or paused are
     * ignored. Others are either queued (before the first fetch) or evaluated on the handler
     * thread with the current time.
     */
    @Override
    public void onEvent(final TrackEvent event) {
        try {
            if (handler != null && evaluator != null && engagementsJson != null &&
                    !SdkState.getInstance().isShutdown() && !SdkState.getInstance().isPaused()) {
                if (event == null || event.getType() == TrackEvent.EventType.TAP || event.getType() == TrackEvent.EventType.ENGAGEMENT) {
                    return;
                }
            } else {
                return;
            }
            logger.debug("Event from type " + event.getType() + " happened");
            if (queueEvents && eventQueue != null) {
                synchronized (eventQueue) {
                    // Full at 20 entries: the oldest event is dropped, so a burst of 25 early
                    // events keeps only the last 20.
                    if (eventQueue.size() >= 20) {
                        eventQueue.remove();
                    }
                    eventQueue.add(new QueuedEvent(event, System.currentTimeMillis()));
                    logger.debug("Event " + event.getType() + " added to the queue");
                    return;
                }
            }
            // Evaluation is posted rather than run inline, so the caller's thread never does
            // engagement matching.
            handler.post(new EngagementTask(logger) {
                @Override
                protected TrackEvent getPayload() {
                    return event;
                }

                @Override
                public void onSuccess(Object result) {
                    evaluateEvent((TrackEvent) result);
                }

                @Override
                protected String taskName() {
                    return "Evaluate Payload";
                }

                public void evaluateEvent(TrackEvent payload) {
                    evaluateEngagements(payload, System.currentTimeMillis());
                }
            });
        } catch (Throwable throwable) {
            if (event != null) {
                logger.debug("Event " + event.getType() + " failed " + throwable.getMessage());

            } else {
                logger.debug("Null payload arrived");
            }
        }
    }

    /**
     * Only Reset has local handling; the base class receives every command first.
     */
    @Override
    void onCommand(Command command) {
        super.onCommand(command);
        switch (command) {
            case Reset:
                resetStorage();
                break;
        }
    }

    /**
     * The active renderer follows the host activity's pause and resume.
     */
    @Override
    void onActivityEvent(ActivityEvent event, Activity activity, Bundle savedInstanceState) {
        super.onActivityEvent(event, activity, savedInstanceState);

        if (isEnabled() && engagementRenderer != null) {
            switch (event) {
                case ActivityPaused:
                    engagementRenderer.pause();
                    break;
                case ActivityResumed:
                    engagementRenderer.resume();
                    break;
            }
        }
    }

    /**
     * Applies settings on the handler thread. It updates the enabled flag, creates storage
     * directories, reads tuning values and ensures the render bundle is current. On the first
     * transition to enabled, it also loads persisted engagements, fetches, starts sync and
     * rebuilds view history.
     */
    @Override
    public void start(final ProjectSettings settings, BrasarioPX brasarioPX) {
        if (handler == null) {
            return;
        }
        handler.post(new EngagementTask.VoidTask(logger) {
            @Override
            protected String taskName() {
                return "EngagementsManager - onConfigurationUpdated";
            }

            @Override
            public void execute() {
                // The previous state is captured before the update, so the first-enable work below
                // runs only when the flag changes from off to on.
                boolean currentlyEnabled = enabled;
                ValueMap engagementsSettings = settings == null ? null : settings.getEngagement();
                if (engagementsSettings != null) {
                    // Settings without an engagement section leave enabled as it was.
                    enabled = settings.isEnabled() && engagementsSettings.getBoolean("enabled", false);
                }

                if (isEnabled()) {
                    if (filesDir == null) {
                        filesDir = new File(context.getFilesDir(), "gpx_eng");
                        if (!filesDir.exists()) {
                            if (!filesDir.mkdir()) {
                                logger.debug("unable to create files dir");
                            }
                        }
                    }

                    if (cacheDir == null) {
                        cacheDir = new File(context.getCacheDir(), "gpx_eng");
                        if (!cacheDir.exists()) {
                            if (!cacheDir.mkdir()) {
                                logger.debug("unable to create cache dir");
                            }
                        }
                    }

                    if (engagementsSettings != null) {
                        syncIntervalSec = engagementsSettings.getLong("syncIntervalInSec", syncIntervalSec);
                        delayAfterFlushMillis = engagementsSettings.getLong("delayAfterFlushInMillis", delayAfterFlushMillis);
                        throttlingTimeMillis = engagementsSettings.getLong("throttlingTime", throttlingTimeMillis);
                        throttlingSize = engagementsSettings.getInt("throttlingSize", throttlingSize);
                        // A non-positive size is forced to 1, because evaluateEngagements reads
                        // viewHistory at index throttlingSize - 1.
                        if (throttlingSize <= 0) {
                            throttlingSize = 1;
                        }

                        renderVersion = preferences.getString(renderVersionKey, null);
                        renderETag = preferences.getString(renderETagKey, null);

                        ValueMap engagementsRender = engagementsSettings.getValueMap("render");
                        if (!IoUtils.isEmpty(engagementsRender)) {
                            final String fileLocation = engagementsRender.getString("fileLocation");
                            final String version = engagementsRender.getString("version");
                            File renderFile = new File(filesDir, "zipRender");

                            // A missing zip or a missing stored ETag clears renderVersion, which
                            // forces the download below even when the configured version matches.
                            if (!renderFile.exists()) {
                                logger.debug("render zipped file is missing - downloading it");
                                renderVersion = null;
                            }

                            if (renderETag == null) {
                                renderVersion = null;
                                logger.debug("ETag in shared preferences is null, reset cachedVersion and fetch render");
                            }

                            // Download when the configured version differs from the installed one;
                            // otherwise only the periodic ETag check runs.
                            boolean shouldFetchRender = !version.equals(renderVersion);
                            if (shouldFetchRender) {
                                executor.submit(new EngagementTask.VoidTask(logger) {
                                    @Override
                                    protected String taskName() {
                                        return "EngagementsManager - Download Render version";
                                    }

                                    @Override
                                    public void execute() {
                                        boolean isSuccess = false;
                                        int attemptCount = 0;

                                        // Tries up to six times: attemptCount reaches 6 on the
                                        // sixth failure and the check "> 5" breaks, with a 5 s
                                        // sleep after each of the first five failures.
                                        while (!isSuccess) {
                                            attemptCount++;
                                            HttpTransfer.Transfer transfer = null;
                                            try {
                                                transfer = apiClient.download(fileLocation, HttpTransfer.Transfer.TransferType.DOWNLOAD_REMOTE_VERSION);
                                                if (transfer.connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                                    String eTag = transfer.connection.getHeaderField("ETag");
                                                    if (!filesDir.setWritable(true)) {
                                                        logger.debug("Unable to get write permission on files dir");
                                                    }
                                                    File zippedFile = new File(filesDir, "zipRender");
                                                    IoUtils.copyToFile(transfer.input, zippedFile);

                                                    logger.debug("zipped render file saved successfully");
                                                    // The downloaded zip is moved from filesDir to the
                                                    // cache path that the renderer reads as renderDir.
                                                    IoUtils.moveFile(filesDir + File.separator + "zipRender", cacheDir + File.separator + "render");
                                                    isSuccess = true;

                                                    // Version, ETag and a zeroed check counter are
                                                    // stored only after the file is saved, so an
                                                    // interrupted download is retried on the next start.
                                                    SharedPreferences.Editor editor = preferences.edit();
                                                    editor.putString(renderVersionKey, version);
                                                    editor.putString(renderETagKey, eTag);
                                                    editor.putInt(renderETagIntervalKey, 0);
                                                    editor.apply();

                                                } else {
                                                    logger.debug("Unable to fetch render file from network");
                                                }

                                            } catch (IOException e) {
                                                logger.debug("Unable to fetch render files. %s", e);

                                            } finally {
                                                IoUtils.close(transfer);
                                            }

                                            // Success ends the loop through the while condition,
                                            // skipping the retry delay.
                                            if (isSuccess) {
                                                continue;
                                            }

                                            if (attemptCount > 5) {
                                                break;
                                            }

                                            logger.debug("retrying to download render file");
                                            try {
                                                Thread.sleep(TimeUnit.SECONDS.toMillis(5));
                                            } catch (InterruptedException ex) {
                                                //ignore
                                            }
                                        }
                                    }
                                });
                            } else {
                                checkRenderETag(fileLocation);
                            }
                        }
                    }

                    // One-time setup on enable: fixes the render paths, merges the persisted file
                    // into engagementsJson key by key, fetches, then starts the sync cycle.
                    if (!currentlyEnabled) {
                        renderDir = new File(cacheDir, "render");
                        renderZipFile = new File(filesDir, "zipRender");
                        renderIndexFile = new File(renderDir, "index.html");

                        File persistedFile = new File(filesDir, engagementsFileName);
                        try {
                            String line = IoUtils.readFile(persistedFile);
                            // An empty or missing file seeds empty metaData and triggers so the
                            // evaluator and sync find both sections.
                            if (line != null && line.length() > 0) {
                                JSONObject stored = new JSONObject(line);
                                Iterator keys = stored.keys();
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    engagementsJson.put(key, stored.opt(key));
                                }
                            } else {
                                engagementsJson.put("metaData", new JSONObject());
                                engagementsJson.put("triggers", new JSONObject());
                            }
                            // A JSONException while parsing the stored file jumps past this call;
                            // syncEngagements below still runs.
                            fetchEngagements();

                        } catch (JSONException e) {
                            // ignore
                        }

                        syncEngagements();
                    }
                    // History is loaded once, from the "history" section of the merged file, or
                    // created empty and attached.
                    if (historyJson == null) {
                        historyJson = engagementsJson.optJSONObject("history");
                        if (historyJson == null) {
                            historyJson = new JSONObject();
                            try {
                                engagementsJson.put("history", historyJson);
                            } catch (JSONException e) {
                                // ignore
                            }
                        }

                        // Each stored timestamp becomes one EngagementView. Non-array keys such as
                        // sessionViewsCount and engagementCompleted return null from optJSONArray
                        // and are skipped.
                        Iterator engagementsIds = historyJson.keys();
                        while (engagementsIds.hasNext()) {
                            String engagementId = (String) engagementsIds.next();
                            JSONObject engagementHistory = historyJson.optJSONObject(engagementId);
                            if (engagementHistory != null) {
                                Iterator sessionIds = engagementHistory.keys();
                                while (sessionIds.hasNext()) {
                                    String sessionId = (String) sessionIds.next();
                                    JSONArray sessionHistory = engagementHistory.optJSONArray(sessionId);
                                    if (sessionHistory != null) {
                                        for (int i = 0; i < sessionHistory.length(); i++) {
                                            viewHistory.add(new EngagementView(engagementId, sessionId, sessionHistory.optLong(i)));
                                        }
                                    }
                                }
                            }
                        }

                        // Sorted newest first, so the later truncations keep the most recent
                        // views.
                        Collections.sort(viewHistory);

                        //Truncate Oldest entries
                        if (viewHistory.size() > 100) {
                            // Keeps the 100 newest views; history is rebuilt from just those
                            // views, so it holds only per-session timestamp arrays.
                            viewHistory.subList(100, viewHistory.size()).clear();
                            //Rebuild JSON
                            try {
                                historyJson = new JSONObject();
                                Iterator iterator = viewHistory.iterator();
                                while (iterator.hasNext()) {
                                    EngagementView view = (EngagementView) iterator.next();
                                    JSONObject engagementHistory = historyJson.optJSONObject(view.engagementId);
                                    if (engagementHistory == null) {
                                        engagementHistory = new JSONObject();
                                    }
                                    JSONArray sessionHistory = engagementHistory.optJSONArray(view.sessionId);
                                    if (sessionHistory == null) {
                                        sessionHistory = new JSONArray();
                                    }
                                    sessionHistory.put(view.viewTimestamp);
                                    engagementHistory.put(view.sessionId, sessionHistory);
                                    historyJson.put(view.engagementId, engagementHistory);
                                }
                                engagementsJson.put("history", historyJson);
                            } catch (JSONException e) {
                                // ignore
                            }
                        }

                        //Truncate Ring
                        if (viewHistory.size() > throttlingSize) {
                            // After the 100-view cap, the in-memory ring is cut down to
                            // throttlingSize; the history JSON keeps up to 100 views.
                            viewHistory.subList(throttlingSize, viewHistory.size()).clear();
                        }
                    }
                }
            }
        });
    }

    /**
     * Storage is reset only when a known previous identity is replaced by a different one; the
     * first identification keeps existing data.
     */
    @Override
    void onTrack(String oldAptrinsicId, String aptrinsicId) {
        if (oldAptrinsicId != null && !oldAptrinsicId.equals(aptrinsicId)) {
            resetStorage();
        }
    }

    /**
     * Shows the given payload directly, without trigger evaluation or throttling.
     */
    @Override
    boolean handleJson(JSONObject payload) {
        return displayEngagement(payload);
    }

    @Override
    boolean isEnabled() {
        return super.isEnabled() && enabled;
    }

    /**
     * A flush triggers a fresh fetch after delayAfterFlushMillis, posted to the handler, which
     * runs fetchEngagements to submit the request to the executor.
     */
    @Override
    void onFlush() {
        if (!isEnabled() || handler == null) {
            return;
        }
        handler.postDelayed(new EngagementTask.VoidTask(logger) {
            @Override
            protected String taskName() {
                return "EngagementsManager - fetch engagements";
            }

            @Override
            protected void execute() {
                fetchEngagements();
            }
        }, delayAfterFlushMillis);
    }

    /**
     * Pairs an event with its enqueue time, which evaluateEngagements checks against its
     * one-minute limit.
     */
    static final class QueuedEvent {
        final TrackEvent payload;
        final long timestamp;

        QueuedEvent(TrackEvent payload, long timestamp) {
            this.payload = payload;
            this.timestamp = timestamp;
        }
    }

    /**
     * One recorded view of an engagement in a session, ordered by timestamp for the throttling
     * ring.
     */
    static final class EngagementView implements Comparable {
        final String engagementId;
        final String sessionId;
        final long viewTimestamp;

        EngagementView(String engagementId, String sessionId, long viewTimestamp) {
            this.engagementId = engagementId;
            this.sessionId = sessionId;
            this.viewTimestamp = viewTimestamp;
        }

        // Newest views sort first
        public int compareTimestamp(EngagementView view) {
            // Arguments are swapped to sort descending: for views at 200 and 100, compareTo gives
            // Long.compare(100, 200) = -1, so the 200 view comes first.
            return Long.compare(view.viewTimestamp, viewTimestamp);
        }

        @Override
        public int compareTo(Object o) {
            return compareTimestamp((EngagementView) o);
        }
    }
}
