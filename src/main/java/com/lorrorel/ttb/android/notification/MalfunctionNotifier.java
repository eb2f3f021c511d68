/*
 * Keeps an ongoing data-malfunction notification in step with three sources: a feature flag, the
 * diagnostic event manager and the current truck. The constructor registers a listener on each
 * source, and each listener calls updateMalfunctionNotification. That method posts or cancels id
 * 10 from the current state alone, so the order in which events arrive does not matter.
 */
package com.lorrorel.ttb.android.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.compliance.DataDiagnosticEventManager;

public class MalfunctionNotifier extends BaseNotifier {
    private static MalfunctionNotifier instance;
    private final FeatureFlags engineDataSource = OurApplication.getFeatureFlags();
    private final DataDiagnosticEventManager malfunctionSource = OurApplication.getDataDiagnosticEventManager();
    private final TruckManager truckManager = OurApplication.getTruckManager();
    /**
     * Truck changes matter because no notification is shown while no truck is selected.
     */
    private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {
        @Override
        public void onTruckChanged(TruckProfile truckProfile) {
            refreshFromEvent(MalfunctionNotifier.this);
        }
    };

    public static MalfunctionNotifier getInstance(Context appContext) {
        if (instance == null) instance = new MalfunctionNotifier(appContext);

        return instance;
    }

    private MalfunctionNotifier(Context appContext) {
        super(appContext);

        engineDataSource.addListener(() -> updateMalfunctionNotification());

        malfunctionSource.addListener(() -> updateMalfunctionNotification());

        truckManager.addListener(truckListener);
    }

    private void updateMalfunctionNotification() {
        int id = 10;

        // All three must hold: the indicator flag is disabled, there are events, and a truck is
        // current. Example: events present with no truck cancels the notification.
        if (engineDataSource.isDisabled(TTProtocol.FeatureFlag.PERSISTENT_MALFUNCTION_INDICATOR)
                && malfunctionSource.hasEvents() && truckManager.getCurrentTruck() != null) {
            // Show the malfunction notification
            NotificationChannelEnum channel = NotificationChannelEnum.ACTIVE_MALFUNCTIONS_WARNING;

            String title = context.getString(R.string.appName);
            // The count comes from listEvents(false); for example, three listed events fill the
            // string argument with "3".
            String text = context.getString(R.string.dataMalfunction_toolbar_title,
                    String.valueOf(malfunctionSource.listEvents(false).size()));

            // Priority 2 is PRIORITY_MAX. setOnlyAlertOnce keeps re-posts under id 10 from
            // alerting again, and ongoing stops the user from swiping it away. The malfunction
            // icon is set directly, without applyBrandStyle.
            postNotification(id, new NotificationCompat.Builder(context, channel.getId()).setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_data_malfunction_warning).setTicker(title).setPriority(2).setOngoing(true).setOnlyAlertOnce(true).setColor(ContextCompat.getColor(context, R.color.brand)).build());
        } else {
            // Clear the malfunction notification
            cancelNotification(id);
        }
    }

    static void refreshFromEvent(MalfunctionNotifier malfunctionNotifier) {
        malfunctionNotifier.updateMalfunctionNotification();
    }
}
