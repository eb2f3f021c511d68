/*
 * Renders a bottom navigation bar whose entries open the main screens. The hours-of-service entry
 * carries up to three colored badges, for log day warnings, unassigned driving events and pending
 * corrections, and the messages entry shows an unread badge. Manager listeners are added in
 * onResume and removed in onPause, and onResume then refreshes every badge and the lock state,
 * because changes made while paused are not delivered. A tap either starts the target activity
 * directly or finishes the host with result code 11 and the entry id as an extra, so a host
 * further down the stack can navigate through handleNavigationResult.
 */
package com.lorrorel.ttb.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.compliance.UnassignedEventManager;
import app.ui.util.ViewUtils;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.CorrectionManager;
import com.lorrorel.ttb.android.IdentityPayload;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.ConversationListActivity;
import com.lorrorel.ttb.android.activity.DashboardActivity;
import com.lorrorel.ttb.android.activity.HosSummaryActivity;
import com.lorrorel.ttb.android.activity.NavigationMoreActivity;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.widget.NavigationBarEntry;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.DvirSource;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;

import intents.IntentFactory;

public class NavigationBar extends Fragment {

    /**
     * Implemented by activities hosting the navigation bar. When navigation is not done
     * directly, the activity finishes with result code 11 and its caller navigates.
     */
    public interface NavigationHost {

        /**
         * The default false makes the host finish and hand navigation back to the activity that
         * started it.
         */
        default boolean shouldNavigateDirectly() {
            return false;
        }
    }

    /**
     * These managers are read once from the application when the fragment is constructed and are
     * shared with the rest of the app.
     */
    private LogDayStatusManager logDayStatusManager = OurApplication.getLogDayStatusManager();
    private UnassignedEventManager unidentifiedDrivingManager = OurApplication.getUnassignedEventManager();
    private CorrectionManager correctionManager = OurApplication.getCorrectionManager();
    private IdentityPayload messageManager = OurApplication.getIdentityPayload();
    private VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();

    private LinearLayout entryLayout = null;
    private View lockView = null;
    private View lockMessageNotification = null;

    private NavigationBarEntry hosEntry = null;
    private NavigationBarEntry messagesEntry = null;

    /**
     * Each flag is set only by its own refresh method, so rebuildBadges can redraw all
     * hours-of-service badges without querying the other sources again.
     */
    private boolean hasLogDayWarning = false;
    private boolean hasUnidentifiedDriving = false;
    private boolean hasCorrections = false;

    /**
     * The listeners are kept in final fields so that onPause passes to removeListener the same
     * instance that onResume added.
     */
    private final LogDayStatusManager.LogDayStatusListener logDayListener = new LogDayStatusManager.LogDayStatusAdapter() {
        @Override
        public void onLogDayStatusChanged(LogDayStatusManager sender) {
            refreshLogDayBadge();
        }
    };

    private final UnassignedEventManager.UnassignedListener unidentifiedDrivingListener = new UnassignedEventManager.UnassignedListener() {
        @Override
        public void onEventsChanged() {
            refreshUnidentifiedBadge();
        }

        @Override
        public void onClaimDaysChanged() { refreshUnidentifiedBadge(); }
    };

    /**
     * The manager argument is ignored, because the badge state is always read back from the
     * field-held correctionManager.
     */
    private final CorrectionManager.CorrectionsListener correctionListener = (Manager) -> onCorrectionsChanged(Manager);

    private final IdentityPayload.CountListener messageListener = (UserAccount, ids) -> onMessagesChanged(UserAccount, ids);

    private final VehicleConnectionManager.ChangeListener vehicleChangeListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType motion) {
            refreshLockVisibility();
        }
    };

    private void refreshCorrectionBadge() {
        hasCorrections = correctionManager.getPendingCorrectionCount() > 0;
        rebuildBadges();
    }

    /**
     * Every badge is cleared first and the active ones are then packed into consecutive slots, so
     * no empty slot is left in between. The order is always warning, unidentified, correction. For
     * example, with only unidentified driving and corrections flagged, slot 0 gets the blue badge
     * and slot 1 gets the correction badge.
     */
    private void rebuildBadges() {
        hosEntry.hideBadges();
        int count = 0;
        if (hasLogDayWarning) {
            hosEntry.setBadge(count++, R.drawable.navigation_bar_badge, R.color.noticeWarningBackground);
        }
        if (hasUnidentifiedDriving) {
            hosEntry.setBadge(count++, R.drawable.navigation_bar_badge, R.color.unidentifiedDrivingBlue);
        }
        if (hasCorrections) {
            hosEntry.setBadge(count++, R.drawable.navigation_bar_badge, R.color.correctionNotificationItemBg);
        }
    }

    private void onCorrectionsChanged(CorrectionManager manager) {
        refreshCorrectionBadge();
    }

    private void onMessagesChanged(IdentityPayload UserAccount, long[] ids) {
        refreshMessageBadge();
    }

    /**
     * Meant to be called from a host's activity result handling, and it ignores any result code
     * other than 11. A host that does not navigate directly finishes with the same data, so a
     * chain of hosts unwinds. For example, if A navigates directly and starts B, which starts C, a
     * tap in C finishes C, then B's handler finishes B, and A performs the navigation.
     */
    public static <T extends Activity & NavigationHost> void handleNavigationResult(T from, int code, Intent data) {
        if (code != 11) {
            return;
        }
        if (!from.shouldNavigateDirectly()) {
            from.setResult(11, data);
            from.finish();
            from.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
            return;
        }
        navigateFromIntent(from, data);
    }

    public static void navigateFromIntent(Activity from, Intent data) {
        // The extra holds an entry view id. A missing extra gives -1, which falls to the default
        // case, so nothing happens.
        int navigationId = data.getIntExtra("com.lorrorel.ttb.navigateId", -1);
        Class<?> to = null;
        switch (navigationId) {
            case R.id.navBar_dashboard:
                to = DashboardActivity.class;
                break;

            case R.id.navBar_dvirs:
                // For DVIR entries the screen depends on the configured source: either the
                // external inspection app is launched, or the in-app list opens for today's log
                // day in the preferred time zone. Both paths return before the generic start
                // below.
                if (OurApplication.getDvirSettings().getDvirSource() == TTProtocol.DvirSource.DS_FC_INSPECT) {
                    ActivityNavigator.launchInspectApp(from, "inspect");
                    return;
                }
                ActivityNavigator.showDvirList(from, null, DailyLogUtils.getLogDay(OurApplication.getPreferences().getTimeZone()), true);
                return;

            case R.id.navBar_hos:
                to = HosSummaryActivity.class;
                break;

            case R.id.navBar_messages:
                to = ConversationListActivity.class;
                break;

            case R.id.navBar_more:
                to = NavigationMoreActivity.class;
                break;

            default:
                break;
        }
        if (to == null) {
            return;
        }
        Intent i = new Intent(from, to);
        // REORDER_TO_FRONT brings an existing instance of the target activity forward instead of
        // stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        from.startActivity(i);
        from.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
    }

    /**
     * Tapping the entry that is already selected does nothing. The entry's view id is the
     * navigation id matched in navigateFromIntent.
     */
    private void onEntryClicked(NavigationBarEntry v, View tab) {
        if (v.isSelected()) {
            return;
        }
        navigateTo(getActivity(), v.getId());
    }

    public static void navigateTo(Activity act, int navigationId) {
        // Activities that do not implement NavigationHost cannot take part in the result chain, so
        // the request is dropped.
        if (!(act instanceof NavigationHost)) {
            return;
        }
        NavigationHost host = (NavigationHost) act;
        Intent data = new Intent()
                .putExtra("com.lorrorel.ttb.navigateId", navigationId);
        if (host.shouldNavigateDirectly()) {
            navigateFromIntent(act, data);
        } else {
            act.setResult(11, data);
            act.finish();
            act.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
        }
    }

    private void openLogScreen() {
        // The log screen is not opened while the screen is locked.
        if (OurActivity.isScreenLocked()) {
            return;
        }
        ActivityNavigator.openLog(getActivity());
    }

    public static void openForActivity(OurActivity activity, int navigationFragmentId) {
        final NavigationBar fragment = findNavigationBar(activity, navigationFragmentId);
        // When no fragment exists under the given container id, the call is a silent no-op.
        // selectEntryIn handles this case the same way.
        if (fragment == null) {
            return;
        }
        fragment.openLogScreen();
    }

    public static void applyTransitionIfRequested(Activity activity, Intent intent) {
        // The fade is applied only to intents that IntentFactory reports as navigation intents, so
        // other launches keep their own transition.
        if (IntentFactory.isNavigationIntent(intent)) {
            activity.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out);
        }
    }

    private void selectEntry(int id) {
        // Every child is cast to NavigationBarEntry. Exactly the child whose id matches is
        // selected, and an unknown id deselects all of them.
        for (int i = 0, count = entryLayout.getChildCount(); i < count; ++i) {
            final NavigationBarEntry child = (NavigationBarEntry) entryLayout.getChildAt(i);
            child.setSelected(child.getId() == id);
        }
    }

    public static void selectEntryIn(OurActivity activity, int navigationFragmentId, int navigationId) {
        final NavigationBar fragment = findNavigationBar(activity, navigationFragmentId);
        if (fragment == null) {
            return;
        }
        fragment.selectEntry(navigationId);
    }

    private void refreshLogDayBadge() {
        hasLogDayWarning = logDayStatusManager.getWarningCount() > 0;
        rebuildBadges();
    }

    private void refreshMessageBadge() {
        // The unread state also drives the notification on the lock view, so unread messages stay
        // visible while the entries are hidden.
        if (messageManager.getUnreadCount() > 0) {
            messagesEntry.setBadge(0, R.drawable.navigation_bar_badge, R.color.noticeWarningBackground);
            lockMessageNotification.setVisibility(View.VISIBLE);
        } else {
            messagesEntry.hideBadges();
            lockMessageNotification.setVisibility(View.GONE);
        }
    }

    private void refreshLockVisibility() {
        // The lock view and the entries are always shown mutually exclusively. The lock state is
        // read from OurActivity rather than from the motion type passed to the listener.
        final boolean locked = OurActivity.isScreenLocked();
        entryLayout.setVisibility(locked ? View.GONE : View.VISIBLE);
        lockView.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    private void refreshUnidentifiedBadge() {
        // The badge needs both the feature enabled and at least one unassigned event.
        hasUnidentifiedDriving = unidentifiedDrivingManager.isEnabled() && unidentifiedDrivingManager.getUnassignedEventCount() > 0L;
        rebuildBadges();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View ret = inflater.inflate(R.layout.navigation_bar, container, false);
        entryLayout = (LinearLayout) ret.findViewById(R.id.navBar_content);
        lockView = ret.findViewById(R.id.navBar_lock);
        lockMessageNotification = ret.findViewById(R.id.navBar_lockMessageNotification);
        final ImageView lockImage = (ImageView) lockView.findViewById(R.id.navBar_lockImage);
        // The lock icon is drawn with inverted colors.
        lockImage.setColorFilter(ViewUtils.INVERT_COLOR_FILTER);

        // A click listener is attached to every child, and it passes along the entry, not the
        // clicked view, so onEntryClicked can use the entry's id and selection state.
        for (int i = 0, count = entryLayout.getChildCount(); i < count; ++i) {
            final NavigationBarEntry child = (NavigationBarEntry) entryLayout.getChildAt(i);
            child.setOnClickListener((v) -> onEntryClicked(child, v));
        }

        // These cached entries are used by the badge methods. The refresh calls in onResume depend
        // on onCreateView having set them first.
        hosEntry = (NavigationBarEntry) entryLayout.findViewById(R.id.navBar_hos);
        messagesEntry = (NavigationBarEntry) entryLayout.findViewById(R.id.navBar_messages);
        return ret;
    }

    @Override
    public void onPause() {
        // Listeners are removed before pausing so that no callback updates the views while the
        // fragment is not resumed.
        logDayStatusManager.removeListener(logDayListener);
        unidentifiedDrivingManager.removeListener(unidentifiedDrivingListener);
        correctionManager.removeListener(correctionListener);
        messageManager.removeListener(messageListener);
        vehicleConnectionManager.removeListener(vehicleChangeListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        logDayStatusManager.addListener(logDayListener);
        unidentifiedDrivingManager.addListener(unidentifiedDrivingListener);
        correctionManager.addListener(correctionListener);
        messageManager.addListener(messageListener);
        vehicleConnectionManager.addListener(vehicleChangeListener);

        // A full refresh is needed here because any change that happened while the listeners were
        // removed was never delivered.
        refreshLogDayBadge();
        refreshUnidentifiedBadge();
        refreshCorrectionBadge();
        refreshMessageBadge();
        refreshLockVisibility();
    }

    private static NavigationBar findNavigationBar(OurActivity activity, int navigationFragmentId) {
        // Returns null when the activity has no fragment under that id.
        return (NavigationBar) activity.getSupportFragmentManager().findFragmentById(navigationFragmentId);
    }
}
