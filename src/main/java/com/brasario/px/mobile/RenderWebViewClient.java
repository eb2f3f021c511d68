/*
 * Reports whether a web page that renders a JSON payload loaded. Load errors call the listener's
 * `onFailed`. When the page finishes, the payload is passed to the page's `window.ui.render`
 * function and `onRendered` is called.
 */
package com.brasario.px.mobile;

import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

class RenderWebViewClient extends WebViewClient {
    interface RenderListener {
        void onRendered();
        void onFailed();
    }

    private final RenderListener listener;
    private final JSONObject payload;

    @Override
    public void onReceivedError(WebView view,
                                WebResourceRequest request,
                                WebResourceError error) {
        super.onReceivedError(view, request, error);
        // For main-frame errors the default implementation already calls the older overload below.
        if (listener != null && !request.isForMainFrame()) {
            listener.onFailed();
        }
    }

    @Override
    public void onReceivedError(WebView view,
                                int errorCode,
                                String description,
                                String failingUrl){
        super.onReceivedError(view,errorCode,description,failingUrl);
        if (listener != null) {
            listener.onFailed();
        }
    }

    RenderWebViewClient(JSONObject payload, RenderListener listener) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);

    }

    @Override public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);

        if ((payload != null) && (listener != null)) {
            // The script's return value is received but not used.
            webView.evaluateJavascript("window.ui.render(" + payload.toString() + ");", new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    handleValue((String)value);
                }

                public void handleValue(String value) {
                }
            });
            // `onRendered` is called right after the script is queued, without waiting for its
            // result.
            listener.onRendered();
        }
    }
}
