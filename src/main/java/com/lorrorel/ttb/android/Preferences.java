/*
 * Wraps one private SharedPreferences file with typed getters and setters, each bound to a fixed
 * key. Every write goes through put, which converts the value to its stored form, skips writes
 * that change nothing, applies the edit and then optionally fires a listener event. fire follows
 * most events with a general change notice, so the event a setter passes decides how listeners
 * react. Protobuf messages and byte arrays are kept as Base64 strings and parsed again on each
 * read, so a corrupt entry reads as null. Many getters are aliases that read the same key.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.ttb.android.notification.CrossBorderCycleChangeNotificationManager.SettingRegion;
import com.lorrorel.ttb.protocol.CarrierInfo;
import com.lorrorel.ttb.protocol.FeatureFlags;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.HashSet;
import java.util.TimeZone;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.duty.rules.DutyLogState;
import app.duty.rules.DutyRuleSet;

/**
 * The driver's and the app's settings, kept in the app's shared preferences. Listeners hear of
 * every change.
 */
public class Preferences
{
  /**
   * Each event has an empty default, so a listener overrides only what it needs.
   */
  public interface Listener
  {
    /**
     * fire calls this after most other events as well, so it is the single hook for any evented
     * setting change.
     */
    default void onPreferencesChanged(Preferences preferences) {}

    /** The server's settings were loaded at a sync. */
    default void onPreferencesLoaded(Preferences preferences) {}

    /** The stored settings were read at the app's start. */
    default void onPreferencesRestored(Preferences preferences) {}

    /** The settings were cleared at sign-out. */
    default void onPreferencesReset(Preferences preferences) {}

    default void onLoginChanged(Preferences preferences) {}

    default void onPersonChanged(Preferences preferences) {}

    default void onFleetChanged(Preferences preferences) {}

    default void onFleetPersonSettingsChanged(Preferences preferences) {}

    default void onUserSettingsChanged(Preferences preferences) {}

    default void onSignaturePreferencesChanged(Preferences preferences) {}

    default void onDutyStatusDisplayChanged(Preferences preferences) {}
  }

  /**
   * A method reference that picks which Listener callback runs; put hands it to fire so one path
   * delivers every event.
   */
  private interface Event
  {
    void fire(Listener listener, Preferences preferences);
  }

  private final SharedPreferences store;
  /**
   * Copy-on-write, so a listener can add or remove listeners while an event is being delivered
   * without breaking the loop.
   */
  private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

  public Preferences(Context context)
  {
    // Every getter and setter uses this one private file, and reset clears all of it.
    store = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
  }

  public void addListener(Listener listener)
  {
    listeners.addIfAbsent(listener);
  }

  public void removeListener(Listener listener)
  {
    listeners.remove(listener);
  }

  /**
   * Every listener hears the event, then onPreferencesChanged (unless that was the event, or the
   * server's settings were only loaded at a sync, or only the signature changed).
   */
  private void fire(Event event)
  {
    // Each listener gets the specific event and then its general notice before the next listener
    // is called, so notices interleave per listener rather than arriving in two passes.
    for (Listener listener : listeners)
    {
      event.fire(listener, this);
      // This is an identity comparison, so only these three constants are excluded. A setter that
      // wants the exclusion must pass the constant itself, not its own method reference to the
      // same callback.
      if (event != CHANGED && event != LOADED && event != SIGNATURE)
      {
        listener.onPreferencesChanged(this);
      }
    }
  }

  /**
   * Kept as constants so fire can recognise them by identity.
   */
  private static final Event CHANGED = Listener::onPreferencesChanged;
  private static final Event LOADED = Listener::onPreferencesLoaded;
  private static final Event SIGNATURE = Listener::onSignaturePreferencesChanged;

  /** Stores the value; listeners hear of it only when it changed, and not at all without an event. */
  private void put(String key, Object value, Event event)
  {
    // Brings the value into the form the store holds, so the comparison below sees equality when
    // nothing changed. For example, byte[]{1, 2} becomes the string "AQI=", a Set is copied, and
    // other objects become their toString.
    Object stored = value instanceof byte[] ? Base64.encodeToString((byte[]) value, Base64.NO_WRAP)
        : value instanceof Set ? new HashSet<>((Set<?>) value)
        : value == null || value instanceof Boolean || value instanceof Integer || value instanceof Long ? value
        : value.toString();
    // An unchanged value returns here with no write and no event. A null value for an absent key
    // also counts as unchanged, so clearing a missing entry fires nothing.
    if (java.util.Objects.equals(stored, store.getAll().get(key)))
    {
      return;
    }
    SharedPreferences.Editor editor = store.edit();
    // A null value deletes the key, so the getter afterwards falls back to its own default.
    if (value == null)
    {
      editor.remove(key);
    }
    else if (value instanceof Boolean)
    {
      editor.putBoolean(key, (Boolean) value);
    }
    else if (value instanceof Integer)
    {
      editor.putInt(key, (Integer) value);
    }
    else if (value instanceof Long)
    {
      editor.putLong(key, (Long) value);
    }
    else if (value instanceof byte[])
    {
      editor.putString(key, Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
    }
    else if (value instanceof Set)
    {
      @SuppressWarnings("unchecked") Set<String> set = (Set<String>) value;
      // Stored as a copy, so later edits to the caller's set don't reach the stored one.
      editor.putStringSet(key, new HashSet<>(set));
    }
    else
    {
      // Any other type is kept as its string, so its getter must read it with getString.
      editor.putString(key, value.toString());
    }
    // apply writes to disk in the background, but the in-memory values change at once, so
    // listeners fired next already read the new value.
    editor.apply();
    if (event != null)
    {
      fire(event);
    }
  }

  /**
   * A value the app keeps for itself (ids, digests, sync times): no listener hears it, since
   * onPreferencesChanged makes the managers drop what they hold.
   */
  private void put(String key, Object value)
  {
    put(key, value, null);
  }

  private byte[] getBytes(String key)
  {
    String value = store.getString(key, null);
    // NO_WRAP matches the encoding used in put; a missing key reads as null.
    return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
  }

  private Set<String> getSet(String key)
  {
    // Returns a copy, since the set the store hands out must not be modified. An absent key gives
    // an empty set, never null.
    return new HashSet<>(store.getStringSet(key, new HashSet<>()));
  }

  /** Clears the driver's settings at sign-out; the server host stays. */
  public void reset()
  {
    // The host is read before the clear and written back after it, so a sign-out keeps the same
    // server.
    String host = store.getString("serverHost", null);
    store.edit().clear().apply();
    if (host != null)
    {
      store.edit().putString("serverHost", host).apply();
    }
    // Listeners hear onPreferencesReset and then onPreferencesChanged. The clear bypassed put, so
    // no per-key events fire.
    fire(Listener::onPreferencesReset);
  }

  /** The carrier server's host (and port), this machine unless a setting names another. */
  public String getServerHost(String defaultHost)
  {
    return store.getString("serverHost", defaultHost);
  }

  public void setServerHost(String host)
  {
    // No event, so a host change reaches no listener.
    put("serverHost", host);
  }

  // sign-in

  public String getLoginEmail()
  {
    return store.getString("loginEmail", null);
  }

  public String getEmailAddress()
  {
    // Reads the same stored email as getLoginEmail.
    return getLoginEmail();
  }

  public void setLoginEmail(String email)
  {
    // This and the other change events below are each followed by onPreferencesChanged for every
    // listener.
    put("loginEmail", email, Listener::onLoginChanged);
  }

  public String getClientId()
  {
    return store.getString("clientId", null);
  }

  public void setClientId(String clientId)
  {
    put("clientId", clientId);
  }

  public long getUserId()
  {
    return store.getLong("userId", 0);
  }

  public long getPersonId()
  {
    // The person id and driver person id are the same stored user id, 0 until one is stored.
    return getUserId();
  }

  public long getDriverPersonId()
  {
    return getUserId();
  }

  public void setUserId(long userId)
  {
    // setPersonName and a full registration change fire the same onPersonChanged.
    put("userId", userId, Listener::onPersonChanged);
  }

  /** The signed-in driver's registration, as the server last sent it; null before sign-in. */
  public PersonRegistration getPersonRegistration()
  {
    byte[] bytes = getBytes("personRegistration");
    try
    {
      return bytes == null ? null : PersonRegistration.parseFrom(bytes);
    }
    catch (InvalidProtocolBufferException e)
    {
      // An entry that doesn't parse is treated like no registration at all.
      return null;
    }
  }

  /** A new signature of the same registration is told as a signature change only, not as a general change. */
  public void setPersonRegistration(PersonRegistration registration)
  {
    PersonRegistration stored = getPersonRegistration();
    // The stored registration is rebuilt with the new signature id and compared. If only that id
    // differs, say stored {name A, signature 5} and new {name A, signature 6}, the rebuilt copy
    // equals the new one and SIGNATURE fires alone. Any other difference, or a null on either
    // side, fires onPersonChanged plus the general notice. Bytes identical to the stored ones stop
    // in put with no event.
    boolean signatureOnly = stored != null && registration != null
        && stored.toBuilder().setSignatureId(registration.getSignatureId()).build().equals(registration);
    put("personRegistration", registration == null ? null : registration.toByteArray(),
        signatureOnly ? SIGNATURE : Listener::onPersonChanged);
  }

  /** The features the server turned on for the driver; null before the first sync. */
  public FeatureFlags getFeatureFlags()
  {
    byte[] bytes = getBytes("featureFlags");
    try
    {
      return bytes == null ? null : FeatureFlags.parseFrom(bytes);
    }
    catch (InvalidProtocolBufferException e)
    {
      return null;
    }
  }

  public void setFeatureFlags(FeatureFlags featureFlags)
  {
    // Flags are stored silently; no listener hears of them.
    put("featureFlags", featureFlags == null ? null : featureFlags.toByteArray());
  }

  /** The driver's settings in the fleet: roles, exemptions, what the fleet lets the driver do. */
  public FleetPersonSettings getFleetPersonSettings()
  {
    byte[] bytes = getBytes("fleetPersonSettings");
    try
    {
      return bytes == null ? null : FleetPersonSettings.parseFrom(bytes);
    }
    catch (InvalidProtocolBufferException e)
    {
      return null;
    }
  }

  public void setFleetPersonSettings(FleetPersonSettings settings)
  {
    // isDrivingModesEnabled and isEldEnabled read this entry.
    put("fleetPersonSettings", settings == null ? null : settings.toByteArray(), Listener::onFleetPersonSettingsChanged);
  }

  public String getPersonName()
  {
    return store.getString("personName", null);
  }

  public String getDisplayName()
  {
    return getPersonName();
  }

  public void setPersonName(String name)
  {
    put("personName", name, Listener::onPersonChanged);
  }

  public long getFleetId()
  {
    return store.getLong("fleetId", 0);
  }

  public void setFleetId(long fleetId)
  {
    // A fleet id change and a new authority both fire onFleetChanged.
    put("fleetId", fleetId, Listener::onFleetChanged);
  }

  public boolean isNonTrialUser()
  {
    return store.getBoolean("nonTrialUser", false);
  }

  public void setNonTrialUser(boolean nonTrialUser)
  {
    put("nonTrialUser", nonTrialUser);
  }

  public String getInspectionPasscode()
  {
    return store.getString("inspectionPasscode", null);
  }

  public void setInspectionPasscode(String passcode)
  {
    put("inspectionPasscode", passcode);
  }

  public void clearInspectionPasscode()
  {
    // Removes the key, so getInspectionPasscode returns null again.
    put("inspectionPasscode", null);
  }

  /** The language of the roadside inspection's screens: the device's, unless one was chosen. */
  public String getInspectionLanguage()
  {
    // Falls back to the device locale's language code, e.g. en, whenever no language is stored.
    return store.getString("inspectionLanguage", java.util.Locale.getDefault().getLanguage());
  }

  /** Set while the driver logs in to an ELD truck; the start resumes the login. */
  public boolean isInTruckLogin()
  {
    return store.getBoolean("inTruckLogin", false);
  }

  public void setInTruckLogin(boolean inTruckLogin)
  {
    put("inTruckLogin", inTruckLogin);
  }

  // sync

  public long getLastServerSyncMillis()
  {
    return store.getLong("lastServerSync", 0);
  }

  public long getLastServerSyncTime()
  {
    // Both names read the same lastServerSync key.
    return getLastServerSyncMillis();
  }

  public long getLastSyncTime()
  {
    return getLastServerSyncMillis();
  }

  public void setLastServerSyncMillis(long millis)
  {
    // LOADED fires only onPreferencesLoaded, with no general notice, so recording a sync time
    // doesn't count as a general change.
    put("lastServerSync", millis, LOADED);
  }

  public long getSyncTimestamp()
  {
    // The default is -1, not 0, so a stored 0 stays distinguishable from no timestamp.
    return store.getLong("syncTimestamp", -1);
  }

  public void setSyncTimestamp(long timestamp)
  {
    // Also LOADED, so no general notice follows.
    put("syncTimestamp", timestamp, LOADED);
  }

  public byte[] getEventDigest()
  {
    return getBytes("eventDigest");
  }

  /** The digest of the synced events: the sync's own record, which no listener hears of. */
  public void setEventDigest(byte[] digest)
  {
    put("eventDigest", digest, null);
  }

  public byte[] getLogSubmissionHash()
  {
    return getBytes("logSubmissionHash");
  }

  public void setLogSubmissionHash(byte[] hash)
  {
    put("logSubmissionHash", hash, null);
  }

  public Set<String> getPendingAcknowledgements()
  {
    return getSet("pendingAcknowledgements");
  }

  public void setPendingAcknowledgements(Set<String> names)
  {
    // An empty set is written as an empty entry, while null removes the key;
    // getPendingAcknowledgements returns an empty set either way.
    put("pendingAcknowledgements", names);
  }

  public void clearPendingAcknowledgements()
  {
    put("pendingAcknowledgements", null);
  }

  public Set<String> getGallaNiaProducts()
  {
    return getSet("gallaNiaProducts");
  }

  public void setGallaNiaProducts(Set<String> names)
  {
    put("gallaNiaProducts", names);
  }

  public void clearGallaNiaProducts()
  {
    put("gallaNiaProducts", null);
  }

  // user manuals

  public byte[] getUsManualId()
  {
    return getBytes("usManualId");
  }

  public void setUsManualId(byte[] id)
  {
    // Stored as Base64; a null id removes the entry.
    put("usManualId", id);
  }

  public byte[] getCanadianManualId()
  {
    return getBytes("canadianManualId");
  }

  public void setCanadianManualId(byte[] id)
  {
    put("canadianManualId", id);
  }

  public byte[] getCanadianFrenchManualId()
  {
    return getBytes("canadianFrenchManualId");
  }

  public void setCanadianFrenchManualId(byte[] id)
  {
    put("canadianFrenchManualId", id);
  }

  // team driving

  public byte[] getTeamDrivingSession()
  {
    return getBytes("teamDrivingSession");
  }

  public void setTeamDrivingSession(byte[] session)
  {
    put("teamDrivingSession", session);
  }

  public long getTeamDrivingConfirmationStartedAt()
  {
    return store.getLong("teamDrivingConfirmationStartedAt", 0);
  }

  public void setTeamDrivingConfirmationStartedAt(long millis)
  {
    put("teamDrivingConfirmationStartedAt", millis);
  }

  public long getTeamDrivingLastUpdatedAt()
  {
    return store.getLong("teamDrivingLastUpdatedAt", 0);
  }

  public void setTeamDrivingLastUpdatedAt(long millis)
  {
    put("teamDrivingLastUpdatedAt", millis);
  }

  public boolean isTeamDrivingRoleSwitched()
  {
    return store.getBoolean("teamDrivingRoleSwitched", false);
  }

  public void setTeamDrivingRoleSwitched(boolean switched)
  {
    put("teamDrivingRoleSwitched", switched);
  }

  // hours of service

  public boolean isSplitSleeperEnabled()
  {
    return store.getBoolean("splitSleeperEnabled", false);
  }

  public void setSplitSleeperEnabled(boolean enabled)
  {
    // Fires onDutyStatusDisplayChanged and then the general notice.
    put("splitSleeperEnabled", enabled, Listener::onDutyStatusDisplayChanged);
  }

  public boolean isCanadianOilfieldEnabled()
  {
    return store.getBoolean("canadianOilfieldEnabled", false);
  }

  public void setCanadianOilfieldEnabled(boolean enabled)
  {
    put("canadianOilfieldEnabled", enabled);
  }

  public void setCanOilfield24DaysDialogShown(boolean shown)
  {
    put("canOilfield24DaysDialogShown", shown);
  }

  public boolean isUsHosRuleChangeEnabled()
  {
    return store.getBoolean("usHosRuleChangeEnabled", false);
  }

  public boolean isUsHosRuleChangeApplicable()
  {
    return store.getBoolean("usHosRuleChangeApplicable", false);
  }

  public boolean isUsHosRuleChangeDialogShown()
  {
    return store.getBoolean("usHosRuleChangeDialogShown", false);
  }

  public void setUsHosRuleChangeDialogShown(boolean shown)
  {
    put("usHosRuleChangeDialogShown", shown);
  }

  public void setPcYmSettingsChangedPending(boolean pending)
  {
    put("pcYmSettingsChangedPending", pending);
  }

  public boolean isMilesPreferred()
  {
    // Defaults to miles when never set; isMetric and getOdometerUnitPreference both derive from
    // this.
    return store.getBoolean("milesPreferred", true);
  }

  public boolean isFreightEnabled()
  {
    return store.getBoolean("freightEnabled", false);
  }

  public void setFreightEnabled(boolean enabled)
  {
    // Fires onUserSettingsChanged, then the general notice.
    put("freightEnabled", enabled, Listener::onUserSettingsChanged);
  }

  public boolean isSignatureMigrationDone()
  {
    return store.getBoolean("signatureMigrationDone", false);
  }

  public void setSignatureMigrationDone(boolean done)
  {
    // Passes its own method reference rather than the SIGNATURE constant, so fire's identity check
    // doesn't exclude it and the general notice follows.
    put("signatureMigrationDone", done, Listener::onSignaturePreferencesChanged);
  }

  public void setFileEncryptionEnabled(boolean enabled)
  {
    put("fileEncryptionEnabled", enabled);
  }

  public boolean isDebugMode()
  {
    return store.getBoolean("debugMode", false);
  }

  // border crossing

  public String getLastJurisdiction()
  {
    return store.getString("lastJurisdiction", null);
  }

  public void setLastJurisdiction(String jurisdiction)
  {
    put("lastJurisdiction", jurisdiction);
  }

  public boolean isCycleChangePending()
  {
    return store.getBoolean("cycleChangePending", false);
  }

  public void setCycleChangePending(boolean pending)
  {
    put("cycleChangePending", pending);
  }

  public boolean isCrossBorderSnoozed()
  {
    return store.getBoolean("crossBorderSnoozed", false);
  }

  public void setCrossBorderSnoozed(boolean snoozed)
  {
    put("crossBorderSnoozed", snoozed);
  }

  public void setCrossBorderSnoozeUntil(long millis)
  {
    put("crossBorderSnoozeUntil", millis);
  }

  public long getRecordedCrossingTime()
  {
    return store.getLong("recordedCrossingTime", 0);
  }

  public void setRecordedCrossingTime(long millis)
  {
    put("recordedCrossingTime", millis);
  }

  public long getRecordedStateStartTime()
  {
    return store.getLong("recordedStateStartTime", 0);
  }

  public void setRecordedStateStartTime(long millis)
  {
    put("recordedStateStartTime", millis);
  }

  public long getRecordedTruckTime()
  {
    return store.getLong("recordedTruckTime", 0);
  }

  public void setRecordedTruckTime(long millis)
  {
    put("recordedTruckTime", millis);
  }

  // prompts and surveys

  public boolean isProminentDisclosureAccepted()
  {
    return store.getBoolean("prominentDisclosureAccepted", false);
  }

  public void setProminentDisclosureAccepted(boolean accepted)
  {
    put("prominentDisclosureAccepted", accepted);
  }

  /** When the trial notice was last shown. */
  public long getTrialNoticeShownAt()
  {
    return store.getLong("trialNoticeShownAt", 0);
  }

  public void setTrialNoticeShownAt(long millis)
  {
    put("trialNoticeShownAt", millis);
  }

  public void setNavBarHelpSeen(boolean seen)
  {
    put("navBarHelpSeen", seen);
  }

  public void setNavBarHelpAcknowledged(boolean acknowledged)
  {
    put("navBarHelpAcknowledged", acknowledged);
  }

  public long getNextUpdateReminderTime()
  {
    return store.getLong("nextUpdateReminderTime", 0);
  }

  public void setNextUpdateReminderTime(long millis)
  {
    put("nextUpdateReminderTime", millis);
  }

  public long getNextUpdatePromptTime()
  {
    // Alias over the update reminder key, so both names share one time.
    return getNextUpdateReminderTime();
  }

  public void setNextUpdatePromptTime(long millis)
  {
    setNextUpdateReminderTime(millis);
  }

  public int getSkippedUpdateVersion()
  {
    return store.getInt("skippedUpdateVersion", 0);
  }

  public void setSkippedUpdateVersion(int version)
  {
    put("skippedUpdateVersion", version);
  }

  public void setExperienceSurveyState(int state)
  {
    put("experienceSurveyState", state);
  }

  public void postponeExperienceSurvey(int state)
  {
    // Postponing only stores the given state.
    setExperienceSurveyState(state);
  }

  public int getRateSurveyState()
  {
    return store.getInt("rateSurveyState", 0);
  }

  public void setRateSurveyState(int state)
  {
    put("rateSurveyState", state);
  }

  public void setRateAppStatus(int state)
  {
    // Writes the same key as setRateSurveyState.
    setRateSurveyState(state);
  }

  public void setSupportSurveyState(int state)
  {
    put("supportSurveyState", state);
  }

  /** The carrier authority the driver works under; null until one is chosen. */
  public CarrierInfo getCurrentAuthority()
  {
    byte[] bytes = getBytes("currentAuthority");
    try
    {
      return bytes == null ? null : CarrierInfo.parseFrom(bytes);
    }
    catch (InvalidProtocolBufferException e)
    {
      return null;
    }
  }

  public void setCurrentAuthority(CarrierInfo authority)
  {
    put("currentAuthority", authority == null ? null : authority.toByteArray(), Listener::onFleetChanged);
  }

  /** The signed-in driver; null before sign-in. */
  public PersonRegistration getPerson()
  {
    // Aliases of getPersonRegistration; each call parses the stored bytes anew.
    return getPersonRegistration();
  }

  public PersonRegistration getCurrentPerson()
  {
    return getPersonRegistration();
  }

  public PersonRegistration getCurrentUser()
  {
    return getPersonRegistration();
  }

  /** The driver's own settings (EULA accepted, home time zone): the registration. */
  public PersonRegistration getUserSettings()
  {
    return getPersonRegistration();
  }

  public FleetPersonSettings getDutyRuleset()
  {
    return getFleetPersonSettings();
  }

  /**
   * The driver's hours of service rules, from the registration's home time zone and cycles; the
   * default rules before sign-in.
   */
  public DutyRuleSet getDutyRuleSet()
  {
    PersonRegistration person = getPersonRegistration();
    // Before sign-in the empty default registration is used, so callers never get null.
    return new DutyRuleSet(person != null ? person : PersonRegistration.getDefaultInstance());
  }

  public DutyRuleSet getRuleSet()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getRuleset()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getDutyRules()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getHosSettings()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getHosState()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getStoredHosRules()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getHosRules()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getLogSettings()
  {
    return getDutyRuleSet();
  }

  public DutyRuleSet getRules()
  {
    return getDutyRuleSet();
  }

  public DutyLogState getDutyLogState()
  {
    // The rule set is returned as a DutyLogState, the type DutyRuleSet is assignable to.
    return getDutyRuleSet();
  }

  /** The time zone of the driver's home terminal, in which the log days run; the device's before sign-in. */
  public TimeZone getTimeZone()
  {
    PersonRegistration person = getPersonRegistration();
    // An empty home time zone id also falls back to the device's zone. An id TimeZone doesn't
    // recognise yields GMT, as TimeZone.getTimeZone does for unknown ids.
    return person == null || person.getHosHomeTimezoneId().isEmpty()
        ? TimeZone.getDefault() : TimeZone.getTimeZone(person.getHosHomeTimezoneId());
  }

  public TimeZone getHomeTerminalTimeZone()
  {
    return getTimeZone();
  }

  public TimeZone getLogDayTimeZone()
  {
    return getTimeZone();
  }

  public TimeZone getDriverTimeZone()
  {
    return getTimeZone();
  }

  public boolean isMetric()
  {
    return !isMilesPreferred();
  }

  /** Whether the fleet's ELD is compliant, as last synced; null when unknown. */
  public Boolean getEldCompliant()
  {
    // contains tells a never-synced value apart from a stored false: an absent key gives null,
    // otherwise the stored boolean.
    return store.contains("eldCompliant") ? store.getBoolean("eldCompliant", false) : null;
  }

  public Boolean getEldCompliantSetting()
  {
    return getEldCompliant();
  }

  public int getDataLimitMb()
  {
    return store.getInt("dataLimitMb", 0);
  }

  public int getLogLevel()
  {
    // Defaults to android.util.Log.INFO when nothing is stored.
    return store.getInt("logLevel", android.util.Log.INFO);
  }

  public boolean isDataDiagnosticsEnabled()
  {
    return store.getBoolean("dataDiagnosticsEnabled", true);
  }

  /** Whether in-app messages are held back while the vehicle moves. */
  public boolean isMotionSuppressionEnabled()
  {
    return store.getBoolean("motionSuppressionEnabled", true);
  }

  /** The server string naming the app version that the server requires. */
  public String getRequiredAppVersion()
  {
    return store.getString("requiredAppVersion", null);
  }

  public boolean isCrossBorderPromptDisabled()
  {
    return store.getBoolean("crossBorderPromptDisabled", false);
  }

  public long getPreviousStateStartTime()
  {
    // Alias of getRecordedStateStartTime.
    return getRecordedStateStartTime();
  }

  /** The region whose cross-border prompt the driver snoozed, and when. */
  public SettingRegion getSuppressedRegion()
  {
    // An absent key reads as NO_REGION. A stored string that names no SettingRegion constant makes
    // valueOf throw IllegalArgumentException.
    return SettingRegion.valueOf(store.getString("suppressedRegion", SettingRegion.NO_REGION.name()));
  }

  public void setSuppressedRegion(SettingRegion region)
  {
    // The enum's name is stored, so getSuppressedRegion can map it back with valueOf.
    put("suppressedRegion", region.name());
  }

  public long getRegionSuppressedTime()
  {
    return store.getLong("regionSuppressedTime", 0);
  }

  public void setCrossBorderSnoozeRegion(SettingRegion region)
  {
    // The time is taken when the snooze is set and is written before the region, each in its own
    // apply; neither fires an event.
    put("regionSuppressedTime", System.currentTimeMillis());
    setSuppressedRegion(region);
  }

  public void setPcYmSettingsChanged(boolean changed)
  {
    // Alias that writes the pending flag.
    setPcYmSettingsChangedPending(changed);
  }

  /** Whether the fleet lets the driver use personal conveyance or yard moves. */
  public boolean isDrivingModesEnabled()
  {
    FleetPersonSettings settings = getFleetPersonSettings();
    // An unset off-duty config reads as the protobuf default, whose flag is false. So only an
    // explicit allow or a present yard-move config turns this on, and no stored settings give
    // false.
    return settings != null && (settings.getOffDutyDrivingConfig().getAllowOffDutyDriving()
        || settings.hasYardMoveConfig());
  }

  /** Whether the driver keeps an ELD log: the fleet hasn't exempted the driver. */
  public boolean isEldEnabled()
  {
    FleetPersonSettings settings = getFleetPersonSettings();
    // Without stored settings this returns false, the same answer as for an exempt driver.
    return settings != null && !settings.getIsEldExempt();
  }

  public String getUserName()
  {
    return getPersonName();
  }

  /** The language the driver's texts are shown in. */
  public String getLanguageTag()
  {
    // Read from the device's locale on each call, not from the store.
    return java.util.Locale.getDefault().toLanguageTag();
  }

  public TTProtocol.OdometerUnit getOdometerUnitPreference()
  {
    return isMilesPreferred() ? TTProtocol.OdometerUnit.MILES : TTProtocol.OdometerUnit.KM;
  }

  /** The driver's dashboard settings: kept here. */
  public Preferences getDriveSettings()
  {
    // Returns this same object, so reads and writes through it use the same store and listeners.
    return this;
  }

  /** Whether the driver turned the drive countdown off; it shows until then. */
  public boolean isDriveCountdownDisabled()
  {
    return store.getBoolean("driveCountdownDisabled", false);
  }
}
