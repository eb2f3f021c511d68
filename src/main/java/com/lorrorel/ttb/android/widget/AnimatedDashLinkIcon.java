/*
 * Shows the EOBR link connection state as one of four drawables and redraws whenever the shared
 * VehicleConnectionManager reports a change. The constructor registers the listener and draws the
 * first icon, and onDetachedFromWindow removes the listener. updateIcon makes two tests: whether a
 * connection is required but not current (warn vs good) and whether the link is scanning or
 * reconnecting (scanning vs disconnected). Holding a finger on the icon for five seconds removes
 * the Bluetooth bonds of every paired device that EobrManager identifies as an EOBR, then shows
 * the count in a Toast.
 */
package com.lorrorel.ttb.android.widget;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.shared.eobr.ConnectionSetupFlag;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;

import logging.Logger2;
import logging.LogFactory;

import java.lang.reflect.Method;
import java.util.Set;

public class AnimatedDashLinkIcon extends AppCompatImageView {

    private static final Logger2 LOG = LogFactory.getLogger("AnimatedDashLinkIcon");

    private final VehicleConnectionManager connectionManager = OurApplication.getVehicleConnectionManager();
    /**
     * Kept in a field so that the same instance can be removed on detach.
     */
    private final VehicleConnectionManager.ChangeListener connectionListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onConnectionStateChanged(ConnectionState state) {
            updateIcon();
        }
    };

    public AnimatedDashLinkIcon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Holding the icon for five seconds unpairs all EOBR devices
        setOnTouchListener(new OnTouchListener() {
            // Bound to the main looper, so the delayed unpair runs on the main thread, where the
            // Toast is shown.
            final Handler handler = new Handler(Looper.getMainLooper());
            // A single runnable instance, so removeCallbacks cancels exactly the run that was
            // posted.
            final Runnable unpairRunnable = () -> unpairDevices(context);

            private static void unpairDevices(Context context) {
                try {
                    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    int devicesUnpaired = 0;
                    // Without an adapter the loop is skipped and the Toast reports 0.
                    if (adapter != null) {
                        final Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
                        if (pairedDevices != null) {
                            for (BluetoothDevice device : pairedDevices) {
                                // Bonds to devices that are not EOBRs are left in place.
                                if (EobrManager.isEobrDevice(device)) {
                                    try {
                                        // removeBond is looked up by reflection. A failure for one
                                        // device is logged at debug level, that device is not
                                        // counted, and the loop goes on.
                                        Method method = device.getClass().getMethod("removeBond");
                                        method.invoke(device);
                                        devicesUnpaired++;
                                    } catch (Exception e) {
                                        getLog().debug(e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                    // The count is shown even when it is 0.
                    Toast.makeText(context, context.getString(R.string.dashLink_devicesUnpaired, devicesUnpaired), Toast.LENGTH_SHORT).show();
                } catch (SecurityException e) {
                    getLog().errorWithTrace("Exception forgetting devices", e);
                    Toast.makeText(context, "SecurityException unpairing devices", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // ACTION_UP or ACTION_CANCEL removes the pending run. Releasing or cancelling
                    // before 5000 ms therefore unpairs nothing.
                    handler.postDelayed(unpairRunnable, 5000);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(unpairRunnable);
                }
                // Returning true on ACTION_DOWN is what lets this listener receive the later
                // ACTION_UP or ACTION_CANCEL that cancels the pending run.
                return true;
            }
        });

        connectionManager.addListener(connectionListener);
        updateIcon();
    }

    private void updateIcon() {
        ConnectionState state = connectionManager.getConnectionState();

        // Scanning means reconnecting or searching. Example: REQUIRED and SEARCHING set with
        // CURRENT clear selects the scanning warn icon.
        boolean isScanning = state.isReconnecting() || state.hasSetupFlag(ConnectionSetupFlag.SEARCHING);
        int resId;
        // A connection that is not required, or one that is already current, always gets a good
        // icon.
        if (state.hasSetupFlag(ConnectionSetupFlag.REQUIRED) && !state.hasFlag(ConnectionFlag.CURRENT)) {
            if (isScanning) {
                resId = R.drawable.ic_dashlink_scanning_warn_large;
            } else {
                resId = R.drawable.ic_dashlink_disconnected_warn_large;
            }
        } else {
            if (isScanning) {
                resId = R.drawable.ic_dashlink_scanning_good_large;
            } else {
                resId = R.drawable.ic_dashlink_disconnected_good_large;
            }
        }

        setImageResource(resId);

        // Start the animation if the drawable is animated
        final Drawable drawable = getDrawable();
        Context context = getContext();
        // The animation starts only when the drawable is an AnimationDrawable and the view sits in
        // an Activity; runOnUiThread runs it at once if this is already the UI thread.
        if (drawable instanceof AnimationDrawable && context instanceof Activity) {
            final Activity activity = (Activity) context;
            activity.runOnUiThread(() -> startAnimation(drawable));
        }
    }

    private static void startAnimation(Drawable drawable) {
        ((AnimationDrawable) drawable).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        connectionManager.removeListener(connectionListener);
    }

    /**
     * Lets other code in the package force a redraw from the current connection state.
     */
    static void refreshIcon(AnimatedDashLinkIcon icon) {
        icon.updateIcon();
    }

    static Logger2 getLog() {
        return LOG;
    }
}
