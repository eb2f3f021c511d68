/*
 * Base for screens that show logs. Each onResume asks the sync manager to sync now, so the logs
 * are refreshed every time one of these screens comes to the front. Subclasses may override the
 * help topic, the origin of the duty statuses picked here, and the message shown when the vehicle
 * records the driving time.
 */
package com.lorrorel.ttb.android.activity;

import app.dialogs.MessageDialog3;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventSource;

import java.util.EnumSet;

/**
 * A screen that shows the driver's logs: each time it comes to the front it asks the server for the latest logs, so
 * that what it shows is current.
 */
public class LogDownloadTaskActivity extends OurActivity {

    public LogDownloadTaskActivity(EnumSet<Feature> features) {
        super(features);
    }

    public LogDownloadTaskActivity(EnumSet<Feature> features, TitleStyle titleStyle) {
        super(features, titleStyle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so a screen brought back from another also starts a fresh sync.
        OurApplication.getSyncManager().syncNow();
    }

    /** The topic of the screen's help; none by default. */
    protected HelpContext getHelpContext() {
        // Null means the screen has no help topic.
        return null;
    }

    /** Duty statuses picked on these screens are the driver's own. */
    protected EventSource getDutyStatusOrigin() {
        return EventSource.USER;
    }

    /** Tells the driver that the vehicle's ELD records the driving time, so it can't be picked by hand. */
    protected void showDriveTimeManagedMessage() {
        MessageDialog3.showMessageFromResource(this, R.string.driveTimeManaged_title, R.string.driveTimeManaged_message);
    }
}
