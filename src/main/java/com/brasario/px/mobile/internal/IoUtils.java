/*
 * Static helpers shared across the SDK. Null and empty checks, unchecked map casts and JSON
 * conversion feed ValueMap and its callers; stream and file helpers read and move data; device
 * helpers open preferences, permissions, connectivity and manifest metadata; view helpers hit-test
 * and walk the view tree by point or by path. Several methods are plain aliases of others with
 * identical behavior.
 */
package com.brasario.px.mobile.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;

import com.brasario.px.mobile.ValueMap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's helpers for checks, maps, JSON, streams, files, views and the device.
 */
public final class IoUtils {
    private IoUtils() {
    }

    // ---- checks

    public static boolean isNullOrEmpty(CharSequence text) {
        // Null and length zero both count as empty; whitespace does not, which is what isBlank is
        // for.
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Same test as isNullOrEmpty(Map) and isEmpty(Map).
     */
    public static boolean isNullOrEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isBlank(CharSequence text) {
        // trim strips every character at or below a space, so a string of only tabs and newlines
        // counts as blank.
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * Returns the value so the check can sit inline in an assignment; the message names the
     * argument, as in "context == null".
     */
    public static <T> T assertNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String name) {
        return assertNotNull(value, name);
    }

    /**
     * Throws NullPointerException for an empty string too, not only for null.
     */
    public static String assertNotNullOrEmpty(String value, String name) {
        if (isNullOrEmpty(value)) {
            throw new NullPointerException(name + " cannot be null or empty");
        }
        return value;
    }

    // ---- maps and JSON

    public static <K, V> Map<K, V> newMap() {
        return new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> castMap(Map<?, ?> map) {
        // The cast checks nothing; a wrong key or value type fails later with a ClassCastException
        // where an entry is used.
        return (Map<K, V>) map;
    }

    /**
     * Nested objects are converted recursively into ValueMaps and JSONObject.NULL becomes Java
     * null; arrays and other values are kept as they are. Keys go in iteration order into the
     * LinkedHashMap.
     */
    public static ValueMap toValueMap(JSONObject json) {
        ValueMap map = new ValueMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                value = toValueMap((JSONObject) value);
            } else if (value == JSONObject.NULL) {
                value = null;
            }
            map.put(key, value);
        }
        return map;
    }

    public static String getJsonString(JSONObject json, String key) {
        // The has and isNull checks make a missing key or an explicit JSON null both give null
        // rather than the text "null"; other values pass through optString, so a number 5 comes
        // back as "5".
        return json == null || !json.has(key) || json.isNull(key) ? null : json.optString(key);
    }

    public static String getJsonStringOrDefault(JSONObject json, String key, String defaultValue) {
        String value = getJsonString(json, key);
        return value == null ? defaultValue : value;
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        return getJsonStringOrDefault(json, key, defaultValue);
    }

    /**
     * The trailing Z is a quoted literal, not a zone pattern, and is only correct because
     * formatDate sets the zone to UTC.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static String formatDate(Date date) {
        // A new SimpleDateFormat on every call, since one instance is not safe to share across
        // threads.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    // ---- streams and files

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    /**
     * Null is accepted and an IOException on close is swallowed, so this suits finally blocks and
     * cleanup paths.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static InputStream getInputStream(HttpURLConnection connection) {
        try {
            // HttpURLConnection throws from getInputStream for an error status, so the body is
            // read from the error stream instead; that may be null when the server sent no body.
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }

    /**
     * A null stream gives null instead of throwing. The whole stream is buffered before decoding
     * as UTF-8, so a multi-byte character split across reads still decodes correctly.
     */
    public static String readFully(InputStream input) throws IOException {
        if (input == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(input, out);
        return out.toString("UTF-8");
    }

    public static String readString(InputStream input) throws IOException {
        return readFully(input);
    }

    public static String readFile(File file) {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readFully(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        // read may return fewer bytes than the buffer holds, so only n bytes are written each
        // time; a 20000-byte input goes as 8192, 8192 and 3616 and returns 20000.
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    public static void copyToFile(InputStream input, File file) throws IOException {
        // Closes the file but not the input, which stays with the caller.
        try (OutputStream out = new FileOutputStream(file)) {
            copy(input, out);
        }
    }

    public static void moveFile(String from, String to) throws IOException {
        File target = new File(to);
        // renameTo fails, for example across file systems; the fallback copies the contents and
        // does not delete the source.
        if (!new File(from).renameTo(target)) {
            try (InputStream in = new FileInputStream(from)) {
                copyToFile(in, target);
            }
        }
    }

    public static void createDirectory(File dir) throws IOException {
        // The last isDirectory covers the directory appearing between the exists and mkdirs calls,
        // so only a real failure throws.
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Could not create directory " + dir);
        }
    }

    // ---- device and app

    public static SharedPreferences getSharedPreferences(Context context, String tag) {
        // Every SDK preferences file shares this prefix, so different tags give separate files and
        // are kept apart from the app's own.
        return context.getSharedPreferences("brasario-px-" + tag, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context, String tag) {
        return getSharedPreferences(context, tag);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(Context context, String name) {
        return (T) context.getSystemService(name);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isConnected(Context context) {
        // Without the network-state permission the state cannot be read, so the device is assumed
        // online; no active network info also counts as online.
        if (!hasPermission(context, android.Manifest.permission.ACCESS_NETWORK_STATE)) {
            return true;
        }
        ConnectivityManager cm = getSystemService(context, Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || info.isConnected();
    }

    public static int getIntMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Missing metadata, a missing key and an unknown package all give 0, so a caller
            // cannot tell them from a stored zero.
            return metaData == null ? 0 : metaData.getInt(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static Handler getHandler() {
        // A new Handler on every call; all of them post to the main thread.
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Names the SDK's background threads and runs them at background priority.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Counter shared by every thread this factory makes, so names run Brasario-1, Brasario-2
         * and so on.
         */
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(() -> {
                // setThreadPriority applies to the calling thread, so it runs inside the new
                // thread before the task rather than in newThread.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }, "Brasario-" + count.incrementAndGet());
            // Daemon threads do not keep the process's JVM alive when only they remain.
            thread.setDaemon(true);
            return thread;
        }
    }

    /**
     * The map behind a new DeviceInfo.
     */
    public static class DefaultValues extends LinkedHashMap<String, Object> {
    }

    // ---- views

    public static boolean isDisplayed(View view) {
        // A visible view laid out with zero width or height is not counted as displayed.
        return view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0;
    }

    public static boolean isInteractive(View view) {
        // isShown checks the whole ancestor chain as well as the view, so a view under a hidden
        // parent is not interactive.
        return view.isShown() && view.isEnabled();
    }

    public static int indexOfChild(ViewGroup parent, View child) {
        return parent == null ? -1 : parent.indexOfChild(child);
    }

    /**
     * The position of the view's row in an adapter view, or -1.
     */
    public static int getItemIndex(ViewParent parent, View view) {
        if (parent instanceof AdapterView) {
            // getPositionForView gives INVALID_POSITION, which is -1, for a view not in the
            // adapter view, so both failures read the same.
            return ((AdapterView<?>) parent).getPositionForView(view);
        }
        return -1;
    }

    /**
     * The deepest shown view under the point (screen coordinates), searching at most depth levels.
     */
    public static View findTopmostViewAt(View root, int x, int y, int depth, boolean includeInvisible) {
        // depth is a budget spent one level per recursion, so a root with depth 0 can still be
        // returned but none of its children are searched.
        if (root == null || depth < 0 || (!includeInvisible && !root.isShown())) {
            return null;
        }
        int[] location = new int[2];
        // Screen coordinates are used for the root and for every child, so x and y never need
        // translating per level.
        root.getLocationOnScreen(location);
        // Bounds are half-open: a view at x 100 with width 50 covers x 100 to 149, so x 150 misses
        // it.
        if (x < location[0] || y < location[1] || x >= location[0] + root.getWidth()
                || y >= location[1] + root.getHeight()) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are tried from the last to the first because later children draw on top, so
            // the visually topmost hit wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = findTopmostViewAt(group.getChildAt(i), x, y, depth - 1, includeInvisible);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // No child contains the point, or the depth ran out, so the root itself is the deepest
        // hit.
        return root;
    }

    /**
     * Follows a path of {className, childN} nodes, as the view tree builders write them, from the
     * root down.
     */
    public static View findViewByPath(JSONArray path, ViewGroup root) {
        if (path == null) {
            return null;
        }
        View current = root;
        // Each node moves one level down; an empty array returns the root itself.
        for (int i = 0; i < path.length(); i++) {
            JSONObject node = path.optJSONObject(i);
            if (!(current instanceof ViewGroup) || node == null) {
                return null;
            }
            // childN is 1-based; a missing value becomes 0 and is rejected by the range check
            // below.
            int childN = node.optInt("childN", 0);
            ViewGroup group = (ViewGroup) current;
            if (childN < 1 || childN > group.getChildCount()) {
                return null;
            }
            View child = group.getChildAt(childN - 1);
            // The simple class name of the child must match the node, so a path recorded against
            // one layout fails instead of landing on a different view; for example a node
            // LinearLayout with childN 2 picks the root's second child only if it is a
            // LinearLayout.
            if (!TextUtils.equals(child.getClass().getSimpleName(), node.optString("className"))) {
                return null;
            }
            current = child;
        }
        return current;
    }
}
