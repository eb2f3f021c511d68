/*
 * Builds intents with their extras and starts the app's screens, almost always through launch,
 * which adds a new-task flag when the context has no activity behind it. Most screens are
 * fire-and-forget. The selection, inspection category, contact picker, cycle change, event edit
 * and claim screens are started for a result with request codes 38, 36, 9, 39, 40 and 41, which
 * the calling activity must match in its result handling. Extra keys are plain strings, and each
 * must match the key the receiving screen reads.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;
import com.lorrorel.ttb.android.model.SelectionListItemData;
import com.lorrorel.ttb.android.util.Permission;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

/**
 * Opens the app's screens: every screen change the app makes goes through here.
 */
public final class ActivityNavigator {
    /** MainActivity's extra: the screen to open after the start checks (-1: home). */
    public static final String EXTRA_TARGET = "com.lorrorel.ttb.target";
    /**
     * Shared by both truck selection starters, so the two always pass options under the same key.
     */
    public static final String EXTRA_SELECT_TRUCK_OPTIONS = "com.lorrorel.ttb.selectTruckOptions";
    public static final String EXTRA_EMAIL_ADDRESS = "com.lorrorel.ttb.emailAddress";

    /**
     * Only static members; the class is never instantiated.
     */
    private ActivityNavigator() {
    }

    /** The activity behind a context, or null. */
    public static Activity findActivity(Context context) {
        // Unwraps nested ContextWrappers until an Activity turns up; a theme wrapper around an
        // activity yields that activity. An application context ends the walk with null, because
        // its base is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Starts the intent; from a context that is no activity, in a new task. */
    public static void launch(Context context, Intent intent) {
        // Android refuses to start an activity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's own intent object.
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void launch(Context context, Class<? extends Activity> screen) {
        launch(context, new Intent(context, screen));
    }

    /** The launcher's intent: the main screen on top of a fresh task. */
    public static Intent createMainIntent(Context context) {
        // CLEAR_TOP brings an existing main screen forward and drops the screens above it instead
        // of stacking a second copy.
        return new Intent(context, MainActivity.class)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** The main screen, which then opens the target: 0 messages, 1 ELD link, 3 and 4 unidentified driving. */
    public static Intent createMainIntentForTarget(Context context, int target) {
        // The target travels as an int extra; an intent without it gets MainActivity's default for
        // the extra.
        return createMainIntent(context).putExtra(EXTRA_TARGET, target);
    }

    public static void restartApp(Activity activity) {
        // CLEAR_TASK together with NEW_TASK empties the whole task, so the app starts over at the
        // main screen; the caller is finished as well.
        launch(activity, createMainIntent(activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    // first start

    /** Shown once on the Welcome screen: asks for location where the app may not use it. */
    public static void showStartScreen(Activity activity) {
        // When location is already granted, nothing is opened.
        if (!Permission.LOCATION.isGranted(activity)) {
            launch(activity, ForegroundLocationPermissionActivity.class);
        }
    }

    public static void openSignIn(Context context) {
        launch(context, SignInActivity.class);
    }

    public static void openSignUp(Context context, String emailAddress) {
        launch(context, new Intent(context, SignUpActivity.class).putExtra(EXTRA_EMAIL_ADDRESS, emailAddress));
    }

    /** An email link of a driver who is not signed in: sign-in with the link's address. */
    public static Intent createEmailLinkIntent(Context context) {
        // The intent is returned rather than passed through launch, so it carries NEW_TASK itself.
        return new Intent(context, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A trial user's notice: the page where the trial account becomes a full one. */
    public static void showTrialUserScreen(Activity activity, PersonRegistration trialUser) {
        // The address is built from the web host the application is configured with, and the page
        // opens in the in-app web view.
        openUrl(activity, "https://" + OurApplication.getInstance().getWebHost() + "/sign-up/create-account", "Trial user");
    }

    public static void startEulaActivity(Context context, boolean signOutOnDecline) {
        launch(context, new Intent(context, EulaActivity.class)
                .putExtra("com.lorrorel.ttb.tosSignOutOnDecline", signOutOnDecline));
    }

    public static void startSelectTruck(Context context, EnumSet<SelectTruckActivity.Option> options) {
        // An EnumSet is Serializable, so the whole option set goes as one serializable extra.
        launch(context, new Intent(context, SelectTruckActivity.class).putExtra(EXTRA_SELECT_TRUCK_OPTIONS, options));
    }

    public static void startSwitchAuthority(Context context, EnumSet<SelectTruckActivity.Option> options) {
        // Of the options, only REQUIRE_TITLE is passed on, as a boolean.
        launch(context, new Intent(context, SelectAuthorityActivity.class)
                .putExtra("com.lorrorel.ttb.requireTitle", options.contains(SelectTruckActivity.Option.REQUIRE_TITLE)));
    }

    // web pages

    public static void openUrl(Context context, String url, String referrer) {
        openUrl(context, url, referrer, false);
    }

    public static void openUrl(Context context, int urlResId, String referrer) {
        // The resource id is resolved to its string here, so the web view always gets a plain URL.
        openUrl(context, context.getString(urlResId), referrer, false);
    }

    /** Opens a web page inside the app; ignoreDrivingLockout keeps it open while driving. */
    public static void openUrl(Context context, String url, String referrer, boolean ignoreDrivingLockout) {
        // All three extras are always set; the two shorter overloads pass false for the driving
        // lockout.
        launch(context, new Intent(context, WebViewActivity.class)
                .putExtra("com.lorrorel.ttb.webViewUrl", url)
                .putExtra("com.lorrorel.ttb.webViewAnalyticsContext", referrer)
                .putExtra("com.lorrorel.ttb.webViewIgnoreDrivingLockout", ignoreDrivingLockout));
    }

    /** Opens the inspection app at the given path, if it is installed. */
    public static void launchInspectApp(Activity activity, String path) {
        // The URI is the scheme from resources, then "://", then the path; it is started directly
        // because the caller is always an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.inspectApp_scheme) + "://" + path));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the scheme, the driver gets a long toast instead of a crash.
            Toast.makeText(activity, R.string.inspectApp_notInstalled, Toast.LENGTH_LONG).show();
        }
    }

    // the navigation bar and the More menu

    public static void launchDashLink(Context context) {
        launch(context, DashLinkActivity.class);
    }

    public static void openLog(Context context) {
        launch(context, HosSummaryActivity.class);
    }

    public static void startDailyLog(Context context, int logDay) {
        launch(context, new Intent(context, DailyLogEditActivity.class).putExtra("com.lorrorel.ttb.logDay", logDay));
    }

    public static void startUpdateDocs(Context context) {
        launch(context, UpdateVehicleActivity.class);
    }

    public static void startLogSubmissionHistory(Context context) {
        launch(context, LogSubmissionHistoryActivity.class);
    }

    public static void startFuel(Context context) {
        launch(context, FuelReceiptListActivity.class);
    }

    public static void startCheckIn(Context context) {
        launch(context, CheckInActivity.class);
    }

    public static void startSettings(Context context) {
        launch(context, SettingsActivity.class);
    }

    public static void startProfile(Context context) {
        launch(context, ProfileActivity.class);
    }

    public static void startTeamDriving(Context context) {
        launch(context, TeamDrivingActivity.class);
    }

    /** The roadside inspection: its instructions, after the passcode that locks the app to the inspection. */
    public static void startInspection(Context context) {
        launch(context, DailyLogInspectInstructionActivity.class);
    }

    public static void startDateSettings(Context context) {
        // An implicit intent for the system date settings; from a non-activity context it gets
        // NEW_TASK like every other launch.
        launch(context, new Intent(android.provider.Settings.ACTION_DATE_SETTINGS));
    }

    // the DVIR, fuel receipt, team driving and inspection screens

    /** The selection list (request 38); the choice comes back under the key. */
    public static void startSelection(Activity activity, String key, String title, List<SelectionListItemData> items) {
        startSelection(activity, key, title, false, items);
    }

    public static void startSelection(Activity activity, String key, String title, boolean enableFilter,
                                      List<SelectionListItemData> items) {
        // The items, title, key and filter flag are packed into one extra; the result arrives
        // under request code 38.
        activity.startActivityForResult(new Intent(activity, SelectionActivity.class).putExtra(
                "com.lorrorel.ttb.selectionActivity",
                SelectionActivity.IntentExtras.withItems(key, title, enableFilter, items)), 38);
    }

    /** A new vehicle inspection report for the current truck. */
    public static void startNewInspection(Context context, com.google.protobuf.ByteString dvirId, int logDay) {
        // Opens the truck inspection editor with no extras.
        launch(context, DvirTruckEditActivity.class);
    }

    public static void openNewInspection(Context context, com.google.protobuf.ByteString dvirId, int logDay, boolean newReport) {
        startNewInspection(context, dvirId, logDay);
    }

    /** One category of the schedule being inspected (request 36). */
    public static void startCategoryInspection(Activity activity, int scheduleId, int categoryIndex, int defectIndex,
                                               String remarks) {
        // The schedule, category and defect indexes and the remarks go as separate extras; the
        // result arrives under request code 36.
        activity.startActivityForResult(new Intent(activity, DvirEditDefectActivity.class)
                .putExtra("com.lorrorel.ttb.fcinspect.schedule", scheduleId)
                .putExtra("com.lorrorel.ttb.fcinspect.category", categoryIndex)
                .putExtra("com.lorrorel.ttb.fcinspect.defect", defectIndex)
                .putExtra("com.lorrorel.ttb.fcinspect.remarks", remarks), 36);
    }

    private static void startFuelReceipt(Context context, FuelReceiptEditActivity.DisplayMode mode, byte[] receiptId) {
        // For ADD the receipt id is null; VIEW and EDIT pass the id of an existing receipt.
        launch(context, new Intent(context, FuelReceiptEditActivity.class)
                .putExtra("com.lorrorel.ttb.fuelEditDisplayMode", mode)
                .putExtra("com.lorrorel.ttb.fuelEditId", receiptId));
    }

    public static void startAddFuelReceipt(Context context) {
        startFuelReceipt(context, FuelReceiptEditActivity.DisplayMode.ADD, null);
    }

    public static void startFuelReceiptDetails(Context context, byte[] receiptId) {
        startFuelReceipt(context, FuelReceiptEditActivity.DisplayMode.VIEW, receiptId);
    }

    public static void startEditFuelReceipt(Context context, byte[] receiptId) {
        startFuelReceipt(context, FuelReceiptEditActivity.DisplayMode.EDIT, receiptId);
    }

    /** The contact picker (request 9); the chosen person comes back as "com.lorrorel.ttb.personId". */
    public static void openContactPicker(Activity activity, ContactPickerActivity.Mode mode) {
        // The mode enum goes as a serializable extra; the result arrives under request code 9.
        activity.startActivityForResult(new Intent(activity, ContactPickerActivity.class)
                .putExtra("com.lorrorel.ttb.contactPickerMode", mode), 9);
    }

    /** Once logs were sent (or failed to), the log submission history, which shows how they fared. */
    public static void openNextScreen(Activity activity) {
        startLogSubmissionHistory(activity);
    }

    // the HOS and daily-log screens

    public static void showDailyLogList(Context context, DailyLogListFilterAdapter.DailyLogListFilter filter) {
        launch(context, DailyLogListActivity.createIntent(context, filter));
    }

    /** The driver's current HOS settings (no log day). */
    public static void openHosSettings(Context context) {
        launch(context, HosChooserActivity.class);
    }

    /** Today's log. */
    public static void openLogDetails(Context context) {
        // Today is the current log day in the time zone the preferences give for log days, not
        // necessarily the phone's.
        startDailyLog(context, com.lorrorel.shared.dailylog.DailyLogUtils.getCurrentLogDay(
                com.lorrorel.ttb.android.OurApplication.getPreferences().getLogDayTimeZone()));
    }

    public static void openDeferralEdit(Context context, int logDay) {
        launch(context, new Intent(context, EditOffDutyDeferralActivity.class).putExtra("com.lorrorel.ttb.logDay", logDay));
    }

    /** The driver's signature, drawn anew. */
    public static void showSignatureEditor(Context context) {
        launch(context, SignatureEditActivity.class);
    }

    public static void openReject(Context context, int logDay) {
        launch(context, new Intent(context, RejectCarrierEditActivity.class).putExtra("com.lorrorel.ttb.logDay", logDay));
    }

    /** The DVIRs of a log day, which that day's log shows. */
    public static void showDvirList(Context context, com.google.protobuf.ByteString dvirId, int logDay, boolean fromNavigation) {
        // Opens the daily log of that day.
        startDailyLog(context, logDay);
    }

    /** Sends today's log to the FMCSA, by web service or by e-mail. */
    public static void startFmcsaSend(Activity activity, com.lorrorel.shared.InspectionTerm term, boolean useEmail) {
        // The log day is computed the same way as in openLogDetails, so both always refer to the
        // same day.
        int today = com.lorrorel.shared.dailylog.DailyLogUtils.getCurrentLogDay(
                com.lorrorel.ttb.android.OurApplication.getPreferences().getLogDayTimeZone());
        launch(activity, new Intent(activity, DailyLogInspectSendFmcsa.class)
                .putExtra("inspectionTerm", term)
                .putExtra("com.lorrorel.ttb.logDay", today)
                .putExtra("com.lorrorel.ttb.fmcsaUseEmail", useEmail));
    }

    /** Asks the driver to confirm the personal conveyance or yard move that the notification offered. */
    public static void confirmDrivingMode(Context context, com.lorrorel.ttb.protocol.TTProtocol.ActiveDrivingMode mode) {
        launch(context, new Intent(context, ConfirmDrivingModeActivity.class)
                .putExtra("com.lorrorel.ttb.drivingMode", mode.getNumber()));
    }

    /** Picks the truck; the chosen duty status is recorded once a truck is selected. */
    public static void openSelectTruck(Activity activity, EnumSet<SelectTruckActivity.Option> options,
            com.lorrorel.shared.duty.DutyStatus status) {
        launch(activity, new Intent(activity, SelectTruckActivity.class)
                .putExtra(EXTRA_SELECT_TRUCK_OPTIONS, options)
                .putExtra(SelectTruckActivity.EXTRA_DUTY_STATUS, status));
    }

    /**
     * Confirms a change of the driver's cycle; answers request 39 with result 12 once the driver
     * accepted it.
     */
    public static void navigate(Activity activity, app.duty.rules.DutyRuleSet newRules, boolean adminChange,
            boolean cycleChange, boolean oilfieldChange) {
        // The new settings are serialized to protocol bytes; the result arrives under request code
        // 39.
        activity.startActivityForResult(new Intent(activity, CycleChangeConfirmationActivity.class)
                .putExtra("com.lorrorel.ttb.pendingAdminChange", adminChange)
                .putExtra("com.lorrorel.ttb.pendingCanadianEldCycleOrJurisdictionChange", cycleChange)
                .putExtra("com.lorrorel.ttb.pendingCanadianOilfieldChanged", oilfieldChange)
                .putExtra("com.lorrorel.ttb.newHosSettingsConfig",
                        app.duty.rules.DutyLogHelper.buildSettingsConfigNow(newRules).toByteArray())
                .putExtra("com.lorrorel.ttb.newTimeZoneId", newRules.getTimeZone() != null ? newRules.getTimeZone().getID()
                        : OurApplication.getPreferences().getDutyRuleSet().getLabel()), 39);
    }

    /** Asks the driver to change the cycle on crossing into the region. */
    public static void startActivityForState(Context context,
            com.lorrorel.ttb.android.notification.CrossBorderCycleChangeNotificationManager.SettingRegion region) {
        launch(context, new Intent(context, CrossBorderCycleChangeConfirmationActivity.class)
                .putExtra("com.lorrorel.ttb.geocodeState", region.ordinal()));
    }

    /** Sends a note with documents attached to the fleet. */
    public static void startSendDocument(Context context) {
        launch(context, EditNoteActivity.class);
    }

    /** Opens the user manual: the carrier's once downloaded, else the bundled one, which the viewer copies to its path. */
    public static void showHelp(Activity activity) {
        File manual = com.lorrorel.ttb.android.UserManualManager.getInstance(OurApplication.getComponents()).getUsFile();
        // The bundled manual's path is used when no carrier manual was downloaded or its file is
        // gone.
        if (manual == null || !manual.exists()) {
            manual = new File(activity.getFilesDir(), "user-manual.pdf");
        }
        launch(activity, new Intent(activity, PdfViewerActivity.class).putExtra("com.lorrorel.ttb.pdfPath", manual.getPath()));
    }

    /** Opens the app's page in the app store. */
    public static void showRateApp(Activity activity) {
        try {
            // The store URI names this app's own package; without a store app to take it, a short
            // toast is shown.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.updateVersionDialog_noPlayStoreTitle, Toast.LENGTH_SHORT).show();
        }
    }
    /** Opens a log event for editing; isDdme for a data diagnostic or malfunction event, isFixing for one that fails validation. */
    public static void startEditEvent(Activity activity, int logDay, byte[] eventId, boolean isDdme, boolean isFixing) {
        // The flags travel with the log day and event id; the result arrives under request code
        // 40.
        activity.startActivityForResult(new Intent(activity, DailyLogEditEventActivity.class)
                .putExtra("com.lorrorel.ttb.logDay", logDay)
                .putExtra("com.lorrorel.ttb.eventId", eventId)
                .putExtra("com.lorrorel.ttb.isDdme", isDdme)
                .putExtra("com.lorrorel.ttb.isFixing", isFixing), 40);
    }

    /** Asks for the missing start and end locations of unassigned driving before it is claimed (request 41). */
    public static void startEditEvent(Activity activity, byte[] eventId, String occurredAtString) {
        // The result arrives under request code 41; the receiving screen must read the occurred-at
        // text under exactly this key.
        activity.startActivityForResult(new Intent(activity, AddMissingDataAndClaimActivity.class)
                .putExtra("com.lorrorel.ttb.eventId", eventId)
                .putExtra("com.lorrorel.ttboccurredAtString", occurredAtString), 41);
    }

    /** The log of the day, opened at the event. */
    public static void startViewEvent(Context context, int logDay, byte[] eventId) {
        // The same daily log screen as startDailyLog, with the event id added; it is not started
        // for a result.
        launch(context, new Intent(context, DailyLogEditActivity.class)
                .putExtra("com.lorrorel.ttb.logDay", logDay)
                .putExtra("com.lorrorel.ttb.eventId", eventId));
    }
}
