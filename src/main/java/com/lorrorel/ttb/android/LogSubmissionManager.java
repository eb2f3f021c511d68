/*
 * Keeps the list of log-email requests in memory, in the local database and, for its server hash,
 * in preferences, so the list survives restarts. updateFromServer replaces everything when the
 * server hash differs from the stored one; addLogSubmission appends locally and drops the hash so
 * the next server list is not skipped. Any preferences change wipes list, database rows and hash,
 * and each change notifies listeners.
 */
package com.lorrorel.ttb.android;

import logging.LogFactory;
import logging.Logger2;
import database.LocalDatabase;
import app.ui.util.ListenerRegistry;
import com.lorrorel.ttb.protocol.DriverLogEmailRequest;
import com.lorrorel.ttb.protocol.LogSubmissionBatch;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

// Manages the list of Driver Log Email Requests received from the server.

public class LogSubmissionManager {
    private static LogSubmissionManager instance;

    private static final Logger2 LOG = LogFactory.getLogger("TT-LogSubmissionManager");

    private final ListenerRegistry<Listener> listeners = new ListenerRegistry<Listener>();
    private List<DriverLogEmailRequest> logSubmissions = new ArrayList<DriverLogEmailRequest>();
    /**
     * Restored from preferences at startup; stays null if none was stored.
     */
    private ByteString lastHash = null;

    private final Preferences.Listener prefsListener = new Preferences.Listener(){
        @Override
        public void onPreferencesChanged(Preferences preferences) {
            reset();
        }
    };

    private final LocalDatabase store;
    private final Preferences preferences;

    /**
     * Memory, database and stored hash are cleared together so a restart cannot bring back the old
     * list.
     */
    private void reset() {
        lastHash = null;
        logSubmissions.clear();
        store.clearLogSubmissions();
        preferences.setLogSubmissionHash(null);
        notifyListeners();
    }

    public static LogSubmissionManager getInstance(AppComponents app) {
        if (instance == null) {
            instance = new LogSubmissionManager(app);
        }
        return instance;
    }

    private LogSubmissionManager(AppComponents app) {
        store = app.getLocalDatabase();
        preferences = app.getPreferences();
        preferences.addListener(prefsListener);

        loadFromPreferences();
    }

    private void loadFromPreferences() {
        logSubmissions.clear();
        logSubmissions.addAll(store.loadLogSubmissions());
        // The stored hash is read separately from the rows; if rows exist without a hash, the next
        // server list is always applied.
        byte[] prefsHash = preferences.getLogSubmissionHash();
        if (prefsHash != null) {
            lastHash = ByteString.copyFrom(prefsHash);
        }
    }

    public void addLogSubmission(DriverLogEmailRequest logSubmission) {
        // If we change the list locally, we will no longer be in sync with the latest hash from the server.
        lastHash = null;

        logSubmissions.add(logSubmission);
        store.insertLogSubmission(logSubmission);

        preferences.setLogSubmissionHash(null);
        notifyListeners();
    }

    public void updateFromServer(ByteString hash, ByteString logSubmissionList) {
        if(hash.equals(lastHash)) {
            return;
        }

        LogSubmissionBatch batch;
        try {
            batch = LogSubmissionBatch.parseFrom(logSubmissionList);
        }
        catch (InvalidProtocolBufferException e) {
            // On a parse failure the current list and hash stay as they were.
            LOG.warn("Failed to parse LogSubmissionList.");
            return;
        }

        // The hash is taken only after parsing succeeds; the database rows and stored hash are
        // then replaced to match.
        logSubmissions.clear();
        lastHash = hash;
        logSubmissions.addAll(batch.getLogSubmissionList());
        store.replaceLogSubmissions(logSubmissions);
        preferences.setLogSubmissionHash(hash.toByteArray());
        notifyListeners();
    }


    private void notifyListeners() {
        listeners.notifyListeners(Listener::onChanged);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public ByteString getHash() {
        return lastHash;
    }

    public List<DriverLogEmailRequest> getLogSubmissions() {
        // Returns the internal list itself, so callers see later updates and any change they make
        // skips the database and listeners.
        return logSubmissions;
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {
        void onChanged();
    }
}
