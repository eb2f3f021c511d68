/*
 * Builds parts of web link query strings, tests link hosts against a domain, and opens the app's
 * store page. getCommonQueryParams and getUtmParams return fragments that begin with "&", meant to
 * follow a query that already has a parameter; encodeParams returns a bare query.
 */
package app.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.lorrorel.ttb.android.SyncManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The app's web links: which hosts belong to a domain, and the query parameters the links carry.
 */
public final class DomainMatcher {
    private DomainMatcher() {
    }

    /** The host is the domain or one of its subdomains. */
    public static boolean matchesDomain(String host, String domain) {
        if (host == null || domain == null) {
            return false;
        }
        // Both sides are lowercased, so the comparison ignores case.
        String h = host.toLowerCase();
        String d = domain.toLowerCase();
        // The dot keeps a suffix match on a label boundary: a.example.com matches example.com, but
        // aexample.com does not.
        return h.equals(d) || h.endsWith("." + d);
    }

    private static String encode(String value) {
        try {
            // Every Java platform must support UTF-8, so the catch branch is not expected to run;
            // spaces come out as "+".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "name=value" pairs joined by "&", each part URL-encoded; empty for no pairs. */
    public static String encodeParams(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        // A null or empty map gives "". Pairs follow the map's iteration order, with "&" only
        // between them.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encode(param.getKey())).append('=').append(encode(param.getValue()));
            }
        }
        return query.toString();
    }

    /** The parameters every web link of the app carries: the platform and the client's version. */
    public static String getCommonQueryParams() {
        return "&platform=android&clientVersion=" + SyncManager.CLIENT_VERSION;
    }

    /** The campaign parameters of a link: where it was followed from. */
    public static String getUtmParams(String source, String campaign, String medium, String content) {
        return "&utm_source=" + encode(source) + "&utm_campaign=" + encode(campaign)
                + "&utm_medium=" + encode(medium) + "&utm_content=" + encode(content);
    }

    /** Opens the app's page in the store; false if no store app takes it. */
    public static boolean launchUpdate(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
