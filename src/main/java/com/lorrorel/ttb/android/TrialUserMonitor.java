/*
 * Works out whether the current person is a trial user and tells observers with that person, or
 * with null once they are known not to be one. A non-trial result is stored as a preference flag,
 * which the checks here treat as overriding any cached trial user. When the answer is unknown, the
 * shared instance asks sync for the trial user and waits in SEARCHING. Until the person is known
 * to be non-trial, it watches foreground changes to show the trial screen, preference changes to
 * follow the same person's registration, and fleet syncs to pick up the non-trial flag. Once the
 * person is known to be non-trial, it drops every source listener and keeps no trial user.
 */
package com.lorrorel.ttb.android;

import android.app.Activity;

import util.TrialUserUtils;

import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrialUserMonitor {

    //region Instance fields

    private static TrialUserMonitor instance;

    /**
     * Static, so these are fetched from OurApplication when the class is loaded, before any
     * instance exists.
     */
    private static Preferences preferences = OurApplication.getPreferences();
    private static SyncManager syncManager = OurApplication.getSyncManager();
    private static ForegroundState foregroundMonitor = OurApplication.getForegroundState();

    private PersonRegistration trialUser;
    private CacheState cacheState;

    /**
     * Observers of trial-user changes; a HashSet, so adding the same observer twice keeps one
     * entry.
     */
    private final Set<TrialUserObserver> listeners = new HashSet<>();

    //endregion

    //region Initialization methods

    private TrialUserMonitor() {
        // Field initializers run before this body, so all three listener objects already exist
        // here.
        foregroundMonitor.addListener(foregroundListener);
        syncManager.addFleetsListener(fleetListener);
        preferences.addListener(preferencesListener);

        trialUser = TrialUserUtils.getCachedTrialUser();

        // Checks go from cheapest to costliest: the stored non-trial flag, then a cached trial
        // user, then a full account, which also stores the flag; only when all three fail does a
        // sync start.
        if( preferences.isNonTrialUser() ) {
            cacheState = CacheState.CACHED;
        } else if( trialUser != null ) {
            cacheState = CacheState.CACHED;
        } else if( OurApplication.getAuthMonitor().isFullAccount() ) {
            preferences.setNonTrialUser(true);
            cacheState = CacheState.CACHED;
        } else {
            cacheState = CacheState.SEARCHING;
            OurApplication.getSyncManager().addTrialUserListener(syncListener);
            OurApplication.getSyncManager().syncTrialUser();
        }

        //If the user has already been cached, and it is not a trial user, we can release all our listeners.
        //Most of the time this will be the case, and no additional processing will be done on that user
        if( cacheState == CacheState.CACHED && trialUser == null ) {
            // releaseListeners notifies, but no observer can have been added during construction,
            // so that notification reaches nobody.
            releaseListeners();
        }
    }

    private void releaseListeners() {
        foregroundMonitor.removeListener(foregroundListener);
        syncManager.removeFleetsListener(fleetListener);
        syncManager.removeTrialUserListener(syncListener);
        preferences.removeListener(preferencesListener);

        // A released monitor keeps no trial user and stays CACHED, so hasCachedUser is true and
        // getTrialUser returns null.
        trialUser = null;
        cacheState = CacheState.CACHED;
        notifyListeners();
    }

    public static TrialUserMonitor getInstance() {
        if( instance == null ) {
            instance = new TrialUserMonitor();
        }

        return instance;
    }

    //endregion

    //region Public methods

    private void notifyListeners() {
        if( listeners.isEmpty() ) {
            return;
        }

        // Iterates a copy, so an observer may add or remove itself inside onUserChanged without
        // changing the set being looped over.
        TrialUserObserver[] currentListeners = listeners.toArray(new TrialUserObserver[listeners.size()]);

        for(TrialUserObserver listener : currentListeners) {
            listener.onUserChanged(trialUser);
        }
    }

    public void addListener(TrialUserObserver listener) {
        listeners.add(listener);
    }

    public PersonRegistration getTrialUser() {
        PersonRegistration trialUser = this.trialUser;

        // The stored non-trial flag wins even if a trial user is still cached in the field.
        if( preferences.isNonTrialUser() ) {
            trialUser = null;
        }

        return trialUser;
    }

    public boolean hasCachedUser() {
        // True once the answer is known, whether or not the person is a trial user; false only
        // while the sync is pending.
        return ( preferences.isNonTrialUser() || cacheState == CacheState.CACHED );
    }

    public void removeListener(TrialUserObserver listener) {
        listeners.remove(listener);
    }

    //endregion

    //region Listener objects

    public interface TrialUserObserver {

        public void onUserChanged(PersonRegistration trialUser);

    }



    private ForegroundState.Listener foregroundListener = new ForegroundState.Listener() {
        @Override
        public void onForegroundChanged(boolean isForegrounded) {
            if( !isForegrounded ) {
                return;
            }

            Activity currentActivity = TrialUserMonitor.foregroundMonitor.getCurrentActivity();

            // The trial screen is shown only over an active OurActivity; in the background or over
            // another activity nothing happens.
            if( !(currentActivity instanceof OurActivity) || !((OurActivity)currentActivity).isActive() ) {
                return;
            }

            if( TrialUserMonitor.this.trialUser == null ) {
                return;
            }

            if( !TrialUserUtils.shouldShowTrialNotice(TrialUserMonitor.this.trialUser) ) {
                return;
            }

            ActivityNavigator.showTrialUserScreen(TrialUserMonitor.foregroundMonitor.getCurrentActivity(), TrialUserMonitor.this.trialUser);
        }
    };

    private SyncManager.TrialUserListener syncListener = new SyncManager.TrialUserListener() {
        @Override
        public void onTrialUserReceived(PersonRegistration user) {
            // Unregisters itself first, so each sync answer is handled once.
            syncManager.removeTrialUserListener(this);

            TrialUserMonitor.this.trialUser = user;
            TrialUserMonitor.this.cacheState = CacheState.CACHED;

            // A null answer means not a trial user: the flag is stored and all source listeners
            // are dropped.
            if( TrialUserMonitor.this.trialUser == null ) {
                preferences.setNonTrialUser(true);
                releaseListeners();
            }

            notifyListeners();
        }
    };

    private Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesChanged(Preferences prefs) {
            // Ignored while searching or with no trial user, since there is no person to compare
            // against.
            if( TrialUserMonitor.this.cacheState != CacheState.CACHED || TrialUserMonitor.this.trialUser == null ) {
                return;
            }

            PersonRegistration user = prefs.getPersonRegistration();

            // Only the registration for the same person counts, e.g. a cached trial person 7
            // ignores a stored registration for person 9.
            if( user == null || user.getPersonId() != TrialUserMonitor.this.trialUser.getPersonId() ) {
                return;
            }

            if( TrialUserUtils.isNoLongerTrial(user) ) {
                TrialUserMonitor.this.trialUser = null;
                preferences.setNonTrialUser(true);
                releaseListeners();
            } else {
                TrialUserMonitor.this.trialUser = user;
            }

            notifyListeners();
        }
    };

    private SyncManager.FleetsListener fleetListener = new SyncManager.FleetsListener() {
        @Override
        public void onFleetsReceived(TTProtocol.ResponseStatus responseStatus, List<FleetSettings> fleets) {
            // The fleet response and list are not read; a sync only matters once it has left the
            // non-trial flag set.
            if( preferences.isNonTrialUser() ) {
                TrialUserMonitor.this.trialUser = null;
                releaseListeners();
                notifyListeners();
            }
        }
    };

    //endregion

    //region Enums

    private static enum CacheState {
        /**
         * SEARCHING lasts from the constructor's sync request until the trial-user answer arrives;
         * after that the state is always CACHED.
         */
        SEARCHING, CACHED
    }

    //endregion

}
