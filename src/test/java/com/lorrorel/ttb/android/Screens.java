/*
 * Turns intents into running activities under Robolectric and reads back what they show. The class
 * an intent names is built and set up, and the activity each screen launches is taken from its
 * shadow and started in turn. The screen reached last can be drawn to a PNG or walked for its
 * texts.
 */
package com.lorrorel.ttb.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the start and of the tests that follow the app from screen to screen. */
public final class Screens {
  private Screens() {}

  static File outputDir() {
    // The outputDir system property picks the folder and defaults to target. mkdirs does nothing
    // if the folder already exists.
    File dir = new File(System.getProperty("outputDir", "target"));
    dir.mkdirs();
    return dir;
  }

  /** Starts the activity that the intent names, as Android would, and lets it settle. */
  public static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> activityClass =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Follows the screens that each screen starts, from the given one; returns the last. */
  public static Activity follow(Activity activity) throws ClassNotFoundException {
    Intent next;
    // Stops at the first launch without a component, because start cannot map an implicit intent
    // to a class.
    while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
      activity = start(next);
    }
    return activity;
  }

  /** Draws the activity's decor view into a bitmap and writes it as a PNG. */
  static void capture(Activity activity, File png) throws IOException {
    View decor = activity.getWindow().getDecorView();
    // Uses the decor view's laid-out size; a width or height of zero makes createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** Texts of all shown TextViews (Buttons included), depth first. */
  public static List<String> visibleTexts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // A view that is invisible or gone hides its whole subtree, so the walk stops here.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // isShown also checks the ancestors. Empty texts are left out, so each entry is a non-empty
    // string.
    if (view instanceof TextView && view.isShown()) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        texts.add(text.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
