/*
 * Keeps the app and the server in step through two paths. signIn, syncTrialUser and sendNow build
 * one envelope and send it at once on a single-thread executor, handing the reply to the main
 * thread. Every other change is built into a ClientInfoRequest envelope, saved as a row and passed
 * to the BackgroundTaskRunner. sendNext is the one gate for the queue: it does nothing while the
 * runner is busy or the backoff waits, and onTaskFinished calls it again after each answer. The
 * token, client id and list digests kept in the database and preferences feed every envelope, so
 * signOut clears them together with the rows.
 */
package com.lorrorel.ttb.android;

import android.os.Handler;
import android.util.Log;
import android.os.Looper;

import app.compliance.InspectionScheduleManager;
import app.storage.QueuedRequest;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.shared.MobileEndpoint;
import com.lorrorel.shared.UserAuthenticationChangeBits;
import com.lorrorel.ttb.protocol.Acknowledgement;
import com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage;
import com.lorrorel.ttb.protocol.BatchResponse;
import com.lorrorel.ttb.protocol.ClientInfoRequest;
import com.lorrorel.ttb.protocol.DataPacket2;
import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.EmptyMessage;
import com.lorrorel.ttb.protocol.EntryBatch2;
import com.lorrorel.ttb.protocol.EulaAcceptance;
import com.lorrorel.ttb.protocol.EventChangeMessage;
import com.lorrorel.ttb.protocol.EventEnvelope;
import com.lorrorel.ttb.protocol.EventIdRequest;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.EventSyncResponse;
import com.lorrorel.ttb.protocol.EventWithAttachments;
import com.lorrorel.ttb.protocol.FleetAuthorities;
import com.lorrorel.ttb.protocol.FleetAcceptance;
import com.lorrorel.ttb.protocol.FleetList;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.FuelReceipt;
import com.lorrorel.ttb.protocol.FuelReceiptEnvelope;
import com.lorrorel.ttb.protocol.FuelReceiptRef;
import com.lorrorel.ttb.protocol.LoginRequest;
import com.lorrorel.ttb.protocol.LoginResponse;
import com.lorrorel.ttb.protocol.NotificationAcknowledgement;
import com.lorrorel.ttb.protocol.PersonMessage;
import com.lorrorel.ttb.protocol.PersonRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.PersonToken;
import com.lorrorel.ttb.protocol.ProtocolRequest;
import com.lorrorel.ttb.protocol.ServiceIds;
import com.lorrorel.ttb.protocol.SessionRequest;
import com.lorrorel.ttb.protocol.SyncRequest2;
import com.lorrorel.ttb.protocol.SyncResponse;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TtbRequest;
import com.lorrorel.ttb.protocol.UpdateCredentialsRequest;
import com.lorrorel.ttb.protocol.ViolationCheckRequest;

import database.LocalDatabase;
import support.BackoffTimer;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the carrier's server. Sign-in goes straight to the login endpoint; every other request
 * is queued in the local database (queued_request) and sent, one at a time and in order, by the
 * background task runner. While the server can't be reached the queue waits and is tried again
 * after a growing delay. A sync sends the digest of each list the app holds and hands the answer
 * to the listeners; a list comes back only when it changed on the server.
 */
public class SyncManager implements BackgroundTaskRunner.Listener
{
    /**
     * Sent as the client version in every envelope that envelope() builds.
     */
    public static final int CLIENT_VERSION = 1;

    private static final String TAG = "TT-SyncManager";
    /**
     * Database key of the serialized PersonToken; envelope() attaches it to every request, and
     * hasSignedInUser needs it present.
     */
    private static final String TOKEN_KEY = "sync.token";
    /**
     * The digests of the event list and of the HOS settings configs, kept here until those lists
     * have a keeper of their own. The other lists go without a digest, so each comes back whole and
     * its keeper, which may drop its own digest to have a list sent again, compares the server's
     * digest with its own.
     */
    private static final String EVENT_DIGEST_KEY = "sync.eventDigest";
    /**
     * Sent with each sync; it is replaced only after the app config accepted a config list sent by
     * the server.
     */
    private static final String HOS_SETTINGS_DIGEST_KEY = "sync.hosSettingsConfigDigest";
    /**
     * The one backoff setting, used by the retry timer below; changing it changes how long a
     * failed queue waits before sendNext runs again.
     */
    private static final BackoffTimer.Config RETRY = new BackoffTimer.Config(5_000, 5 * 60_000, 2.0f);

    /**
     * Called on the main thread, through sendDirect, and exactly one of the two methods runs for
     * each signIn call.
     */
    public interface SignInListener
    {
        void onSignedIn();

        void onSignInFailed(String message);
    }

    /**
     * onSyncStarted and onSyncFinished bracket every send attempt of a row holding a SYNC request,
     * answered or not, and onSyncFinished also follows cancelSync; onSyncComplete comes only after
     * an answered sync has been applied.
     */
    public interface SyncListener
    {
        default void onSyncStarted()
        {
        }

        default void onSyncFinished()
        {
        }

        /** A sync was answered. */
        default void onSyncComplete()
        {
        }
    }

    /**
     * Gets the batch status and the parsed fleet list, which is empty when the server sent none or
     * it could not be parsed.
     */
    public interface SyncResultListener
    {
        void onSyncResult(TTProtocol.ResponseStatus responseStatus, List<FleetSettings> fleetSettingsList);
    }

    /**
     * Gets the raw sync answer after the manager has applied it to preferences and the other
     * managers.
     */
    public interface SyncResponseListener
    {
        void onSyncResponse(SyncResponse syncResponse);
    }

    public interface TrialUserListener
    {
        /** Null when the person is no trial user. */
        void onTrialUserReceived(PersonRegistration user);
    }

    /**
     * Called right after the SyncResultListeners, with the same status and fleet list.
     */
    public interface FleetsListener
    {
        void onFleetsReceived(TTProtocol.ResponseStatus responseStatus, List<FleetSettings> fleets);
    }

    private final OurApplication app;
    private final Preferences preferences;
    private final LocalDatabase database;
    /**
     * Sends queued rows one at a time and reports each result to onTaskFinished, since the
     * constructor registers this manager as its listener.
     */
    private final BackgroundTaskRunner runner = new BackgroundTaskRunner();
    /**
     * One thread, so direct sends run one after another and never wait behind the queue or its
     * backoff.
     */
    private final ExecutorService direct = Executors.newSingleThreadExecutor();
    /**
     * Main-thread handler that delivers direct replies to callers.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs sendNext when a backoff wait ends; while it waits, sendNext returns at once.
     */
    private final BackoffTimer retry = new BackoffTimer(this::sendNext, RETRY);
    /**
     * Copy-on-write lists let a listener add or remove listeners during a callback without
     * breaking the loop that is calling it.
     */
    private final List<SyncListener> syncListeners = new CopyOnWriteArrayList<>();
    private final List<SyncResultListener> resultListeners = new CopyOnWriteArrayList<>();
    private final List<SyncResponseListener> responseListeners = new CopyOnWriteArrayList<>();
    private final List<TrialUserListener> trialUserListeners = new CopyOnWriteArrayList<>();
    private final List<FleetsListener> fleetsListeners = new CopyOnWriteArrayList<>();

    /**
     * Registers as listener before calling sendNext, so rows already stored in queued_request
     * start sending at once and their results come back here.
     */
    public SyncManager(OurApplication app, LocalDatabase database)
    {
        this.app = app;
        this.preferences = OurApplication.getPreferences();
        this.database = database;
        runner.setListener(this);
        sendNext();
    }

    // Sign-in and sign-out

    public void signIn(final String email, String password, final SignInListener listener)
    {
        // Goes through sendDirect on the login endpoint, so sign-in never waits behind queued rows
        // or the retry delay.
        TtbRequest request = TtbRequest.newBuilder()
                .setRequestType2(TTProtocol.RequestType.SIGN_IN)
                .setSignIn2(UpdateCredentialsRequest.newBuilder()
                        .setCredential(LoginRequest.newBuilder().setLogin(email).setPassword(password)))
                .build();
        sendDirect(request, MobileEndpoint.LOGIN, response -> {
            // sendDirect gives null both when the server could not be reached and when the batch
            // held no reply, and both show the unreachable message.
            LoginResponse login = response == null ? null : response.getSignIn();
            if (login == null)
            {
                listener.onSignInFailed(app.getString(R.string.signIn_serverUnreachable));
            }
            else if (login.getStatus() != TTProtocol.ResponseStatus.RS_SUCCESS)
            {
                listener.onSignInFailed(app.getString(R.string.signIn_wrongCredentials));
            }
            else
            {
                // The token and, below, the user id must both be stored before syncNow runs,
                // because syncNow returns early unless hasSignedInUser sees both.
                database.putBytes(TOKEN_KEY, login.getToken().toByteArray());
                preferences.setLoginEmail(email);
                applyPerson(login.getPerson());
                FeatureFlags.getInstance().setDisabledFeatures(login.getDisabledFeatureFlagList());
                // Only the first fleet membership sets the fleet id and settings; with no
                // membership both stay as they were.
                if (login.getFleetMembershipCount() > 0)
                {
                    preferences.setFleetId(login.getFleetMembershipList().get(0).getFleetId());
                    preferences.setFleetPersonSettings(login.getFleetMembershipList().get(0));
                }
                preferences.setUserId(login.getToken().getPersonId());
                // the signed-in driver drives: unassigned driving is what others' ids recorded
                OurApplication.getDvirManager().setDriverSession(
                        DriverSession.newBuilder().setDriverId(login.getToken().getPersonId()).build());
                listener.onSignedIn();
                syncNow();
            }
        });
    }

    public boolean hasSignedInUser()
    {
        // A user id of 0 or a missing token counts as signed out.
        return preferences.getUserId() != 0 && database.getBytes(TOKEN_KEY) != null;
    }

    /** Drops the session, what waits to be sent and the digest of the synced events. */
    public void signOut(UserAuthenticationChangeBits.Reason reason)
    {
        // Stops the runner and clears the backoff before deleting the rows, so later queue calls
        // start from an empty, unblocked queue; unsent changes are deleted, not sent.
        Log.i(TAG, "Signing out: " + reason);
        runner.stop();
        retry.reset();
        database.deleteAll("queued_request");
        database.remove(TOKEN_KEY);
        database.remove(EVENT_DIGEST_KEY);
        database.remove(HOS_SETTINGS_DIGEST_KEY);
        preferences.reset();
    }

    public void handleAuthenticationChange(UserAuthenticationChangeBits.Reason reason)
    {
        // Acts only on AUTHENTICATION_FAILURE, and only once: signOut removes the token, so
        // hasSignedInUser is false for every failure after that.
        if (reason == UserAuthenticationChangeBits.Reason.AUTHENTICATION_FAILURE && hasSignedInUser())
        {
            signOut(reason);
        }
    }

    // Sync

    public void syncNow()
    {
        // Without a signed-in user nothing is queued.
        if (!hasSignedInUser())
        {
            return;
        }
        // When a SYNC row already waits, no second one is queued and the queue is only nudged; two
        // syncNow calls while offline leave one sync row.
        if (waits(TTProtocol.RequestType.SYNC))
        {
            sendNext();
            return;
        }
        // A digest never stored, for example on the first sync after signOut, goes as an empty
        // ByteString, so the server sends that whole list.
        SyncRequest2.Builder sync = SyncRequest2.newBuilder()
                .setEventDigest2(digest(EVENT_DIGEST_KEY))
                .setHosSettingsConfigListDigest2(digest(HOS_SETTINGS_DIGEST_KEY));
        // the fleet's trucks and authorities come with each sync
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.SYNC).setSync2(sync),
                TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.LIST_TRUCKS)
                        .setListTrucks2(FleetAuthorities.newBuilder().setFleetId(preferences.getFleetId())),
                TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.LIST_AUTHORITIES)
                        .setListAuthorities2(ServiceIds.newBuilder()));
    }

    /**
     * Stops the runner and tells listeners the sync finished even when none was running; no row is
     * deleted, so the next sendNext starts the same row again.
     */
    public void cancelSync()
    {
        runner.stop();
        for (SyncListener listener : syncListeners)
        {
            listener.onSyncFinished();
        }
    }

    /**
     * True for any queued row, not only a sync.
     */
    public boolean hasPendingSync()
    {
        return !database.getQueuedRequests().isEmpty();
    }

    // Queued requests

    public void queueEvent(EventRecord event)
    {
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.CREATE_EVENT)
                .setCreateEvent2(EventWithAttachments.newBuilder().setEvent3(event)));
    }

    public void enqueueEvent(EventRecord event)
    {
        // Same as queueEvent.
        queueEvent(event);
    }

    /** Queues the event under the given sequence id; with none, as it is. */
    public void enqueueEventWithSequence(EventRecord event, Integer sequenceId)
    {
        // A null sequence id sends the record with the sequence id it already carries.
        queueEvent(sequenceId == null ? event : EventRecord.newBuilder(event).setSequenceId(sequenceId).build());
    }

    /** Unidentified driving claimed by the driver, with the edits the claim made. */
    public void submitEvents(List<EventRecord> claimedEvents, List<EventChangeMessage> changes)
    {
        // Both lists travel in one request, so the server receives the claim and its edits
        // together.
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.CLAIM_UNIDENTIFIED_EVENTS)
                .setClaimUnidentifiedEvents2(EventSyncResponse.newBuilder()
                        .addAllClaimedEvents2(claimedEvents)
                        .addAllEventChanges2(changes)));
    }

    /** Each change of the batch, in order, as a request of its own. */
    public void queueChanges(EventEditBuilder changes)
    {
        // Each change calls queue on its own, so a batch with one insert, one update and one
        // delete becomes three rows sent in that order, and each queue call nudges sendNext.
        changes.visit(new EventEditBuilder.Callback()
        {
            @Override
            public boolean onInsert(EventRecord event)
            {
                queueEvent(event);
                return true;
            }

            @Override
            public boolean onUpdate(EventRecord event)
            {
                queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.UPDATE_EVENT)
                        .setUpdateEvent2(EventEnvelope.newBuilder().setEvent(event)));
                return true;
            }

            @Override
            public boolean onDelete(EventRecord event, List<byte[]> eventsDeleted)
            {
                // Only the event's id is sent for a delete.
                queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.DELETE_EVENT)
                        .setDeleteEvent2(EventIdRequest.newBuilder().setEventId3(event.getEventId())));
                return true;
            }
        });
    }

    /**
     * A duty event of the driver's log given to the other member of the team; the server moves it to his log. The
     * original is the event as the driver's log holds it, before the edit screen changed its status; the other member
     * gets it as it was, under his person id (the reassigned record carries the status the driver picked for himself).
     */
    public void logChange(EventRecord original, EventRecord reassigned, long fleetId, long toPersonId)
    {
        // The event manager's stored copy wins over the passed original when it has one, and the
        // new event is that same copy with only the person id changed.
        EventRecord held = OurApplication.getEventManager().getEvent(original.getEventId());
        original = held != null ? held : original;
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.REASSIGN_EVENT)
                .setReassignEvent2(com.lorrorel.ttb.protocol.EventEditRecord.newBuilder()
                        .setFleetId7(fleetId)
                        .setOriginalEvent2(original)
                        .setNewEvent2(EventRecord.newBuilder(original).setPersonId(toPersonId).build())));
    }

    /** The driver's answer to a carrier's correction of his log. */
    public void acknowledgeCorrection(long correctionId, boolean accepted)
    {
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.ACKNOWLEDGE_CORRECTION)
                .setAcknowledgeCorrection2(com.lorrorel.ttb.protocol.CorrectionResult.newBuilder()
                        .setCorrectionId(correctionId)
                        .setAccepted(accepted)));
    }

    /** A daily log the driver changed (header, time zone, recap, trailers, signature), for the carrier's copy. */
    public void setDailyLog(com.lorrorel.ttb.protocol.DailyLog2 log)
    {
        // The fleet id is read when the request is queued, not when it is sent.
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.SET_DAILY_LOG)
                .setSetDailyLog2(com.lorrorel.ttb.protocol.DailyLogFleetRequest.newBuilder()
                        .setFleetId4(preferences.getFleetId()).setDailyLog2(log)));
    }

    /** The driver's certification of a log, with the id of his signature image. */
    public void certifyLog(EventRecord certification, ByteString signatureId)
    {
        // A null signature id leaves the signature unset; the certification goes out without it.
        com.lorrorel.ttb.protocol.SignedEvent.Builder signed = com.lorrorel.ttb.protocol.SignedEvent.newBuilder()
                .setEvent(certification);
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.CERTIFY_LOG)
                .setCertifyLog2(signatureId == null ? signed : signed.setSignatureId(signatureId)));
    }

    /** The signed-in person's registration. */
    public PersonRegistration getCurrentPerson()
    {
        return preferences.getPersonRegistration();
    }

    /** Sends a change of the person's settings; the stored registration takes it at once, as the server will. */
    public void updatePerson(PersonRegistration person)
    {
        // protobuf mergeFrom overwrites the stored registration's singular fields that are set in
        // person and appends its repeated fields; while the UPDATE_PERSON row waits, onSynced
        // keeps this local copy.
        PersonRegistration stored = preferences.getPersonRegistration();
        preferences.setPersonRegistration(stored == null ? person : stored.toBuilder().mergeFrom(person).build());
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.UPDATE_PERSON)
                .setUpdatePerson2(PersonMessage.newBuilder().setPerson2(person)));
    }

    public void updatePersonRegistration(PersonRegistration person)
    {
        updatePerson(person);
    }

    /** A province left, for the carrier's notice by email. */
    public void queuePersonRecord(PersonRecord record)
    {
        // Carries the current fleet id with the province record.
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.EMAIL_NOTIFICATION)
                .setEmailNotification2(ViolationCheckRequest.newBuilder()
                        .setFleetId5(preferences.getFleetId())
                        .setExitedProvinceRequest2(record)
                        .build()));
    }

    public void queueFuelReceiptUpload(FuelReceipt receipt)
    {
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.SET_FUEL_RECEIPT)
                .setSetFuelReceipt2(FuelReceiptEnvelope.newBuilder().setFuelReceipt(receipt)));
    }

    public void queueFuelReceiptDeletion(ByteString receiptId)
    {
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.DELETE_FUEL_RECEIPT)
                .setDeleteFuelReceipt2(FuelReceiptRef.newBuilder().setFuelReceiptId(receiptId)));
    }

    /** A DVIR the driver filed, in the inspect service's form, for the carrier's copy. */
    public void upsertInspectDvir(com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionReport dvir)
    {
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.UPSERT_INSPECT_DVIR)
                .setUpsertInspectDvir2(com.lorrorel.ttb.protocol.DvirContainer.newBuilder().setDvir(dvir)));
    }

    public void queueAcknowledgement(TTProtocol.AcknowledgementType type, TTProtocol.AcknowledgementResult result,
            List<EventRecord> events)
    {
        // The acknowledgement time is the queue time, so a row that waits offline still reports
        // when the driver acknowledged.
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.ACKNOWLEDGEMENT)
                .setAcknowledgement2(Acknowledgement.newBuilder()
                        .setFleetId(preferences.getFleetId())
                        .setAcknowledgementType(type)
                        .setAcknowledgementAt(System.currentTimeMillis())
                        .setAcknowledgementResult(result)
                        .addAllCreatedEvents(events)));
    }

    /** A HOS cycle settings config that the driver made or answered. */
    public void upsertHosSettingsConfig(com.lorrorel.ttb.protocol.HosCycleSettings config)
    {
        // While this row waits, onSynced neither takes the server's configs nor stores their
        // digest.
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.UPSERT_HOS_SETTINGS_CONFIG)
                .setUpsertHosSettingsConfig2(com.lorrorel.ttb.protocol.HosSettingsMessage.newBuilder().setHosSettingsConfig2(config)));
    }

    public void ackNotification(long notificationId, boolean isFinal)
    {
        // Acknowledged-at is the queue time, like the acknowledgement above.
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.ACKNOWLEDGE_NOTIFICATION)
                .setAcknowledgeNotification2(NotificationAcknowledgement.newBuilder()
                        .setNotificationConfigId(notificationId)
                        .setIsFinal(isFinal)
                        .setAcknowledgedAt(System.currentTimeMillis())));
    }

    public void syncTeamDrivingSession(DriverSession session)
    {
        // Queued like the other changes, so the session reaches the server only in queue order.
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.UPSERT_TEAM_DRIVING_SESSION)
                .setUpsertTeamDrivingSession2(SessionRequest.newBuilder().setSession(session)));
    }

    public void updateSplitSleeper(boolean assumeSplitSleeper)
    {
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.UPDATE_SPLIT_SLEEPER)
                .setUpdateSplitSleeper2(AssumeSplitSleeperMessage.newBuilder().setAssumeSplitSleeper2(assumeSplitSleeper)));
    }

    public void setPersonFreightEnabled(boolean enabled)
    {
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.UPDATE_FREIGHT_STATUS)
                .setUpdateFreightStatus2(FleetAcceptance.newBuilder()
                        .setFleetId(preferences.getFleetId())
                        .setAccepted(enabled)
                        .setUpdatedAt(System.currentTimeMillis())));
    }

    public void acceptTermsOfService()
    {
        // The local registration is marked accepted at once, and while the EULA row waits onSynced
        // does not overwrite it; with no stored registration only the request is queued.
        PersonRegistration person = preferences.getPersonRegistration();
        if (person != null)
        {
            preferences.setPersonRegistration(PersonRegistration.newBuilder(person).setEulaAccepted(true).build());
        }
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.EULA_ACKNOWLEDGEMENT)
                .setEulaAcknowledgement2(EulaAcceptance.newBuilder().setEulaAccepted(true)));
    }

    public void uploadEobrEntries(String deviceId, List<DataPacket2> entries, long timestamp)
    {
        // Entries are added to the batch in list order.
        EntryBatch2.EntryBatchBuilder batch = EntryBatch2.newBuilder().setDeviceId3(deviceId);
        for (DataPacket2 entry : entries)
        {
            batch.addEntryData3(entry);
        }
        queue(TtbRequest.newBuilder().setRequestType2(TTProtocol.RequestType.FLEX_ENTRY_SYNC).setFlexEntrySync2(batch));
    }

    /** Asks the server for the trial account signed in on this device, if any. */
    public void syncTrialUser()
    {
        // Sent directly to the login endpoint, so it needs no signed-in user.
        TtbRequest request = TtbRequest.newBuilder()
                .setRequestType2(TTProtocol.RequestType.AUTO_SIGNIN_ACCOUNT)
                .setAutoSigninAccount2(EmptyMessage.newBuilder())
                .build();
        sendDirect(request, MobileEndpoint.LOGIN, response -> {
            // Listeners get null both when the server could not be reached and when no trial
            // person came back.
            PersonRegistration user = response != null && response.getAutoSigninAccount().hasAutoSigninPerson()
                    ? response.getAutoSigninAccount().getAutoSigninPerson() : null;
            for (TrialUserListener listener : trialUserListeners)
            {
                listener.onTrialUserReceived(user);
            }
        });
    }

    // Listeners

    public void addListener(SyncListener listener)
    {
        // Same list as addSyncListener.
        syncListeners.add(listener);
    }

    public void addSyncListener(SyncListener listener)
    {
        syncListeners.add(listener);
    }

    public void removeSyncListener(SyncListener listener)
    {
        syncListeners.remove(listener);
    }

    public void addSyncResultListener(SyncResultListener listener)
    {
        resultListeners.add(listener);
    }

    public void addSyncResponseListener(SyncResponseListener listener)
    {
        responseListeners.add(listener);
    }

    public void addTrialUserListener(TrialUserListener listener)
    {
        trialUserListeners.add(listener);
    }

    public void removeTrialUserListener(TrialUserListener listener)
    {
        trialUserListeners.remove(listener);
    }

    public void addFleetsListener(FleetsListener listener)
    {
        fleetsListeners.add(listener);
    }

    public void removeFleetsListener(FleetsListener listener)
    {
        fleetsListeners.remove(listener);
    }

    // Sending

    private ClientInfoRequest.Builder envelope()
    {
        // The client id is made once and kept in preferences, so every later envelope carries the
        // same id.
        String clientId = preferences.getClientId();
        if (clientId == null)
        {
            clientId = UUID.randomUUID().toString();
            preferences.setClientId(clientId);
        }
        ClientInfoRequest.Builder envelope = ClientInfoRequest.newBuilder()
                .setClientId2(ByteString.copyFromUtf8(clientId))
                .setClientVersion2(CLIENT_VERSION);
        // An unreadable token is logged and the envelope goes out without one.
        byte[] token = database.getBytes(TOKEN_KEY);
        if (token != null)
        {
            try
            {
                envelope.setToken2(PersonToken.parseFrom(token));
            }
            catch (InvalidProtocolBufferException e)
            {
                Log.e(TAG, "Stored token unreadable", e);
            }
        }
        return envelope;
    }

    private void queue(TtbRequest.Builder... requests)
    {
        // The envelope, with its token, is built and stored at queue time, so a later change of
        // the token does not reach rows already queued.
        ClientInfoRequest.Builder envelope = envelope();
        for (TtbRequest.Builder request : requests)
        {
            envelope.addRequest2(request.build());
        }
        // Several builders become one row; syncNow uses this to send three requests as one batch.
        byte[] bytes = envelope.build().toByteArray();
        database.saveQueuedRequest(new QueuedRequest(bytes, System.currentTimeMillis(), MobileEndpoint.DEFAULT, false));
        // Tries to send right away; this returns at once while a row is in flight or the backoff
        // waits.
        sendNext();
    }

    private void sendNext()
    {
        // Keeps one row in flight at a time; during a backoff the retry timer calls sendNext
        // itself when the wait ends.
        if (runner.isBusy() || retry.isWaiting())
        {
            return;
        }
        List<QueuedRequest> queued = database.getQueuedRequests();
        if (queued.isEmpty())
        {
            return;
        }
        // Always the first row the database returns, so a row that keeps failing blocks the ones
        // behind it until it is answered.
        QueuedRequest next = queued.get(0);
        // Fires for every attempt, so a sync row retried three times starts three times.
        if (RequestMatcher.matches(next, TTProtocol.RequestType.SYNC))
        {
            for (SyncListener listener : syncListeners)
            {
                listener.onSyncStarted();
            }
        }
        runner.start(next);
    }

    @Override
    public void onTaskFinished(AppStore task)
    {
        // Read before the response is handled, because the row may be deleted below.
        boolean sync = RequestMatcher.matches(task.getRequest(), TTProtocol.RequestType.SYNC);
        BatchResponse response = task.getResponse();
        // No response keeps the row and grows the delay; the retry timer sends the same row again
        // later.
        if (response == null)
        {
            Log.i(TAG, "Server unreachable, the queue waits: " + task.getFailure());
            retry.increase();
        }
        else if (response.getStatus() == TTProtocol.ResponseStatus.RS_NOT_AUTHENTICATED)
        {
            // The delay grows first; handleAuthenticationChange then signs out when a user is
            // signed in, which deletes every row.
            retry.increase();
            handleAuthenticationChange(UserAuthenticationChangeBits.Reason.AUTHENTICATION_FAILURE);
        }
        else
        {
            // Any other status ends the row: the backoff clears, the row is deleted and each reply
            // in the batch is applied.
            retry.reset();
            database.deleteQueuedRequest(task.getRequest().getId());
            for (ProtocolRequest reply : response.getResponseList())
            {
                if (reply.getRequestType() == TTProtocol.RequestType.SYNC)
                {
                    // onSynced gets the status of the whole batch, not of the sync reply.
                    onSynced(response.getStatus(), reply.getSync());
                }
                else if (reply.getRequestType() == TTProtocol.RequestType.LIST_TRUCKS
                        && !reply.getListTrucks().getTruckList().equals(OurApplication.getTruckManager().getTrucks()))
                {
                    // Trucks are handed over only when the list differs from the one the truck
                    // manager already holds.
                    OurApplication.getTruckManager().setTrucks(reply.getListTrucks().getTruckList());
                }
                else if (reply.getRequestType() == TTProtocol.RequestType.LIST_AUTHORITIES && !reply.getListAuthorities()
                        .getAuthorityList().equals(OurApplication.getCarrierAuthorityManager().getAuthorityList()))
                {
                    // handed over only when changed: a new list clears the chosen authority
                    OurApplication.getCarrierAuthorityManager().setAuthorities(reply.getListAuthorities().getAuthorityList());
                }
            }
        }
        // Runs for answered and unanswered attempts alike, after any sign-out above.
        if (sync)
        {
            for (SyncListener listener : syncListeners)
            {
                listener.onSyncFinished();
            }
        }
        // Moves on to the next row, or returns when the backoff now waits.
        sendNext();
    }

    private void onSynced(TTProtocol.ResponseStatus status, SyncResponse sync)
    {
        // The event digest is replaced only when the server sent the event list; an omitted,
        // unchanged list keeps the stored digest.
        keepDigest(EVENT_DIGEST_KEY, sync.hasEventList(), sync.getEventDigest());
        // the server's copy of the person, unless a change of it still waits to be sent
        if (sync.hasPerson() && !waits(TTProtocol.RequestType.UPDATE_PERSON)
                && !waits(TTProtocol.RequestType.EULA_ACKNOWLEDGEMENT))
        {
            applyPerson(sync.getPerson());
        }
        // the server's configs, unless one the driver made or answered still waits to be sent
        if (sync.hasHosSettingsConfigList() && !waits(TTProtocol.RequestType.UPSERT_HOS_SETTINGS_CONFIG)
                && OurApplication.getAppConfig().setServerConfigs(sync.getHosSettingsConfigList()))
        {
            keepDigest(HOS_SETTINGS_DIGEST_KEY, true, sync.getHosSettingsConfigDigest());
        }
        if (sync.hasDisabledFeatureFlagList())
        {
            FeatureFlags.getInstance().setDisabledFeatures(sync.getDisabledFeatureFlagList());
        }
        if (sync.hasInspectionScheduleList())
        {
            // Passes the schedules with their digest to the inspection schedule manager.
            InspectionScheduleManager.getInstance(app)
                    .updateSchedules(sync.getInspectionScheduleListDigest(), sync.getInspectionScheduleList());
        }
        UserManualManager manuals = UserManualManager.getInstance(OurApplication.getComponents());
        // An absent manual id is passed as null.
        manuals.syncUsManual(sync.hasUsUserManualId() ? sync.getUsUserManualId() : null, null);
        manuals.syncCanadianManual(sync.hasCanadianUserManualId() ? sync.getCanadianUserManualId() : null, null);
        manuals.syncCanadianFrenchManual(sync.hasCanadianFrUserManualId() ? sync.getCanadianFrUserManualId() : null, null);
        // Notifications are replaced whole on every answered sync, even by an empty list.
        NotificationQueue.getInstance(OurApplication.getComponents()).replaceAll(sync.getPersonNotificationsList());
        // Stamped with the device clock on every answered sync, before the server time is applied.
        preferences.setLastServerSyncMillis(System.currentTimeMillis());
        if (sync.hasServerTime())
        {
            OurApplication.getClock().setServerTime(sync.getServerTime());
        }
        for (SyncResponseListener listener : responseListeners)
        {
            listener.onSyncResponse(sync);
        }
        // Stays empty when the server sent no fleet list or it could not be parsed; the result and
        // fleet listeners are called either way.
        List<FleetSettings> fleets = Collections.emptyList();
        if (sync.hasFleetList())
        {
            try
            {
                fleets = FleetList.parseFrom(sync.getFleetList()).getFleetList();
            }
            catch (InvalidProtocolBufferException e)
            {
                Log.e(TAG, "Can't parse the fleet list", e);
            }
        }
        for (SyncResultListener listener : resultListeners)
        {
            listener.onSyncResult(status, fleets);
        }
        for (FleetsListener listener : fleetsListeners)
        {
            listener.onFleetsReceived(status, fleets);
        }
        // onSyncComplete comes last, after every other listener and manager has the new data.
        for (SyncListener listener : syncListeners)
        {
            listener.onSyncComplete();
        }
    }

    private void applyPerson(PersonRegistration person)
    {
        preferences.setPersonRegistration(person);
        // The name is trimmed, so a person with only a first name gets no trailing space.
        preferences.setPersonName((person.getFirstName() + " " + person.getLastName()).trim());
    }

    /**
     * Parses every queued row on each call; onSynced may call it three times per answer.
     */
    private boolean waits(TTProtocol.RequestType type)
    {
        for (QueuedRequest queued : database.getQueuedRequests())
        {
            if (RequestMatcher.matches(queued, type))
            {
                return true;
            }
        }
        return false;
    }

    private ByteString digest(String key)
    {
        byte[] digest = database.getBytes(key);
        // A missing digest is sent as empty, which makes the server send that list.
        return digest == null ? ByteString.EMPTY : ByteString.copyFrom(digest);
    }

    /**
     * Stores the digest only when its list came with the answer.
     */
    private void keepDigest(String key, boolean listSent, ByteString digest)
    {
        if (listSent)
        {
            database.putBytes(key, digest.toByteArray());
        }
    }

    /**
     * Called on the main thread by sendDirect.
     */
    public interface Reply
    {
        /** The reply, or null when the server could not be reached. */
        void onReply(ProtocolRequest reply);
    }

    /** Sends one request at once, outside the queue, and answers on the main thread. */
    public void sendNow(TtbRequest request, Reply reply)
    {
        // Goes out on the default endpoint, skips the queue and the backoff, and is not retried on
        // failure.
        sendDirect(request, MobileEndpoint.DEFAULT, reply);
    }

    private void sendDirect(TtbRequest request, MobileEndpoint endpoint, Reply reply)
    {
        // Built with the token as stored now.
        byte[] bytes = envelope().addRequest2(request).build().toByteArray();
        direct.execute(new AppStore(new QueuedRequest(bytes, endpoint))
        {
            @Override
            public void onFinished(AppStore task)
            {
                BatchResponse response = task.getResponse();
                // Only the first reply of the batch is passed on; a missing response or an empty
                // batch gives null.
                ProtocolRequest answer = response == null || response.getResponseCount() == 0
                        ? null : response.getResponseList().get(0);
                // Posted so that callers always get the reply on the main thread, never on the
                // executor thread.
                handler.post(() -> reply.onReply(answer));
            }
        });
    }
}
