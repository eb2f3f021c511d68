package com.lorrorel.ttb.android;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.activity.HosRuleLimitApproachingActivity;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.activity.OurInspectionActivity;
import com.lorrorel.ttb.android.activity.SignInActivity;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TTProtocol;

import logging.LogFactory;
import logging.Logger2;

import app.dailylog.StringUtils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * The purpose of this class is to provide a single place to control the display of alerts.
 *
 * When one of these alerts is needed this manager class enforces several behaviors:
 * 1. Hold back alerts that aren't safe to show while the vehicle is moving
 * 2. Prevent an alert from showing if there is an existing alert being shown
 * 3. Prevent queueing an alert whose tag is already shown or queued
 * 4. Delay showing an alert if the currently visible Activity is not a suitable
 * OurActivity, retrying after a delay.
 */
public class AlertManager {

    /**
     * Pending alerts. Their tags are compared so the same alert is not queued twice.
     */
    private Deque<Alert> alertQueue = new ArrayDeque<>();

    private Alert activeAlert = null;

    private boolean dispatching = false;

    /** The activity to show alerts on when no foreground activity is known.
     * Set via {@link #enqueueAlertFromActivity(com.lorrorel.ttb.android.AlertManager.Alert, android.app.Activity)} */
    private Activity fallbackActivity;

    private final Handler handler;
    private VehicleConnectionManager vehicleManager;
    private final ForegroundState appState;
    private Runnable retryRunnable;

    private static AlertManager instance;
    private static  final Logger2 logger = LogFactory.getLogger("AlertManager");

    private final ForegroundState.Listener visibilityListener = new ForegroundState.Listener() {
        @Override
        public void onForegroundChanged(boolean isForeground) {
            // showNextAlert returns early in the background, so queued alerts are flushed here on
            // return to the foreground.
            if (isForeground) {
                showNextAlert();
            }
        }
    };

    public static AlertManager getInstance(AppComponents components) {
        if (instance == null) {
            instance = new AlertManager(components);
        }
        return instance;
    }

    private void registerVehicleListener(AppComponents appComponents) {
        vehicleManager = appComponents.getVehicleConnectionManager();
        vehicleManager.addListener(motionListener);
    }

    private final VehicleConnectionManager.ChangeListener motionListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType motion) {
            // While moving, a visible alert that is not moving-safe is put back in the queue and
            // expired alerts are dropped. showNextAlert then always runs, so alerts held back
            // while moving appear once motion stops.
            if (vehicleManager.isInMotion()) {
                if(activeAlert != null && activeAlert.isShowing() && !activeAlert.isMovingSafe()){
                    deferActiveAlert();
                }
                removeExpiredAlerts();
            }
            showNextAlert();
        }
    };

    public AlertManager(AppComponents appComponents) {
        retryRunnable = this::retryShowNextAlert;
        appState = appComponents.getUiNotifier();
        appState.addListener(visibilityListener);
        handler = new Handler(Looper.getMainLooper());
        // vehicleManager stays null until this posted task runs on the main thread.
        handler.post(() -> registerVehicleListener(appComponents));
    }

    public void clearActiveAlert(){
        activeAlert = null;
        showNextAlert();
    }


    /**
     * Re-enqueues the active alert at the *FRONT* of the alertQueue and then schedules a
     * delayed re-attempt to show the next alert
     */
    public void  deferActiveAlert() {
        if (activeAlert != null && activeAlert.isShowing()) {
            alertQueue.addFirst(activeAlert);
            // setDismissed may dismiss the dialog, and the fragment's dismiss calls
            // clearActiveAlert and then showNextAlert. The flag makes that nested call a no-op, so
            // the deferred alert waits for the delayed retry instead of being shown again at once.
            dispatching = true;
            activeAlert.setDismissed(appState.isInForeground());
            dispatching = false;

            handler.removeCallbacks(retryRunnable);
            handler.postDelayed(retryRunnable, RETRY_DELAY);
        }
    }

    /**
     * Re-enqueues the active alert at the *FRONT* of the alertQueue. This does not
     * call showNextAlert() again, so the screen is cleared.
     */
    public void hideActiveAlert(){
        if (activeAlert != null && activeAlert.isShowing()){
            alertQueue.addFirst(activeAlert);
            dispatching = true;
            activeAlert.setDismissed(appState.isInForeground());
            dispatching = false;
        }
    }

    /**
     * @param alert alert to add to the end of the queue, unless one with the same tag
     * is already shown or queued.
     */
    public void enqueueAlert(final Alert alert) {
        // Duplicates are matched by tag against the active alert and every queued alert. A
        // duplicate is discarded, but showing is still attempted.
        if (activeAlert != null && activeAlert.getUniqueTag().equals(alert.getUniqueTag())) {

            logger.info("An alert with tag " + alert.getUniqueTag() + " is already being shown");
            showNextAlert();
            return;
        } else {
            for (Alert queued : alertQueue) {
                if (queued.getUniqueTag().equals(alert.getUniqueTag())) {

                    logger.info("An alert with tag " + alert.getUniqueTag() + " is already queued");
                    showNextAlert();
                    return;
                }
            }
        }
        alertQueue.addLast(alert);
        showNextAlert();
    }

    /**
     * Enqueue a {@link Alert} and remember the Activity it enqueued from as the
     * fallback activity to use if no foreground Activity is known.
     *
     * @param fallbackActivity
     */
    public void enqueueAlertFromActivity(Alert alert, Activity fallbackActivity) {
        this.fallbackActivity = fallbackActivity;
        enqueueAlert(alert);
    }

    /**
     * @return whether there is an active alert that is showing
     */
    public boolean isActiveAlertShowing() {
        return activeAlert != null && activeAlert.isShowing();
    }

    /**
     * @return whether the showing active alert is the permission alert
     */
    public boolean isPermissionAlertShowing(){
        // True only when the active alert's tag is exactly "PermissionAlert".
        return isActiveAlertShowing() && StringUtils.equalsNullSafe(activeAlert.getUniqueTag(), "PermissionAlert");
    }

    /**
     * Attempts to dismiss the alert *if* it's active and has the given tag.
     * This does *not* dismiss and drop any alert queued behind it.
     */
    public void dismissAlertWithTag(String tag){
        if (activeAlert != null && StringUtils.equalsNullSafe(activeAlert.getUniqueTag(), tag)){
            activeAlert.setDismissed(appState.isInForeground());
        }
    }

    private void retryShowNextAlert() {
        showNextAlert();
    }


    /**
     * Milliseconds, so retries come every 10 s.
     */
    private static final long RETRY_DELAY = 10000;

    /**
     * Tries to display an alert to the user.
     *
     * 1. No-Op if already called and previous call is still on-stack
     * 2. No-Op if current active alert is showing
     * 3. If the foreground Activity is a suitable {@link OurActivity} the next queued
     * {@link Alert} that may be shown is shown on it as a DialogFragment; otherwise
     * another attempt is scheduled after a delay.
     */
    public void showNextAlert(){
        if (dispatching) {
            return;
        } else if (activeAlert != null) {

            if (activeAlert.isShowing()) {
                // A dismissal attempted in the background left the dialog up. Retry it now with
                // the current foreground state.
                if (activeAlert.wasDismissed()) {
                    activeAlert.setDismissed(appState.isInForeground());
                    logger.info("Removing alert after failed background attempt");
                } else {
                    logger.info("Not showing alert because one is already showing");
                }
            } else {
                logger.info("Active alert exists but isn't showing. Re-adding it to the queue.");
                // The alert goes back to the front so it is the first candidate when showing
                // resumes.
                alertQueue.addFirst(activeAlert);
                activeAlert.setDismissed(appState.isInForeground());
                showNextAlert();
            }
            return;
        } else if (alertQueue.isEmpty()) {
            logger.info("No alerts to show");
            return;
        } else if (appState.isInBackground()) {
            logger.info("Not showing alert because we are in the background");
            return;
        }

        Activity topActivity = appState.getCurrentActivity();
        if (topActivity == null){
            // The fallback is cleared after any queued alert is taken, so it applies to one
            // dispatch only.
            topActivity = fallbackActivity;
        }


        // Inspection, HOS-limit and sign-in screens never receive alerts. They and any
        // non-OurActivity lead to a retry after RETRY_DELAY.
        if (topActivity instanceof OurActivity
                && !(topActivity instanceof OurInspectionActivity)
                && !(topActivity instanceof HosRuleLimitApproachingActivity)
                && !(topActivity instanceof SignInActivity)) {
            if (activeAlert == null) {
                // Alerts that aren't safe to show while moving stay queued while the vehicle is moving
                boolean gatekeptAlert = false;

                Iterator<Alert> it = alertQueue.iterator();
                // The queue is scanned in order. While moving, alerts that are not moving-safe
                // keep their place. Any other alert is removed, and if canShowOn refuses the
                // activity it is dropped rather than requeued. The first accepted alert becomes
                // active.
                while (it.hasNext()) {
                    Alert nextAlert = it.next();
                    if (!nextAlert.isMovingSafe() && vehicleManager != null && vehicleManager.isInMotion()) {
                        gatekeptAlert = true;
                    } else {
                        it.remove();

                        OurActivity activity = (OurActivity)topActivity;
                        if (nextAlert.canShowOn(activity)) {
                            nextAlert.show(activity);
                            activeAlert = nextAlert;
                            fallbackActivity = null;
                            return;
                        } else {
                            fallbackActivity = null;
                        }
                    }
                }
                if (gatekeptAlert) {
                    logger.info("Not showing alert(s) because vehicle is moving");
                }
            } else {
                logger.info("Not showing alert one is already showing");
            }
        } else {
            logger.info("Foreground activity is not OurActivity or is in inspection mode or HOS limits");
            // Any pending retry is removed first, so at most one retry is ever scheduled.
            handler.removeCallbacks(retryRunnable);
            handler.postDelayed(retryRunnable, RETRY_DELAY);
        }
    }

    public void removeExpiredAlerts() {
        Iterator<Alert> it = alertQueue.iterator();
        while (it.hasNext()) {
            Alert alert = it.next();
            // Only queued alerts are checked. The active alert is never expired here.
            if (alert.isExpired()) {
                it.remove();
            }
        }
    }


    public static class AlertDialogBuilder extends AlertDialog.Builder {
        String title;

        public AlertDialogBuilder(Context context, String title) {
            super(context);
            this.title = title;
        }


        /**
         * A null listener is allowed. The active alert is cleared after the caller's listener
         * runs, on every button that passes through r, m or o.
         */
        private static void invokeListenerAndDismiss(DialogInterface.OnClickListener listener, DialogInterface d, int pos) {
            if (listener != null) {
                listener.onClick(d, pos);
            }
            OurApplication.getAlertManager().clearActiveAlert();
        }

        private DialogInterface.OnClickListener wrapListener(DialogInterface.OnClickListener listener) {
            return (d, pos) -> invokeListenerAndDismiss(listener, d, pos);
        }

        @Override
        public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return super.setPositiveButton(textId, wrapListener(listener));
        }

        @Override
        public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return super.setNegativeButton(textId, wrapListener(listener));
        }

        @Override
        public AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return super.setNeutralButton(textId, wrapListener(listener));
        }
    }

    public static class AlertDialogFragment extends DialogFragment {

        /**
         * The active alert is cleared even if the dismiss throws, so a failed dismissal never
         * leaves the manager blocked.
         */
        @Override
        public void dismiss() {
            try {
                super.dismiss();
            } catch (IllegalStateException e) {
                // Log and carry on if the fragment can no longer be dismissed
                logger.errorWithTrace("Error dismissing alert dialog with activity " + getActivity() + " and tag " + getTag(), e);
            }
            OurApplication.getAlertManager().clearActiveAlert();
        }

        @Override
        public void dismissAllowingStateLoss() {
            try {
                super.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                // Log and carry on if the fragment can no longer be dismissed
                logger.errorWithTrace("Error calling dismissAllowingStateLoss with activity " + getActivity() + " and tag " + getTag(), e);
            }
            OurApplication.getAlertManager().clearActiveAlert();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            OurApplication.getAlertManager().clearActiveAlert();
        }
    }

    public interface Alert {
        String getUniqueTag();

        boolean isShowing();

        void setDismissed(boolean visible);

        /**
         * If the alert should be shown in this activity. All it's parameters are already set at this point
         */
        boolean canShowOn(OurActivity activity);

        boolean wasDismissed();

        /** Presumes the Activity was good from a prior call to {@link #canShowOn(OurActivity)} */
        void show(OurActivity activity);

        boolean isExpired();

        boolean isMovingSafe();
    }

    public static abstract class AbstractAlert implements Alert {

        String tag;

        DialogFragment dialog;
        private boolean dismissed = false;

        public abstract DialogFragment createDialog(Context context);

        public AbstractAlert(String tag) {
            this.tag = tag;
        }

        @Override
        public boolean isShowing() {
            Activity myVis = OurApplication.getForegroundState().getCurrentActivity();
            // With no OurActivity in front, whether the dialog is shown can't be checked, so it
            // counts as showing. This also blocks further alerts until such an activity returns.
            if (!(myVis instanceof OurActivity))
                return true;

            FragmentManager fm = ((OurActivity) myVis).getSupportFragmentManager();
            Fragment dialog = fm.findFragmentByTag(getUniqueTag());
            return dialog != null;
        }

        /**
         * An argument of true dismisses the dialog now and leaves wasDismissed false. False leaves
         * the dialog up and sets wasDismissed so a later showNextAlert retries the dismissal.
         * Callers pass appState.isInForeground().
         */
        @Override
        public void setDismissed(boolean background) {
            if (background) {
                try {
                    dialog.dismiss();
                } catch (IllegalStateException e) {
                    logger.errorWithTrace("Error dismissing alert dialog with activity " + dialog.getActivity() + " and tag " + dialog.getTag(), e);
                    // If the dismiss fails, the manager is still released so the next alert can
                    // show.
                    OurApplication.getAlertManager().clearActiveAlert();
                }
            }
            dismissed = !background;
        }

        @Override
        public void show(OurActivity activity) {
            FragmentManager fm = activity.getSupportFragmentManager();
            dialog = createDialog(activity);
            dialog.setRetainInstance(true);
            // The fragment tag must equal getUniqueTag(), because isShowing finds the dialog by that
            // tag.
            dialog.show(fm,getUniqueTag());
            fm.executePendingTransactions();
        }

        @Override
        public String getUniqueTag() {
            return tag;
        }

        @Override
        public boolean canShowOn(OurActivity activity) {
            return activity != null;
        }

        @Override
        public boolean wasDismissed() {
            return dismissed;
        }

        @Override
        public boolean isExpired() {
            // By default an alert never expires and is held back while the vehicle is moving.
            return false;
        }

        @Override
        public boolean isMovingSafe() {
            return false;
        }

    }

    /** An {@link AbstractAlert} whose subclasses name its dialog createFragment. */
    public static abstract class BaseAlert extends AbstractAlert {

        public BaseAlert(String tag) {
            super(tag);
        }

        public abstract DialogFragment createFragment(Context context);

        @Override
        public DialogFragment createDialog(Context context) {
            return createFragment(context);
        }
    }

    public static class OurAlertDialogFragment extends AlertDialogFragment {
    }

    public static class TimeoutAlertFragment extends AlertDialogFragment {

        protected Handler uiHandler;
        protected final Runnable dismissRunnable;

        public TimeoutAlertFragment() {
            uiHandler = new Handler(Looper.getMainLooper());
            dismissRunnable = this::dismissSelf;
        }

        /**
         * Must be called prior to being shown otherwise it will be too late to set arguments
         * to Fragment.
         * @param timeoutMillis Number of milliseconds until alert self-dismisses
         */
        public static void withTimeout(long timeoutMillis, TimeoutAlertFragment alert) {
            Bundle args = new Bundle();
            args.putLong("timeout", timeoutMillis);
            alert.setArguments(args);
        }

        /**
         * The timer starts on every onStart and is cancelled in onStop, so it restarts at full
         * length. For example, with a 30000 ms timeout, stopping after 20 s and restarting gives
         * another 30 s. Without arguments the fragment never self-dismisses.
         */
        @Override
        public void onStart() {
            super.onStart();
            Bundle args = getArguments();
            if (args != null) {
                 uiHandler.postDelayed(dismissRunnable, args.getLong("timeout"));
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            uiHandler.removeCallbacks(dismissRunnable);
        }

        private void dismissSelf() {
            dismiss();
        }

    }

}
