package app.logging;

import app.ui.util.DeviceInfo;
import com.lorrorel.ttb.android.OurApplication;

/**
 * Human-readable application version, OS, and device model.
 */
public final class BuildInfo
{
  /**
   * Human readable device description.
   */
  public static final String DESCRIPTION =
      "Fleetbook v" + DeviceInfo.getAppVersion(OurApplication.getInstance()) +
          " on " + DeviceInfo.getDeviceModel() +
          " running " + "Android " + DeviceInfo.getOsVersion();
}
