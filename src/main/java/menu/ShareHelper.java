/*
 * Builds web links from domains kept in string resources, always over https; the single instance
 * is reached through Companion because the constructor is private.
 */
package menu;

import android.content.Context;

import com.lorrorel.ttb.android.R;

/**
 * Links the app shares or opens on the web.
 */
public final class ShareHelper {
    public static final ShareHelper Companion = new ShareHelper();

    private ShareHelper() {
    }

    /** The freight web page, on the freight domain. */
    public String getFreightUrl(Context context) {
        return "https://" + context.getString(R.string.urls_lorrorelFreightDomain);
    }
}
