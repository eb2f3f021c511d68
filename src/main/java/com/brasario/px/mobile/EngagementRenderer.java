/*
 * The builder keeps only the listener, engagement, logger, EditorState and callback. attach adds a
 * TouchInterceptLayout holding a WebView on top of the front activity's content view and loads the
 * unpacked index file. The page sends JSON to postMessage; every action goes to the
 * BridgeListener, a callback action also goes to the app's callback, and a close action removes
 * the views. When unpacking or loading fails, onFailed removes the views and reports "render
 * failed". attach, detach, pause and resume work on views, so they belong on the main thread.
 */
package com.brasario.px.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.brasario.px.mobile.internal.IoUtils;

/**
 * Shows one engagement over the front activity: the render bundle's index.html in a WebView,
 * given the engagement through window.ui.render, talking back through the "gpxjs" bridge.
 */
class EngagementRenderer implements TouchMessageBridge, RenderWebViewClient.RenderListener {
    private final BridgeListener listener;
    private final JSONObject engagement;
    private final Logger logger;
    private final EditorState host;
    private final BrasarioPX.EngagementCallback engagementCallback;
    private TouchInterceptLayout container;
    private WebView webView;

    private EngagementRenderer(BridgeListener listener, JSONObject engagement, Logger logger, EditorState host,
                               BrasarioPX.EngagementCallback engagementCallback) {
        this.listener = listener;
        this.engagement = engagement;
        this.logger = logger;
        this.host = host;
        this.engagementCallback = engagementCallback;
    }

    static class EngagementRendererBuilder {
        EngagementRenderer build(BridgeListener listener, JSONObject engagement, Logger logger, UIDelegate uiDelegate,
                                 EditorState host, String renderVersion, String sdkInfo,
                                 BrasarioPX.EngagementCallback engagementCallback, boolean previewMode) {
            return new EngagementRenderer(listener, engagement, logger, host, engagementCallback);
        }
    }

    /**
     * Unpacks the render bundle when needed and opens its page over the front activity.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    void attach(File renderDir, File renderZipFile, File renderIndexFile) {
        // With no activity in front, nothing is shown and the listener is not told.
        Activity activity = host.getLifecycle().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The bundle is unpacked only when the index file is missing, so an existing render
        // directory is reused as it is.
        if (!renderIndexFile.exists()) {
            try {
                unzip(renderZipFile, renderDir);
            } catch (IOException e) {
                logger.error(e, "Could not unpack the render bundle");
                // At this point no views exist yet, and detach copes with null fields.
                onFailed();
                return;
            }
        }
        container = new TouchInterceptLayout(activity);
        container.setBridge(this);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // Only postMessage carries @JavascriptInterface, so it is the one method the page can call
        // on gpxjs.
        webView.addJavascriptInterface(this, "gpxjs");
        webView.setWebViewClient(new RenderWebViewClient(engagement, this));
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        webView.loadUrl(renderIndexFile.toURI().toString());
    }

    void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    private void detach() {
        // After the first call the fields are null, so a second call does nothing.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        if (webView != null) {
            webView.destroy();
        }
        container = null;
        webView = null;
    }

    /**
     * A message from the page: {"type": a BridgeAction name, "params": {...}}.
     */
    @Override
    @JavascriptInterface
    public void postMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // An unknown "type" makes valueOf throw IllegalArgumentException, and a missing one
            // makes getString throw JSONException; both are caught below and only logged.
            BridgeListener.BridgeAction action = BridgeListener.BridgeAction.valueOf(json.getString("type"));
            JSONObject params = json.optJSONObject("params");
            if (action == BridgeListener.BridgeAction.ENGAGEMENTCALLBACK && engagementCallback != null) {
                // The callback receives the params as a ValueMap, or an empty one when the message
                // has no "params".
                engagementCallback.onCallback(new EngagementMetaData(IoUtils.toValueMap(params == null ? new JSONObject() : params)));
            }
            // The listener hears every action, including callback actions after the app's callback
            // has run.
            listener.onAction(engagement, action, params);
            if (action == BridgeListener.BridgeAction.CLOSEWEBVIEW) {
                View view = container;
                if (view != null) {
                    // Methods called from JavaScript run on a WebView thread, not the main thread,
                    // so the views are removed later through post.
                    view.post(this::detach);
                }
                listener.onMessage(message);
            }
        } catch (JSONException | IllegalArgumentException e) {
            logger.debug("Unknown bridge message: %s", message);
        }
    }

    /**
     * The engagement is modal: touches stay with it while it shows.
     */
    @Override
    public boolean consumeTouch(MotionEvent event) {
        // Touches are kept from attach until detach, that is, while a WebView exists.
        return webView != null;
    }

    @Override
    public void onTouch(View root, MotionEvent event) {
    }

    @Override
    public void onRendered() {
        logger.debug("Engagement rendered");
    }

    @Override
    public void onFailed() {
        detach();
        listener.onMessage("render failed");
    }

    private static void unzip(File zip, File targetDir) throws IOException {
        IoUtils.createDirectory(targetDir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(targetDir, entry.getName());
                // An entry named "../x" resolves outside targetDir and aborts with IOException,
                // leaving any files already written in place. Appending the separator also rejects
                // a sibling such as "render2" next to "render".
                if (!out.getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Bundle entry outside render directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    IoUtils.createDirectory(out);
                } else {
                    // Parent directories are created here because the archive may have no entries
                    // for them.
                    IoUtils.createDirectory(out.getParentFile());
                    try (FileOutputStream fos = new FileOutputStream(out)) {
                        IoUtils.copy(in, fos);
                    }
                }
            }
        }
    }
}
