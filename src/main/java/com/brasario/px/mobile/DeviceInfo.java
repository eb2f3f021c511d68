/*
 * Collects a description of the running app and device into a ValueMap. create builds an instance,
 * then fills app, device, library, locale, network, OS, screen, user-agent and timezone entries in
 * that order, each helper adding one nested map or value under its own key. String values that may
 * be missing go through putOrUndefined, so they read undefined rather than null or empty. copy
 * returns a read-only snapshot of the collected entries.
 */
package com.brasario.px.mobile;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.WindowManager;

import com.brasario.px.mobile.internal.IoUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Represents the app and the platform on which it is running.
 */
public class DeviceInfo extends ValueMap {

  /**
   * Create the {@link DeviceInfo} object.
   *
   * @param context   context
   * @param deviceId  device id
   * @param bridgeName bridge name, may be null
   * @return {@link DeviceInfo} object
   */
  static synchronized DeviceInfo create(Context context, String deviceId, String bridgeName) {
    DeviceInfo deviceInfo = new DeviceInfo(new IoUtils.DefaultValues());
    deviceInfo.addAppInfo(context);
    deviceInfo.addDeviceInfo(context, deviceId);
    deviceInfo.addLibraryInfo(bridgeName);
    // Language and country are joined with a dash, so en and US give en-US, and a locale without a
    // country gives a trailing dash such as en-.
    deviceInfo.put("locale", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
    deviceInfo.addNetworkInfo(context);
    deviceInfo.addOsInfo();
    deviceInfo.addScreenInfo(context);
    // http.agent is a JVM system property; when it is unset or empty, the entry becomes the string
    // undefined.
    putOrUndefined(deviceInfo, "userAgent", System.getProperty("http.agent"));
    putOrUndefined(deviceInfo, "timezone", TimeZone.getDefault().getID());
    return deviceInfo;
  }

  static void putOrUndefined(Map map, String key, CharSequence value) {
    // Both null and empty values map to the literal string undefined, so a null versionName is
    // stored as undefined instead of being left out.
    map.put(key, IoUtils.isNullOrEmpty(value) ? "undefined" : value);
  }

  DeviceInfo(Map<String, Object> map) {
    super(map);
  }

  @Override
  public DeviceInfo putValue(String key, Object value) {
    super.putValue(key, value);
    return this;
  }

  void addOsInfo() {
    Map m = IoUtils.newMap();
    m.put("name", "Android");
    m.put("type", "ANDROID");
    m.put("version", Build.VERSION.RELEASE);
    this.put("osInfo", m);
  }

  void addAppInfo(Context context) {
    // If the package manager cannot find this app's own package, the exception is swallowed and no
    // appInfo entry is added at all.
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      Map m = IoUtils.newMap();
      putOrUndefined(m, "name", packageInfo.applicationInfo.loadLabel(packageManager));
      putOrUndefined(m, "version", packageInfo.versionName);
      putOrUndefined(m, "namespace", packageInfo.packageName);
      // versionCode is an int, so it is stored as its decimal string and never needs the undefined
      // fallback.
      m.put("build", String.valueOf(packageInfo.versionCode));
      this.put("appInfo", m);
    } catch (PackageManager.NameNotFoundException e) {
    }
  }

  void addDeviceInfo(Context context, String deviceId) {
    DeviceDetails details = new DeviceDetails();
    details.put("id", deviceId);
    details.put("manufacturer", Build.MANUFACTURER);
    details.put("model", Build.MODEL);
    details.put("name", Build.DEVICE);
    details.put("version", Build.DISPLAY);
    // The device type comes from an integer manifest meta-data value: 1 means phone, 2 means
    // tablet, and any other value gives Other.
    int deviceType = IoUtils.getIntMetaData(context, "gpx_device_type");
    String deviceTypeText;
    switch (deviceType) {
      case 1:
        deviceTypeText = "Android Phone";
        break;
      case 2:
        deviceTypeText = "Android Tablet";
        break;
      default:
        deviceTypeText = "Other";
    }
    details.put("type", deviceTypeText);

    this.put("deviceInfo", details);

  }

  void addLibraryInfo(String bridgeName) {
    Map m = IoUtils.newMap();
    m.put("name", "brasario-px-android");
    m.put("version", "1.12.0");
    // The bridge key is present only when a bridge name was given.
    if (bridgeName != null) {
      m.put("bridge", bridgeName);
    }
    this.put("libraryInfo", m);
  }

  public DeviceInfo copy() {
    // Entries are copied into a new LinkedHashMap, so later puts on this instance don't reach the
    // copy's map. That map is then wrapped read-only.
    Map map = new LinkedHashMap(this);
    ValueMap copy = new DeviceInfo(Collections.unmodifiableMap(map));
    return (DeviceInfo) copy;
  }

  /**
   * Contains information about the device.
   */
  public static class DeviceDetails extends ValueMap {

    DeviceDetails() {
    }

    private DeviceDetails(Map<String, Object> map) {
      super(map);
    }

    @Override
    public DeviceDetails putValue(String key, Object value) {
      super.putValue(key, value);
      return this;
    }
  }

  /**
   * Populate the network information.
   */
  void addNetworkInfo(Context context) {
    Map networkInfo = IoUtils.newMap();

    // Connection state.
    if (IoUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {

      ConnectivityManager cm = (ConnectivityManager) IoUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
      if (cm != null) {
        NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing NetworkInfo for a transport counts as not connected.
        boolean wifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
        networkInfo.put("wifi", wifiConnected);

        NetworkInfo bluetoothNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH);
        boolean bluetoothConnected = bluetoothNetworkInfo != null && bluetoothNetworkInfo.isConnected();
        networkInfo.put("bluetooth", bluetoothConnected);

        NetworkInfo cellularNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean cellularConnected = cellularNetworkInfo != null && cellularNetworkInfo.isConnected();
        networkInfo.put("cellular", cellularConnected);
      }
    }

    // Carrier info.
    TelephonyManager manager = null;
    // Any failure getting the telephony service is swallowed, and carrier falls back to unknown.
    try {
      manager = (TelephonyManager) IoUtils.getSystemService(context, Context.TELEPHONY_SERVICE);
    } catch (Throwable e) {
    }
    networkInfo.put("carrier", (manager != null) ? manager.getNetworkOperatorName() : "unknown");
    this.put("networkInfo", networkInfo);
  }

  /**
   * Populate the screen information.
   */
  void addScreenInfo(Context context) {
    Map screenInfo = IoUtils.newMap();
    DisplayMetrics displayMetrics;

    // Activity-style contexts read metrics from the window's default display; other contexts use
    // the resource display metrics.
    if (context instanceof ContextThemeWrapper) {
      WindowManager wm = (WindowManager) IoUtils.getSystemService(context, Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();

      displayMetrics = new DisplayMetrics();
      display.getMetrics(displayMetrics);

    } else {
      Resources resources = context.getResources();
      displayMetrics = resources.getDisplayMetrics();
    }
    // Density is the scale factor, while height and width are in raw pixels.
    screenInfo.put("density", displayMetrics.density);
    screenInfo.put("height", displayMetrics.heightPixels);
    screenInfo.put("width", displayMetrics.widthPixels);
    this.put("screenInfo", screenInfo);
  }
}
