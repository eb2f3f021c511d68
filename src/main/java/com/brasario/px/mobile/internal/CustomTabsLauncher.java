/*
 * Opens a URL in a custom tab by reflecting on BrowserTabs.CustomTabsHolder and its nested Builder
 * class. The constructor resolves the builder's build method, launchUrl on the holder and an
 * optional setToolbarColor. If any required piece is missing, builderClass ends up null and launch
 * simply returns false. Otherwise launch creates a builder, tints the toolbar with the theme's
 * colorAccent when possible, builds the intent and launches it. It reports true only if no step
 * threw.
 */
package com.brasario.px.mobile.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.TypedValue;

import java.lang.reflect.Method;

public class CustomTabsLauncher {
    private final Class builderClass;
    private final Method buildMethod;
    private final Method launchMethod;
    private final Method toolbarMethod;

    CustomTabsLauncher() {
        // cleared whenever a required class or method is missing
        Class intentClass = BrowserTabs.CustomTabsHolder.class;
        Class builderClass;
        Method setToolbarColor;
        Method buildMethod = null;
        Method launchUrlMethod = null;
        try {
            // Looks up the nested Builder by its binary name, which uses '$'.
            builderClass = Class.forName(BrowserTabs.CustomTabsHolder.class.getName() + "$Builder");
        } catch (ClassNotFoundException e) {
            builderClass = null;
        }
        if (builderClass != null) {
            try {
                buildMethod = builderClass.getMethod("build");
            } catch (NoSuchMethodException e) {
                intentClass = null;
            }
            try {
                setToolbarColor = builderClass.getMethod("setToolbarColor", int.class);
            } catch (NoSuchMethodException e) {
                setToolbarColor = null;
            }
        } else {
            intentClass = null;
            setToolbarColor = null;
        }
        if (intentClass != null) {
            try {
                launchUrlMethod = intentClass.getMethod("launchUrl", Context.class, Uri.class);
            } catch (NoSuchMethodException e) {
                intentClass = null;
            }
        }
        // Clearing builderClass is the single flag that launch checks to decide whether launching
        // is possible.
        if (intentClass == null) {
            builderClass = null;
            buildMethod = null;
        }
        this.builderClass = builderClass;
        this.buildMethod = buildMethod;
        this.launchMethod = launchUrlMethod;
        this.toolbarMethod = setToolbarColor;
    }

    public boolean launch(Context context, Uri url) {
        boolean ok = false;
        if (builderClass != null) {
            try {
                Object builder = builderClass.newInstance();
                if (toolbarMethod != null) try {
                    TypedValue attribute = new TypedValue();
                    // Reads colorAccent through the context's styled attributes, falling back to 0
                    // when it is not set.
                    TypedArray attrs = context.obtainStyledAttributes(
                            attribute.data, new int[] {
                                    android.R.attr.colorAccent });
                    int colorAccent = attrs.getColor(0, 0);
                    attrs.recycle();
                    toolbarMethod.invoke(builder, colorAccent);
                } catch (Throwable e) {}
                Object build = buildMethod.invoke(builder);
                launchMethod.invoke(build, context, url);
                ok = true;
            } catch (Throwable e) {}
        }
        return ok;
    }
}
