/*
 * Boots the app under native graphics with its preferences pointed at a local carrier server. It
 * follows the launcher activity through every screen each one opens, then reports the screen it
 * ends on.
 */
package com.lorrorel.ttb.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import carrier.CarrierServer;

import java.io.File;
import java.util.Collections;

/**
 * Starts the app under Robolectric, with the carrier stand-in as its server: the manifest's Application, then its
 * launcher activity and the screens it opens. Writes a PNG of the screen it ends on and prints its texts. Not matched by
 * Surefire's default includes; run with {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // the carrier stand-in on this machine is the app's server; from its start this process trusts its certificate
    CarrierServer carrier = new CarrierServer(0, Collections.emptyMap());
    // The host is set before the launcher activity starts, because the screens it opens may
    // contact the server.
    OurApplication.getPreferences().setServerHost(carrier.getAddress());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    }
    Activity activity = Screens.follow(Screens.start(launch));

    File png = new File(Screens.outputDir(), "start.png");
    Screens.capture(activity, png);
    System.out.println("application: " + app.getClass().getName());
    System.out.println("activity: " + activity.getClass().getName());
    System.out.println("screenshot: " + png.getAbsolutePath());
    // One line is printed per non-empty shown text, in depth-first view order.
    for (String text : Screens.visibleTexts(activity.getWindow().getDecorView())) {
      System.out.println("text: " + text);
    }
    carrier.stop();
  }
}
