package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.DutyStatusMonitor;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.Severity;
import com.lorrorel.ttb.android.fragment.NavigationBar;
import com.lorrorel.ttb.android.util.Permission;
import com.lorrorel.ttb.android.widget.CustomTitleBar;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import app.dialogs.HelpDialog;
import helper.AnalyticsTracker;

/**
 * The app's base screen: its features, its title (the action bar, or the custom title bar where
 * the window has none), periodic tasks that run while it is resumed, and the locks that keep a
 * driver on the current screen.
 */
public class OurActivity extends AppCompatActivity
        implements TitleBarDelegate.TitleBarHost, NavigationBar.NavigationHost {

    protected final AlertManager alertManager = OurApplication.getAlertManager();

    /** Opens the roadside inspection of the driver's logs. */
    protected final View.OnClickListener logInspectionClickListener =
            v -> ActivityNavigator.startInspection(this);

    private final EnumSet<Feature> features;
    private TitleStyle titleStyle;
    private final TitleBarDelegate titleBarDelegate = new TitleBarDelegate(this);
    private final StatusBar statusBar = new StatusBar(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> periodicTasks = new ArrayList<>();
    private boolean resumed;

    private final AuthMonitor.AuthStatusListener authListener = status -> {
        if (status == AuthMonitor.AuthStatus.SIGNED_OUT && hasFeature(Feature.FINISH_ON_SIGN_OUT)) {
            finish();
        }
    };

    public OurActivity() {
        this(EnumSet.noneOf(Feature.class), TitleStyle.DEFAULT);
    }

    public OurActivity(Feature feature) {
        this(EnumSet.of(feature), TitleStyle.DEFAULT);
    }

    public OurActivity(Feature feature, TitleStyle titleStyle) {
        this(EnumSet.of(feature), titleStyle);
    }

    public OurActivity(EnumSet<Feature> features) {
        this(features, TitleStyle.DEFAULT);
    }

    public OurActivity(TitleStyle titleStyle) {
        this(EnumSet.noneOf(Feature.class), titleStyle);
    }

    public OurActivity(EnumSet<Feature> features, TitleStyle titleStyle) {
        this.features = features;
        this.titleStyle = titleStyle;
    }

    public boolean hasFeature(Feature feature) {
        return features.contains(feature);
    }

    /** The driver is on a roadside inspection: the app is locked behind the inspection passcode. */
    public static boolean isInspectionMode() {
        String passcode = OurApplication.getPreferences().getInspectionPasscode();
        return passcode != null && !passcode.isEmpty();
    }

    /** The vehicle moves: the screens show the lock instead of their navigation. */
    public static boolean isScreenLocked() {
        return OurApplication.getVehicleConnectionManager().isInMotion();
    }

    /** Notifications may not take the driver to another screen. */
    public static boolean isNavigationLocked() {
        return isScreenLocked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        titleStyle = resolveTitleStyle(titleStyle, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Hidden rather than requested away: a screen may look up its views before this runs.
        if (titleStyle == TitleStyle.NONE && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (hasFeature(Feature.PORTRAIT_ONLY_ON_SMALL_DEVICES)
                && (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        OurApplication.getAuthMonitor().addListener(authListener);
        if (hasFeature(Feature.FINISH_ON_SIGN_OUT) && OurApplication.getAuthMonitor().isSignedOut()) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (hasFeature(Feature.HELP_BUTTON)) {
            getMenuInflater().inflate(R.menu.help_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            HelpDialog.showHelp(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The title style this screen shows, from the one it was built with; a screen may choose another. */
    protected TitleStyle resolveTitleStyle(TitleStyle defaultStyle, Bundle savedInstanceState) {
        return defaultStyle;
    }

    @Override
    protected void onDestroy() {
        OurApplication.getAuthMonitor().removeListener(authListener);
        super.onDestroy();
    }

    /** Where the window has no action bar, the custom title bar shows the title. */
    private boolean usesTitleBar() {
        return titleStyle != TitleStyle.NONE && getSupportActionBar() == null;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (usesTitleBar()) {
            titleBarDelegate.setContentLayout(layoutResID);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        if (usesTitleBar()) {
            titleBarDelegate.setContentView(view);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (usesTitleBar()) {
            titleBarDelegate.setContentViewWithParams(view, params);
        } else {
            super.setContentView(view, params);
        }
    }

    @Override
    public void requestWrapperLayout(int layoutResourceId) {
        super.setContentView(layoutResourceId);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        titleBarDelegate.setTitle(title, color);
    }

    public CustomTitleBar getTitleBar() {
        return titleBarDelegate.getTitleBar();
    }

    /** Resumed: the driver sees this screen. */
    public boolean isActive() {
        return resumed;
    }

    /** The custom title bar, where the screen shows one. */
    public View getHeaderView() {
        return getTitleBar();
    }

    public boolean isShownAsDialog() {
        return getWindow().isFloating();
    }

    public Preferences getAppPreferences() {
        return OurApplication.getPreferences();
    }

    public AuthMonitor getAppState() {
        return OurApplication.getAuthMonitor();
    }

    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    public Handler getHandler() {
        return handler;
    }

    public Handler getUiHandler() {
        return handler;
    }

    /** Closes a dialog opened with showDialog(id), if it is open. */
    public void hideDialog(int id) {
        removeDialog(id);
    }

    /** Runs the task every periodMillis while this screen is resumed, first after delayMillis. */
    public void schedulePeriodicWithDelay(int delayMillis, int periodMillis, Runnable task) {
        Runnable periodic = new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, periodMillis);
            }
        };
        periodicTasks.add(periodic);
        if (resumed) {
            handler.postDelayed(periodic, delayMillis);
        }
    }

    public void schedulePeriodic(int periodMillis, Runnable task) {
        schedulePeriodicWithDelay(periodMillis, periodMillis, task);
    }

    public void runPeriodically(long periodMillis, Runnable task) {
        schedulePeriodic((int) periodMillis, task);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        statusBar.start();
        for (Runnable task : periodicTasks) {
            handler.post(task);
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        statusBar.stop();
        for (Runnable task : periodicTasks) {
            handler.removeCallbacks(task);
        }
        super.onPause();
    }

    /** The signed-in driver's account and settings. */
    public Preferences getSession() {
        return OurApplication.getPreferences();
    }

    public Preferences getAccount() {
        return getSession();
    }

    public Preferences getPersonManager() {
        return getSession();
    }

    public DutyLimitsManager getDutyState() {
        return OurApplication.getDutyLimitsManager();
    }

    public DutyStatusMonitor getDutyStatusTracker() {
        return OurApplication.getDutyStatusMonitor();
    }

    /** The icon of a status of the given severity (an ordinal of status.Severity). */
    public int getStatusIconRes(int severity) {
        switch (Severity.values()[severity]) {
            case ERROR:
                return R.drawable.ic_error_24dp;
            case WARNING:
                return R.drawable.ic_warning_24dp;
            default:
                return R.drawable.ic_dialog_info;
        }
    }

    /** The bar that tells of an open data diagnostic. */
    public StatusBar getStatusBar() {
        return statusBar;
    }

    public Preferences getUserSettings() {
        return getSession();
    }

    public AnalyticsTracker getUsageTracker() {
        return getAnalytics();
    }

    public AnalyticsTracker getAnalytics() {
        return new AnalyticsTracker(this);
    }

    /** The locale this screen's texts show in; null for the app's. */
    protected Locale getLocale() {
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        Locale locale = getLocale();
        if (locale != null) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(locale);
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    /** Whether this screen stays open while the vehicle moves. */
    protected boolean ignoresDrivingLockout() {
        return false;
    }

    public boolean isDriving() {
        return OurApplication.getVehicleConnectionManager().isInMotion();
    }

    /** A screen that waits for the driver's answer before anything else; none by default. */
    protected boolean isModal() {
        return false;
    }

    /** A screen that may be left for another without an answer; none by default. */
    protected boolean canNavigateAway() {
        return false;
    }

    /** A screen that may show while the vehicle moves; none by default. */
    protected boolean isAllowedWhileDriving() {
        return false;
    }
}
