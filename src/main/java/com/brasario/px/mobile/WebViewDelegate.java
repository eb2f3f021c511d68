/*
 * Connects an Android WebView to the SDK by injecting a JavaScript bundle into the page and
 * exchanging JSON messages in both directions. The injected copy lives in the app cache directory.
 * It is filled from a downloaded copy in the files directory, or else from the packaged asset, and
 * updateRemoteBundle can replace it with a newer download keyed by a version saved in
 * SharedPreferences. Outgoing messages are JSON objects passed to window.gpxSdkToJS. Incoming
 * messages arrive through postMessage on the "gpxjs" JavaScript interface and are dispatched by an
 * integer type. attachWebView must run first: it stores the view, records the density used to
 * convert between pixels and CSS units, and starts injection.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.brasario.px.mobile.internal.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the UI delegate, engagement callback and exception handler interfaces, so view
 * queries, engagement results and SDK errors all reach the page through the same sendToJs path.
 */
class WebViewDelegate implements UIDelegate, BrasarioPX.EngagementCallback, BrasarioPX.ExceptionHandler {
    /**
     * Background thread started in the constructor; its looper backs webHandler, on which bundle
     * preparation and page-load handling are queued.
     */
    private final HandlerThread webThread;
    private final Handler webHandler;
    /**
     * Set by attach, cleared by detach and lazily refilled by getSdk from the singleton; message
     * type 1 builds a new SDK only while this is null.
     */
    private BrasarioPX sdk;
    /**
     * Folder under the app files dir holding the downloaded bundle; it is reset to null when it
     * cannot be created, so the next copyBundleFiles call tries again.
     */
    private File gpxDir = null;
    /**
     * Folder under the app cache dir holding the copy that injectBundle reads.
     */
    private File gpxCacheDir = null;
    /**
     * Cache-dir copy that is injected; null until copyBundleFiles succeeds, and reset to null when
     * copying fails so a later call retries.
     */
    private File bundleFile = null;
    /**
     * Receives tap reports built from message type 5; stored by startTrackingUserInteractions.
     */
    private UIDelegate.InteractionReport interactionReport;
    /**
     * Non-null while the DOM builder should keep polling; message type 6 forwards its params here.
     */
    private UIDelegate.Callback domCallback;
    /**
     * Single pending request from getViewAtPosition, answered and cleared by message type 9; a
     * newer request replaces an unanswered one.
     */
    private UIDelegate.Callback viewCallback;
    /**
     * Single pending request from getViewPosition, answered and cleared by message type 8.
     */
    private UIDelegate.Callback positionCallback;
    /**
     * Weak, so the delegate does not keep a destroyed WebView alive; getWebView drops the
     * reference once the referent is gone.
     */
    private WeakReference webViewRef;
    /**
     * Created on the first startDomBuilder and torn down by stopDomBuilder or by the polling
     * runnable itself.
     */
    private HandlerThread domThread;
    private Handler domHandler;
    /**
     * Last state the page reported in message type 0; configuration is pushed only while it is
     * true.
     */
    boolean delegateEnabled = false;
    private Logger logger = Logger.with(LogLevel.NONE);
    /**
     * Screen pixels per CSS pixel, set in attachWebView; coordinates sent to the page are divided
     * by it and coordinates received are multiplied. It stays zero until a view is attached.
     */
    private float density = 0f;
    private final BuilderFactory builderFactory;
    private final boolean initialized = true;
    /**
     * Raised when the page needs SDK configuration; cleared only after message type 0 has sent
     * update_configurations.
     */
    private boolean configPending = false;

    /**
     * A null factory falls back to the default one; the factory is what message type 1 uses to
     * create its SDK builder.
     */
    WebViewDelegate(BuilderFactory builderFactory) {
        this.builderFactory = null != builderFactory ? builderFactory : new BuilderFactory();
        webThread = new HandlerThread("web-handler");
        webThread.start();
        webHandler = new Handler(webThread.getLooper());
    }

    /**
     * Returns the attached instance or pulls the singleton from BrasarioPX.with(); the postMessage
     * cases that call this use the result directly.
     */
    private BrasarioPX getSdk() {
        if (sdk == null) {
            sdk = BrasarioPX.with();
        }
        return sdk;
    }

    /**
     * Builds the envelope that every outgoing message uses: action names the operation, status is
     * the flag, and message and params are added only when non-null. For example,
     * ("update_web_view_frame", true, null, data) gives
     * {"action":"update_web_view_frame","status":true,"params":data}. It returns null if JSON
     * building throws, so callers check for null before sending.
     */
    private JSONObject createJsMessage(String type, boolean status, String message, JSONObject params) {
        try {
            JSONObject obj = new JSONObject();
            obj.putOpt("action", type);
            obj.putOpt("status", status);
            if (message != null) {
                obj.putOpt("message", message);
            }
            if (params != null) {
                obj.putOpt("params", params);
            }
            return obj;
        } catch (JSONException e) {
            logger.debug("Creating JS Message failed");
        }
        return null;
    }

    /**
     * Prepares the files folder, the cache folder and the cache copy of bundle.js, in that order.
     * Each step is skipped once its field is set, so repeated calls are cheap. The cache copy is
     * created only when missing, from the files-dir download if one exists, otherwise from the
     * packaged asset.
     */
    private void copyBundleFiles(Context context) {
        if (gpxDir == null) {
            File baseDir = context.getFilesDir();
            if (null == baseDir) {
                logger.debug("unable to fetch files dir");
            } else {
                gpxDir = new File(baseDir.getPath(), "gpx");
                // mkdir creates only the last folder, which is enough because the base dir comes
                // from the context. On failure the field is left null so a later call retries.
                if (!gpxDir.exists() && !gpxDir.mkdir()) {
                    logger.debug("unable to create Brasario cache dir");
                    gpxDir = null;
                }
            }
        }
        if (gpxCacheDir == null) {
            File baseDir = context.getCacheDir();
            if (null == baseDir) {
                logger.debug("unable to fetch cache dir");
            } else {
                gpxCacheDir = new File(baseDir.getPath(), "gpx_cache");
                if (!gpxCacheDir.exists() && !gpxCacheDir.mkdir()) {
                    logger.debug("unable to create Brasario cache dir");
                    gpxCacheDir = null;
                }
            }
        }
        if (bundleFile == null) {
            bundleFile = new File(gpxCacheDir, "bundle.js");
            // An existing cache copy is reused as it is; only updateRemoteBundle overwrites it
            // with a newer download.
            if (!bundleFile.exists()) {

                InputStream in = null;
                try {
                    // prefer a previously downloaded bundle over the packaged asset
                    if (null != gpxDir) {
                        File gpxFilesDir = new File(gpxDir, "bundle.js");
                        if (gpxFilesDir.exists()) {
                            in = new FileInputStream(gpxFilesDir);
                        }
                    }
                    if (in == null) {
                        in = context.getAssets().open("bundle.js");
                    }
                    // On an IOException bundleFile is nulled, so injectBundle does nothing and the
                    // next call attempts the copy again.
                    IoUtils.copy(in, bundleFile);
                } catch (IOException e) {
                    logger.error(e, "Failed to copy asset file: bundle.js");
                    bundleFile = null;
                } finally {
                    // Closed here because the stream comes from one of two sources and either open
                    // may fail; close errors are ignored.
                    if (null != in) {
                        try {
                            in.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads jsBridge.file and jsBridge.version from config. It returns early when either is empty,
     * or when the version equals the one saved after the last successful download. Otherwise it
     * queues the download on the SDK executor, so network work runs off the calling thread.
     */
    void updateRemoteBundle(final BrasarioPX px, ValueMap config) {
        if (null == config) {
            return;
        }
        final String url = config.getNestedString("jsBridge", "file");
        final String version = config.getNestedString("jsBridge", "version");
        // Preferences are scoped by the SDK context and tag; if they are null the saved-version
        // check is skipped and each call downloads again.
        final SharedPreferences preferences = IoUtils.getSharedPreferences(px.context, px.tag);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) {
            return;
        }
        if (null != preferences) {
            String savedVersion = preferences.getString("brasario_webdelegate_js_version", null);
            if (!TextUtils.isEmpty(savedVersion) && savedVersion.equals(version)) {
                return;
            }
        }
        px.executor.submit(new EngagementTask.EngagementTaskBase(logger) {
            @Override
            protected String getDescription() {
                return "Download remote version";
            }

            @Override
            public void execute() {
                // The task may run before initDelegate has created the folders, so it prepares
                // them first.
                if (gpxCacheDir == null || gpxDir == null) {
                    copyBundleFiles(px.context);
                }
                File cachedBundle = null;
                boolean downloaded = false;
                int attempts = 0;
                // try up to six times, waiting five seconds between attempts
                while (!downloaded && attempts <= 5) {
                    // Incremented before the attempt, so attempts run from 1 to 6 and a failure on
                    // the sixth skips the sleep: at most five waits.
                    attempts++;
                    NetworkClient.Response response = null;
                    try {
                        response = px.networkClient.openConnection(url,
                                NetworkClient.Response.RequestType.DOWNLOAD_REMOTE_VERSION);
                        // Any status other than 200 counts as a failed attempt and leads to a
                        // retry.
                        if (response.connection.getResponseCode() != 200) {
                            logger.debug("Unable to fetch new version from network");
                        } else {
                            String etag = response.connection.getHeaderField("ETag");
                            if (!gpxDir.setWritable(true)) {
                                logger.debug("Unable to get write permission on files dir");
                            }
                            // Writing to a temporary name and then renaming means an interrupted
                            // download never overwrites the existing bundle.js in the files dir.
                            File tempFile = new File(gpxDir, "bundle.js.tmp");
                            IoUtils.copy(response.body, tempFile);
                            File downloadedFile = new File(gpxDir, "bundle.js");
                            if (tempFile.renameTo(downloadedFile)) {
                                logger.verbose("Downloaded successfully");
                            }
                            // The fresh download is also copied over the cache copy, because
                            // injectBundle reads only from the cache dir.
                            cachedBundle = new File(gpxCacheDir, "bundle.js");
                            InputStream in = null;
                            try {
                                in = new FileInputStream(downloadedFile);
                                IoUtils.copy(in, cachedBundle);
                            } catch (IOException e) {
                                String message = "Failed to copy from files: " + e.getMessage();
                                new IOException(message, e);
                                logger.debug(message);
                                cachedBundle = null;
                            } finally {
                                if (null != in) {
                                    try {
                                        in.close();
                                    } catch (IOException e) {
                                    }
                                }
                            }
                            // A 200 response with a written file ends the retry loop. The version
                            // and ETag are stored so a later call with the same version returns
                            // before downloading.
                            downloaded = true;
                            if (null != preferences && !TextUtils.isEmpty(version)) {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("brasario_webdelegate_js_version", version);
                                editor.putString("brasario_webdelegate_js_etag", etag);
                                editor.apply();
                            }
                        }
                    } catch (Exception e) {
                        logger.debug("Unable to fetch new version files. %s", e);
                    } finally {
                        // The response is closed after every attempt, successful or not.
                        IoUtils.closeQuietly(response);
                    }
                    if (!downloaded && attempts <= 5) {
                        logger.debug("retrying to download new version");
                        try {
                            Thread.sleep(TimeUnit.SECONDS.toMillis(5L));
                        } catch (InterruptedException e) {
                        }
                    }
                }
                // Re-injects only when the cache copy exists; bundleFile points at the same cache
                // path once copyBundleFiles has succeeded.
                if (null != cachedBundle && cachedBundle.exists()) {
                    injectBundle();
                }
            }
        });
    }

    /**
     * Serialises obj into a call to window.gpxSdkToJS and posts it through the handler IoUtils
     * provides for the view, instead of touching the WebView from the caller's thread. It does
     * nothing when the view is gone or obj is null. The script's return value is only logged.
     */
    private void sendToJs(JSONObject obj) {
        final WebView webView = getWebView();
        if (null != webView && null != obj) {

            final String js = "window.gpxSdkToJS(" + obj.toString() + ");";
            IoUtils.getHandler(webView).post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            logger.verbose("onReceiveValue: " + value);
                        }
                    });
                }
            });
        }
    }

    /**
     * Reports the runtime class name of the attached view, so subclasses are named as such; it
     * falls back to android.webkit.WebView when no view is attached.
     */
    @Override
    public String getContainerViewClass() {
        WebView webView = getWebView();
        Class clazz = null != webView ? webView.getClass() : WebView.class;
        return clazz.getName();
    }

    @Override
    public void startTrackingUserInteractions(InteractionReport interactionReport, Activity topActivity) {
        this.interactionReport = interactionReport;
    }

    /**
     * Starts a dedicated thread that sends create_dom_structure every two seconds; replies come
     * back as message type 6 and go to domCallback. Double-checked locking on this ensures
     * concurrent calls create one thread, and a call while polling is already running only swaps
     * the callback.
     */
    @Override
    public void startDomBuilder(Callback callback) {
        this.domCallback = callback;
        if (domThread == null) {
            synchronized (this) {
                if (domThread == null) {
                    domThread = new HandlerThread("dom-builder");
                    domThread.start();
                    domHandler = new Handler(domThread.getLooper());
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            JSONObject jsMessage = createJsMessage("create_dom_structure", true, null, null);
                            if (null != jsMessage) {
                                sendToJs(jsMessage);
                            }
                            boolean stopRequested;
                            Handler h;
                            // Polling continues only while domCallback is non-null and domHandler
                            // still exists. Once stopDomBuilder clears either, the next run shuts
                            // the thread down instead of rescheduling.
                            synchronized (WebViewDelegate.this) {
                                stopRequested = domCallback == null;
                                h = domHandler;
                            }
                            if (!stopRequested && h != null) {
                                h.postDelayed(this, 2000);
                            } else {
                                HandlerThread t = domThread;
                                domHandler = null;
                                domThread = null;
                                if (t != null) {
                                    t.quitSafely();
                                }
                            }
                        }
                    };
                    domHandler.post(runnable);
                }
            }
        }
    }

    /**
     * Clearing domCallback and domHandler also stops an already queued polling run from
     * rescheduling. quitSafely lets messages that are already due finish, then discards later
     * delayed ones and ends the looper.
     */
    @Override
    public void stopDomBuilder() {
        this.domCallback = null;
        domHandler = null;
        HandlerThread t = domThread;
        if (t != null) {
            t.quitSafely();
        }
        domThread = null;
    }

    /**
     * Both scroll methods are empty; no scroll callback is stored for web content.
     */
    @Override
    public void startScrollListener(Callback callback) {
    }

    @Override
    public void stopScrollListener() {
    }

    /**
     * Queues on webThread the preparation of the bundle files and, when a cache copy is available,
     * its injection. The context is read from the view inside the task.
     */
    void initDelegate(final WebView ctx) {
        webHandler.post(new EngagementTask(logger) {
            @Override
            protected String getDescription() {
                return "loading Web Delegate JS";
            }

            @Override
            protected Context getInput() {
                return ctx.getContext();
            }

            @Override
            protected void process(Object baseContext) {
                copyBundleFiles((Context) baseContext);
                if (null != bundleFile) {
                    injectBundle();
                }
            }
        });
    }

    /**
     * Replaces the SDK reference and derives a sub-logger named WebUIDelegate; a null argument is
     * ignored, so the current logger stays.
     */
    void attach(BrasarioPX sdk) {
        if (sdk != null) {
            this.sdk = sdk;
            this.logger = sdk.getLogger().subLog("WebUIDelegate");
        }
    }

    /**
     * Forwards engagement metadata to the page as an engagement_callback message, with the fields
     * under params.model. Any failure is swallowed, and the method returns true whether or not
     * metadata was given.
     */
    @Override
    public boolean onCallback(EngagementMetaData metaData) {
        if (null != metaData) {
            try {
                ValueMap map = new ValueMap();
                ValueMap properties = new ValueMap();
                properties.put("actionText", metaData.actionText);
                properties.put("actionData", metaData.actionData);
                properties.put("actionType", metaData.actionType);
                properties.put("engagementName", metaData.engagementName);
                properties.put("engagementId", metaData.engagementId);
                properties.put("params", metaData.params);
                properties.put("scope", metaData.scope);
                map.put("model", properties);
                JSONObject obj = createJsMessage("engagement_callback", true, null, map.toJsonObject());
                if (null != obj) {
                    sendToJs(obj);
                }
            } catch (Throwable t) {

            }
        }
        return true;
    }

    /**
     * Adapts a page reply to TreeBuilder: a JSON array of element descriptions plus a bounding
     * rect in CSS units, scaled by density to pixels. It is used for taps (type 5) and
     * element-at-position replies (type 9), both with top class body.
     */
    private static class ViewTreeBuilder implements TreeBuilder {
        private final String topViewClass;
        private final JSONArray viewElements;
        private final JSONObject rect;
        private final float scale;
        private Rect cachedFrame = null;

        public ViewTreeBuilder(String topViewClass, JSONArray views, JSONObject rect, float scale) {
            this.topViewClass = topViewClass;
            this.viewElements = views;
            this.rect = rect;
            this.scale = scale;
        }

        @Override
        public String getTopViewClass() {
            return topViewClass;
        }

        /**
         * Integer and Double are converted, with doubles truncated so 12.9 becomes 12. Any other
         * value, including null, Long or a string, maps to -1.
         */
        static int toInt(Object obj) {
            if (obj instanceof Integer) {
                return (int) obj;
            }
            if (obj instanceof Double) {
                return (int) (double) obj;
            }
            return -1;
        }

        /**
         * Computed once and then cached. Each field is truncated to int before scaling, and width
         * and height are scaled separately. With scale 2.5 and rect
         * {x:10,y:20,width:100,height:40}, the frame is (25,50,275,150). It returns null when no
         * rect was sent.
         */
        @Override
        public Rect getFrame() {
            if (null == cachedFrame && null != rect) {
                int minX = (int) (toInt(rect.opt("x")) * scale);
                int minY = (int) (toInt(rect.opt("y")) * scale);
                int maxX = minX + (int) (toInt(rect.opt("width")) * scale);
                int maxY = minY + (int) (toInt(rect.opt("height")) * scale);
                cachedFrame = new Rect(minX, minY, maxX, maxY);
            }
            return cachedFrame;
        }

        /**
         * Converts each array entry to a ValueMap in order; entries that are not objects reach
         * toValueMap as null. A null array yields an empty list.
         */
        @Override
        public List build() {
            List list = new ArrayList();

            if (null != viewElements) for (int i = 0; i < viewElements.length(); i++) {
                list.add(IoUtils.toValueMap(viewElements.optJSONObject(i)));
            }
            return list;
        }
    }

    /**
     * Reads the cache copy as UTF-8 and URL-encodes it. It swaps + for %20, because URLEncoder
     * writes spaces as + and decodeURIComponent would keep them. It then Base64-encodes the result
     * so the script fits inside a single-quoted JS string. The page reverses this with atob and
     * then decodeURIComponent.
     */
    private void injectBundle() {
        final WebView webView = getWebView();
        if (null != webView && null != bundleFile && bundleFile.exists()) {
            try {
                InputStream inputStream = new FileInputStream(bundleFile);
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                String jsBundle = new String(buffer, "UTF-8");
                String encodedBundle = URLEncoder.encode(jsBundle, "UTF-8");

                final String data = Base64.encodeToString(encodedBundle.replace("+", "%20").getBytes(), Base64.NO_WRAP);
                IoUtils.getHandler(webView).post(new EngagementTask.EngagementTaskBase(logger) {
                    @Override
                    protected String getDescription() {
                        return "Loading JS into web view";
                    }

                    @Override
                    protected void execute() {
                        // Any script element with id gpxjs is removed first, so repeated
                        // injections after page loads and remote updates replace the bundle
                        // instead of stacking copies. If the page has no head yet, appending waits
                        // for DOMContentLoaded.
                        String defaultScript = "var parent = document.getElementsByTagName('head').item(0);"
                                + "var script = document.getElementById('gpxjs');"
                                + "if (script != null) {"
                                + "parent.removeChild(script);"
                                + "}"
                                + "script = document.createElement('script');"
                                + "script.type = 'text/javascript';"
                                + "script.id = 'gpxjs';"
                                + "script.innerHTML = decodeURIComponent(window.atob('" + data + "'));"
                                + "if (parent == null) {"
                                + "window.addEventListener('DOMContentLoaded', (event) => {\n"
                                + "document.getElementsByTagName('head').item(0).appendChild(script);"
                                + "});"
                                + "} else {"
                                + "parent.appendChild(script);"
                                + "}";
                        webView.loadUrl("javascript:(function() {" + defaultScript + "})()");
                        // Right after injection, the page is told the view frame and safe area.
                        updateWebViewFrame();
                    }
                });
            } catch (UnsupportedEncodingException e) {
                logger.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
            } catch (FileNotFoundException e) {
                logger.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
            } catch (IOException e) {
                logger.debug("Failed to load WebUIDelegate JS: " + e.getMessage());
            }
        }
    }

    /**
     * Sends update_web_view_frame with the view's screen position, its measured size and the
     * safe-area insets, all divided by density into CSS units. On API 28+ the insets come from the
     * display cutout. When all four are zero and the view is attached, they fall back to the gap
     * between the visible display frame and the root view.
     */
    private void updateWebViewFrame() {
        WebView webView = getWebView();
        if (null == webView) {
            return;
        }
        JSONObject obj;
        int topInset = 0;
        int leftInset = 0;
        int rightInset = 0;
        int bottomInset = 0;
        int[] location = new int[2];
        JSONObject data = new JSONObject();
        JSONObject insets = new JSONObject();
        WindowInsets windowInsets = Build.VERSION.SDK_INT >= 28 ? webView.getRootWindowInsets() : null;
        if (null != windowInsets) {
            DisplayCutout cutout = windowInsets.getDisplayCutout();
            if (null != cutout) {
                topInset = cutout.getSafeInsetTop();
                leftInset = cutout.getSafeInsetLeft();
                bottomInset = cutout.getSafeInsetBottom();
                rightInset = cutout.getSafeInsetRight();
            }
        }
        if (0 == topInset && 0 == leftInset && 0 == bottomInset && 0 == rightInset && webView.isAttachedToWindow()) {
            Rect rect = new Rect();
            webView.getWindowVisibleDisplayFrame(rect);
            topInset = rect.top;
            leftInset = rect.left;
            // Example: root height 2400 and visible bottom 2280 give bottomInset 120; max keeps a
            // negative gap at 0.
            bottomInset = Math.max(0, webView.getRootView().getHeight() - rect.bottom);
            rightInset = Math.max(0, webView.getRootView().getWidth() - rect.right);
        }

        webView.getLocationOnScreen(location);
        try {
            obj = new JSONObject();
            // Frame values are truncated to whole CSS pixels, while the insets below stay
            // fractional. With density 3, a measured width of 1080 becomes 360 and a top inset of
            // 80 becomes about 26.67.
            obj.put("x", (int) ((int) location[0] / density));
            obj.put("y", (int) ((int) location[1] / density));
            obj.put("width", (int) (webView.getMeasuredWidth() / density));
            obj.put("height", (int) (webView.getMeasuredHeight() / density));
            data.put("frame", obj);

            insets.put("top", topInset / density);
            insets.put("left", leftInset / density);
            insets.put("bottom", bottomInset / density);
            insets.put("right", rightInset / density);
            data.put("safeArea", insets);
        } catch (JSONException e) {
            // ignore
        }

        // data is empty only when JSON building failed before the frame was stored.
        if (data.length() > 0) {
            JSONObject jsonObject = createJsMessage("update_web_view_frame", true, null, data);
            if (null != jsonObject) {
                sendToJs(jsonObject);
            }
        }
    }

    /**
     * Returns the live view or null; a cleared referent also drops the reference, so later calls
     * return at the first check.
     */
    private WebView getWebView() {
        if (null == webViewRef || null == webViewRef.get()) {
            webViewRef = null;
            return null;
        }
        return (WebView) webViewRef.get();
    }

    /**
     * The argument is only checked for null; the stored reference is cleared and the next getSdk
     * call reads the singleton again.
     */
    void detach(BrasarioPX px) {
        if (null != px) {
            sdk = null;
        }
    }

    /**
     * Converts the pixel point to CSS units and sends get_element_at_postion; the reply arrives as
     * message type 9 and goes to callback. When the view is gone or JSON fails, callback.onError
     * runs at once. If the envelope cannot be built, nothing is sent and the callback is not
     * called.
     */
    @Override
    public void getViewAtPosition(Point point, Callback callback) {
        Exception ex = null;
        if (null == getWebView()) {
            ex = new Exception("WebView released");
        } else {
            JSONObject pointData = new JSONObject();
            try {
                // With density 2, the point (300, 500) is sent as (150.0, 250.0).
                pointData.put("x", point.x / density);
                pointData.put("y", point.y / density);
                JSONObject obj = createJsMessage("get_element_at_postion", true, null, pointData);
                if (null != obj) {
                    this.viewCallback = callback;
                    sendToJs(obj);
                }
                return;
            } catch (JSONException e) {
                ex = e;
                logger.debug("Error getting view by position");
            }
        }
        callback.onError(ex);
    }

    /**
     * Sends the filter as the params of get_element_postion and keeps callback until message type
     * 8 returns the rectangle; a missing view reports an error at once.
     */
    @Override
    public void getViewPosition(JSONObject filter, Callback callback) {
        if (null == getWebView()) {
            callback.onError(new Exception("WebView released"));
        } else {
            JSONObject obj = createJsMessage("get_element_postion", true, null, filter);
            if (null != obj) {
                this.positionCallback = callback;
                sendToJs(obj);
            }
        }
    }

    /**
     * Does nothing when the same view is already attached. Otherwise it stores the view weakly,
     * reads its density, turns on JavaScript, exposes this object as gpxjs and starts injection.
     * Frame updates are scheduled 100 ms after attaching and 10 ms after each layout change. A
     * valid shared config raises configPending, so the page gets settings once it reports itself
     * enabled.
     */
    public void attachWebView(final WebView webView) {

        if (getWebView() != webView) {
            webViewRef = new WeakReference<>(webView);
            density = webView.getResources().getDisplayMetrics().density;
            if (BrasarioPX.sharedConfig != null && BrasarioPX.sharedConfig.valid) {
                configPending = true;
            }
            if (!webView.getSettings().getJavaScriptEnabled()) {
                webView.getSettings().setJavaScriptEnabled(true);
            }
            // Exposes the @JavascriptInterface methods to page scripts under the name gpxjs;
            // WebView makes such objects visible to the page from its next load.
            webView.addJavascriptInterface(this, "gpxjs");
            initDelegate(webView);
            // Each layout change schedules a frame update, so the page's frame and safe area
            // follow resizes and moves.
            webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    IoUtils.getHandler(webView).postDelayed(new EngagementTask.EngagementTaskBase(logger) {
                        @Override
                        protected String getDescription() {
                            return null;
                        }

                        @Override
                        protected void execute() {
                            updateWebViewFrame();
                        }
                    }, 10);
                }
            });
            IoUtils.getHandler(webView).postDelayed(new EngagementTask.EngagementTaskBase(logger) {
                @Override
                protected String getDescription() {
                    return null;
                }

                @Override
                protected void execute() {
                    updateWebViewFrame();
                }
            }, 100);
        }
    }

    /**
     * Drops the reference only when the given view is the attached one; the layout listener and JS
     * interface added in attachWebView remain on the view.
     */
    public void detachWebView(WebView webView) {
        WebView thisWebView = getWebView();
        if (null != webView && thisWebView == webView) {
            webViewRef = null;
        }
    }

    /**
     * A newly loaded page no longer has the injected script. So after a 1 ms delay on webThread,
     * this marks configuration as pending and re-runs initDelegate, which injects the bundle again
     * if a view is still attached.
     */
    public void onPageLoadFinished() {
        webHandler.postDelayed(new EngagementTask(logger) {
            @Override
            protected WebView getInput() {
                return getWebView();
            }

            @Override
            protected String getDescription() {
                return "post page load finished";
            }

            @Override
            protected void process(Object o) {
                WebView webView = (WebView) o;
                if (null != webView) {
                    configPending = true;
                    initDelegate(webView);
                }
            }
        }, 1);
    }

    /**
     * Entry point for the page, called on a thread owned by WebView rather than the main thread.
     * The JSON message carries an integer type and a params object, and the switch maps each type
     * to an SDK call or a pending callback. Any exception, including one from a missing params
     * object, is logged and dropped.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        logger.debug("message received: " + message);
        try {
            View webView = getWebView();
            if (null == message || null == webView) {
                return;
            }
            JSONObject messageObject = new JSONObject(message);
            // optInt yields 0 when type is absent, so a message without a type is handled as case
            // 0.
            int type = messageObject.optInt("type");
            JSONObject params = messageObject.optJSONObject("params");

            switch (type) {
                case 0: {
                    // Type 0: the page reports whether it is enabled, and a missing state keeps
                    // the previous value. When configuration is pending, the flags are read from
                    // the sdk field rather than getSdk. configPending is cleared only after the
                    // message has been sent.
                    delegateEnabled = params.optBoolean("state", delegateEnabled);
                    if (delegateEnabled && configPending) {
                        try {
                            JSONObject payload = new JSONObject();
                            payload.put("enableLogs", sdk.logger.logLevel != LogLevel.NONE);
                            payload.put("shouldTrackPages", sdk.trackTapInAllLayouts);
                            payload.put("shouldTrackTapEvents", sdk.trackTaps);
                            payload.put("trackApplicationLifecycleEvents", sdk.trackAppEvents);
                            payload.put("enabled", sdk.enabled());
                            payload = createJsMessage("update_configurations", true, null, payload);
                            if (null != payload) {
                                sendToJs(payload);
                                configPending = false;
                            }
                        } catch (Throwable t) {
                            logger.debug("Unable to update JS config: " + t.getMessage());
                        }
                    }
                    break;
                }
                case 1: {
                    // Type 1: builds and installs an SDK from page-supplied options, only when an
                    // apiKey is given and none is attached. Defaults are a queue of 1000, a flush
                    // at 20 events or every 30000 ms, lifecycle tracking and issue reporting on,
                    // and tap tracking off; screen recording is always off.
                    String key = IoUtils.getJsonString(params, "apiKey");
                    if (null != key && null == sdk) {
                        BrasarioPX.Builder gpx = builderFactory.createBuilder(webView.getContext(), key);
                        gpx.logLevel(params.optBoolean("enableLogs", false) ? LogLevel.DEBUG : LogLevel.NONE);
                        gpx.recordScreenViews(false);
                        gpx.shouldTrackTapEvents(params.optBoolean("shouldTrackTapEvents", false));
                        gpx.trackApplicationLifecycleEvents(params.optBoolean("trackApplicationLifecycleEvents", true));
                        gpx.shouldReportIssuesToServer(params.optBoolean("reportTrackingIssues", true));
                        gpx.maxQueueSize(params.optInt("maxQueueSize", 1000));
                        gpx.flushQueueSize(params.optInt("flushQueueSize", 20));
                        gpx.flushInterval(params.optInt("flushInterval", 30000), TimeUnit.MILLISECONDS);
                        if (params.has("proxy")) {
                            gpx.proxy(IoUtils.getJsonString(params, "proxy"));
                        }
                        if (params.has("host")) {
                            // host is applied only when the key is present; us is the default
                            // handed to the lookup.
                            gpx.pxHost(IoUtils.getJsonStringOrDefault(params, "host", "us"));
                        }
                        boolean enabled = true;
                        if (params.has("enabled")) {
                            enabled = params.optBoolean("enabled", true);
                        }
                        BrasarioPX pxSdk = gpx.build();
                        pxSdk.setEnable(enabled);
                        // The new instance becomes the singleton and is attached here, so later
                        // getSdk calls and the type 0 configuration push use it.
                        BrasarioPX.setSingletonInstance(pxSdk);
                        this.attach(pxSdk);
                    }
                    break;
                }
                case 2: {
                    // Type 2: each id becomes the User or Account id and is removed, so the
                    // remaining fields become traits. An account that fails to build is dropped,
                    // and the user is still identified.
                    JSONObject userObject = params.optJSONObject("user");
                    if (null != userObject) {
                        String userId = IoUtils.getJsonString(userObject, "id");
                        User user = new User(userId);
                        userObject.remove("id");
                        user.putAll(IoUtils.toValueMap(userObject));
                        userObject = params.optJSONObject("account");
                        Account account = null;
                        try {
                            if (null != userObject) {
                                userId = IoUtils.getJsonString(userObject, "id");
                                account = new Account(userId);
                                userObject.remove("id");
                                account.putAll(IoUtils.toValueMap(userObject));
                            }
                        } catch (Throwable t) {
                            account = null;
                        }

                        getSdk().identify(user, account, this);
                    }
                    break;
                }
                case 3: {
                    // Type 3: screen events need a non-empty screenName. Properties arrive as a
                    // JSON string and go through the SDK serializer, unlike type 4, which takes an
                    // object.
                    String screenName = IoUtils.getJsonString(params, "screenName");
                    if (!TextUtils.isEmpty(screenName)) {
                        ScreenEventData data = new ScreenEventData(screenName);
                        data.putScreenClass(IoUtils.getJsonString(params, "screenClass"));
                        String properties = IoUtils.getJsonString(params, "properties");
                        if (null != properties) {
                            data.putProperties(getSdk().serializer.deserialize(properties));
                        }
                        getSdk().screen(data, this);
                    }
                    break;
                }
                case 4: {
                    // Type 4: only a null name skips the event; an empty name is still passed to
                    // custom.
                    String eventName = IoUtils.getJsonString(params, "eventName");
                    if (null != eventName) {
                        ValueMap properties = null;
                        JSONObject props = params.optJSONObject("properties");
                        if (null != props) {
                            properties = IoUtils.toValueMap(props);
                        }
                        getSdk().custom(eventName, properties, this);
                    }
                    break;
                }
                case 5: { // user interaction data
                    if (null == params) {
                        break;
                    }
                    // Taps need viewElements, and points defaults to 1. If no interaction report
                    // was stored, the call throws inside the try and is only logged.
                    JSONArray viewElements = params.optJSONArray("viewElements");
                    JSONObject rect = params.optJSONObject("rect");
                    if (null == viewElements) {
                        break;
                    }
                    try {
                        InteractionReport ir = interactionReport;
                        int points = params.optInt("points", 1);
                        ir.onInteractionHappened("TAP", new ViewTreeBuilder("body", viewElements, rect, density), points);
                    } catch (Throwable t) {
                        logger.debug("Failed to build tap event");
                    }
                    break;
                }
                case 6: { //domCallback
                    // Copied to a local so the value checked is the one called, even if
                    // stopDomBuilder clears the field in between.
                    UIDelegate.Callback callback = domCallback;
                    if (callback != null) {
                        callback.onResponse(params);
                    }
                    break;
                }
                case 7: {
                    String msg = IoUtils.getJsonString(params, "message");
                    if (!TextUtils.isEmpty(msg)) {
                        getSdk().getLogger().debug(msg);
                    }
                    break;
                }
                case 8: {
                    if (null == positionCallback) {
                        break;
                    }

                    // Type 8 converts the CSS rect back to pixels. Density 2 and
                    // {x:10.5,y:4,width:20,height:8} give left 21, top 8, right 61, bottom 24.
                    // Without params, an empty Rect is returned. The callback is answered once and
                    // then cleared.
                    Rect rect = new Rect();
                    if (null != params) {
                        RectF rectF = new RectF();
                        double width = params.optDouble("width", 0) * density;
                        double height = params.optDouble("height", 0) * density;
                        rectF.left = (float) params.optDouble("x", 0) * density;
                        rectF.top = (float) params.optDouble("y", 0) * density;
                        rectF.right = (float) (rectF.left + width);
                        rectF.bottom = (float) (rectF.top + height);
                        rect.left = (int) rectF.left;
                        rect.right = (int) rectF.right;
                        rect.top = (int) rectF.top;
                        rect.bottom = (int) rectF.bottom;
                    }
                    positionCallback.onResponse(rect);
                    positionCallback = null;
                    break;
                }
                case 9: { //get element at position
                    if (null == viewCallback) {
                        break;
                    }
                    // Type 9: a reply without viewElements reports an error instead. Either way
                    // the pending callback is cleared, so a late duplicate reply is ignored.
                    boolean success = false;

                    if (null != params) {
                        JSONArray viewElements = params.optJSONArray("viewElements");
                        JSONObject rect = params.optJSONObject("rect");
                        if (null != viewElements) {
                            success = true;
                            viewCallback.onResponse(new ViewTreeBuilder("body", viewElements, rect, density));

                        }
                    }

                    if (!success) {
                        Exception ex = new Exception("Failed to build view structure");
                        logger.debug(ex.getMessage());
                        viewCallback.onError(ex);
                    }
                    viewCallback = null;
                    break;
                }
                case 10: {
                    // Types 10 and 11 switch the SDK on and off through getSdk.
                    getSdk().setEnable(true);
                    break;
                }
                case 11: {
                    getSdk().setEnable(false);
                    break;
                }
                case 12: {
                    // Type 12: the URL is carried as the data of an empty Intent, which is what
                    // enterEditingMode receives.
                    String url = IoUtils.getJsonString(params, "urlString");
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent();
                        intent.setData(uri);
                        getSdk().enterEditingMode(intent);
                    }
                    break;
                }
                case 13: {
                    getSdk().exitEditingMode();
                    break;
                }
                case 14: {
                    getSdk().flush();
                    break;
                }
                case 15: {
                    getSdk().reset();
                    break;
                }
                case 16: {
                    if (null != params) {
                        // Type 16: all params entries are merged into the global context.
                        getSdk().getGlobalContext().put(IoUtils.toValueMap(params));
                    }
                    break;
                }
                case 17: {
                    // Type 17: answers with has_global_context_key, carrying the key and an
                    // isExists flag.
                    String key = IoUtils.getJsonString(params, "key");
                    if (!TextUtils.isEmpty(key)) {
                        boolean exists = getSdk().getGlobalContext().hasKey(key);
                        JSONObject payload = new JSONObject();
                        payload.put("key", key);
                        payload.put("isExists", exists);
                        payload = createJsMessage("has_global_context_key", true, null, payload);
                        if (null != payload) {
                            sendToJs(payload);
                        }
                    }
                    break;
                }
                case 18: {
                    if (null != params) {
                        // Type 18: entries are read with optString, so a non-string entry is
                        // removed by its string form; an empty or missing array is ignored.
                        JSONArray keys = params.optJSONArray("keys");
                        if (null != keys && keys.length() != 0) {
                            String[] list = new String[keys.length()];

                            for (int i = 0; i < keys.length(); i++) {
                                list[i] = keys.optString(i);
                            }
                            getSdk().getGlobalContext().removeKey(list);
                        }
                    }
                    break;
                }
                case 19: {
                    // Type 19 registers this delegate for engagement results, which onCallback
                    // forwards to the page; type 20 removes it as a UI delegate.
                    getSdk().addEngagementCallback(this);
                    break;
                }
                case 20: {
                    getSdk().removeUiDelegate(this);
                    break;
                }
                default:
                    logger.debug("Unknown command type: " + type);
            }
        } catch (Throwable ex) {
            logger.error(ex, "Error parsing message");
        }
    }

    /**
     * Creates SDK builders for message type 1; the default returns a plain BrasarioPX.Builder for
     * the given context and key.
     */
    static class BuilderFactory {
        BrasarioPX.Builder createBuilder(Context context, String key) {
            return new BrasarioPX.Builder(context, key);
        }
    }

    /**
     * Reports SDK errors to the page as error_callback, with functionName, properties and
     * errorMessage. Failures while building or sending are swallowed, so this method never throws
     * back into the caller.
     */
    @Override
    public void onExceptionOccurred(String methodName, ValueMap params, String message) {
        try {
            ValueMap map = new ValueMap();
            map.put("functionName", methodName);
            map.put("properties", params);
            map.put("errorMessage", message);
            JSONObject obj = createJsMessage("error_callback", true, null, map.toJsonObject());
            if (null != obj) {
                sendToJs(obj);
            }
        } catch (Throwable t) {

        }
    }
}
