/*
 * Shows a web page in a full-screen WebView under a toolbar. The URL comes from an intent extra,
 * or failing that from the intent's data. It loads only when it has a host, matches a whitelisted
 * domain and contains no ".pdf". Otherwise it goes to the system through an ACTION_VIEW intent and
 * the screen closes. Later navigations pass through UrlOverrideClient, which applies the same
 * tests and also forwards freight upload pages. The back key walks the page history first, and the
 * history survives recreation through the saved instance state.
 */
package com.lorrorel.ttb.android.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lorrorel.ttb.android.R;

import app.logging.AppLog;

import app.dailylog.StringUtils;

import app.ui.util.DomainMatcher;

/**
 * A simple full screen web view, with a toolbar and back button.
 */
public class WebViewActivity extends OurActivity
{
    private WebView webView;
    /**
     * Read from an intent extra in onCreate; defaults to false.
     */
    private boolean ignoreDrivingLockout;

    private void openInExternalBrowser(@NonNull String url)
    {
        try {
            AppLog.warn(
                    "TT-WebViewActivity",
                    "Attempt to load domain that isn't whitelisted or doesn't " +
                            "have a host (" + url.replaceAll("\\?.*", "") + "). Forwarding to system."
            );

            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url))
            );
        } catch (ActivityNotFoundException e) {
            AppLog.error(
                    "TT-WebViewActivity",
                    e.getMessage()
            );
        }
    }

    private boolean hasHost(String urlStr) {
        return Uri.parse(urlStr).getHost() != null;
    }

    private boolean isWhitelistedUrl(String urlStr) {
        String[] domainWhitelist = getResources().getStringArray(R.array.urls_webViewWhitelist);
        String host = Uri.parse(urlStr).getHost();

        // disable PDF viewer so it gets passed to the system
        if (urlStr.contains(".pdf")) return false;

        for (String domain : domainWhitelist) {
            // The host is null for a URL without a host, so callers test hasHost first.
            if (DomainMatcher.matchesDomain(host, domain)) return true;
        }

        return false;
    }

    private boolean isFreightUploadUrl(String urlStr) {
        String freightDomain = getResources().getString(R.string.urls_lorrorelFreightDomain);
        Uri uri = Uri.parse(urlStr);
        String host = uri.getHost();
        String path = uri.getPath();
        // The check needs both the freight domain and a path containing "upload", such as
        // "/docs/upload/1".
        return  DomainMatcher.matchesDomain(host, freightDomain) && path != null && path.contains("upload");
    }

    private class UrlOverrideClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returns false, letting the WebView load the page itself, only for a whitelisted URL
            // with a host that isn't a freight upload. Short-circuiting means forwardOrUse runs
            // only for the other URLs, and it opens them externally and returns true so the
            // WebView skips them.
            return !(hasHost(url) && isWhitelistedUrl(url) && !isFreightUploadUrl(url))
                    && forwardOrUse(url);
        }

        private boolean forwardOrUse(@NonNull String url)
        {
            openInExternalBrowser(url);

            return true;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_view);

        getHeaderView().setVisibility(View.GONE);
        setSupportActionBar((Toolbar) findViewById(R.id.webview_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new UrlOverrideClient());

        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            // Enable JS
            webSettings.setJavaScriptEnabled(true);

            // Security test so that content isn't passed around as urls/paths.
            webSettings.setDomStorageEnabled(true);

            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // A recreated screen restores its page history from the bundle and skips reading the
        // intent again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
            return;
        }

        Intent intent = getIntent();

        String urlToUseText = intent.getStringExtra("com.lorrorel.ttb.webViewUrl");
        String analyticsContext =
                intent.getStringExtra("com.lorrorel.ttb.webViewAnalyticsContext");

        this.ignoreDrivingLockout =
                intent.getBooleanExtra("com.lorrorel.ttb.webViewIgnoreDrivingLockout", false);

        // Covers launches that pass the URL as intent data, for example a VIEW intent.
        if (StringUtils.isNullOrEmpty(urlToUseText)) {
            urlToUseText = intent.getDataString();
        }

        if (StringUtils.isNullOrEmpty(urlToUseText)) {
            AppLog.warn(
                    "TT-WebViewActivity",
                    "Failed to load URL. It's empty."
            );

            // This shouldn't happen, but if it does, just leave.
            finish();

            return;
        }

        // Unlike later navigations, the first load doesn't apply the freight upload check.
        if (hasHost(urlToUseText) && isWhitelistedUrl(urlToUseText)) {
            AppLog.info(
                    "TT-WebViewActivity",
                    "Loading URL: " + urlToUseText.replaceAll("\\?.*", "")
            );

            webView.loadUrl(urlToUseText);
            getAnalytics().setScreenContext(analyticsContext);
        }
        else {
            // Domain either isn't whitelisted or the url doesn't have a host. Let the intent
            // system handle determining how to proceed.
            openInExternalBrowser(urlToUseText);

            finish();
        }
    }

    /**
     * So the user doesn't accidentally exit your html
     * app when hitting the back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when none is left does it fall through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen, and the item is still passed on to the
            // superclass.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stores the page history that onCreate restores when savedInstanceState is non-null.
        webView.saveState(outState);
    }

    @Override
    protected boolean ignoresDrivingLockout() {
        return ignoreDrivingLockout;
    }
}
