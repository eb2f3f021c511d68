/*
 * Manages signature images held in a managed file directory: the driver's own signature, named by
 * the id in the stored person registration, plus signatures referenced by daily logs and
 * inspection reports. Uploading stores the image and sends a new registration carrying the
 * returned id. Listeners on logs, inspection reports and signature preferences call
 * downloadMissing when referenced images are absent, a general preferences change resets the
 * directory, and listeners are told after downloads succeed. As DirectoryHost it supplies, through
 * pendingIds, the ids the directory should hold.
 */
package com.lorrorel.ttb.android;

import android.graphics.Bitmap;

import logs.LogEventStore;
import app.ui.util.EncryptedFileUtils;
import app.ui.util.ListenerRegistry;
import com.lorrorel.ttb.android.filetransfer.ManagedDirectory;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.google.protobuf.ByteString;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignatureManager implements ManagedDirectory.DirectoryHost {
    private static SignatureManager instance;

    /**
     * Handles storing, lookup, bitmaps and downloads for signature ids on behalf of this class.
     */
    private final ManagedDirectory fileTransfer;
    private final ListenerRegistry<Listener> listeners = new ListenerRegistry<>();
    private final Preferences preferences;
    private final LogEventStore driverSignatureSource;
    private final DvirManager vehicleSignatureSource;

    private final Preferences.Listener signaturePrefsListener = new Preferences.Listener(){
        @Override
        public void onSignaturePreferencesChanged(Preferences preferences) {
            // Continue transfers unless the current signature is still pending
            ByteString current = getCurrentSignatureId();
            if (current == null || !fileTransfer.isPending(current)) {
                fileTransfer.downloadMissing();
            }
        }
    };

    private final Preferences.Listener prefsListener = new Preferences.Listener(){
        @Override
        public void onPreferencesChanged(Preferences preferences) {
            fileTransfer.reset();
        }
    };

    // Whenever daily logs change, download any missing signatures
    private final LogEventStore.Listener signatureListener = new LogEventStore.Listener(){
        @Override
        public void onChanged(LogEventStore logEventStore) {
            // allPresent checks only the daily logs' ids; downloadMissing decides which files to
            // fetch.
            if(!fileTransfer.allPresent(getDriverSignatureIds())) {
                fileTransfer.downloadMissing();
            }
        }
    };

    private final DvirManager.DvirListener vehicleListener = new DvirManager.DvirListener(){
        @Override
        public void onDvirChanged(DvirManager inspectionManager) {
            // Same check for the ids referenced by inspection reports.
            if(!fileTransfer.allPresent(getVehicleSignatureIds())) {
                fileTransfer.downloadMissing();
            }
        }
    };

    private SignatureManager() {
        preferences = OurApplication.getPreferences();
        driverSignatureSource = OurApplication.getLogEventStore();
        vehicleSignatureSource = OurApplication.getDvirManager();

        // Old files are migrated only when encryption is available and the migration has not been
        // marked done.
        boolean migrateOldFiles = EncryptedFileUtils.isEncryptionAvailable()
            && !preferences.isSignatureMigrationDone();
        fileTransfer = new ManagedDirectory("Signatures", this, true, migrateOldFiles);

        // Don't continue attempting to migrate old signatures
        if ( migrateOldFiles ) {
            // Marked done as soon as the migration is started, whatever its outcome, so later
            // launches do not try again.
            preferences.setSignatureMigrationDone(true);
        }

        preferences.addListener(signaturePrefsListener);
        preferences.addListener(prefsListener);
        driverSignatureSource.addListener(signatureListener);
        vehicleSignatureSource.addListener(vehicleListener);
    }

    private List<ByteString> getDriverSignatureIds() {
        List<DailyLog2> logs = driverSignatureSource.getDailyLogs();
        List<ByteString> ids = new ArrayList<>();

        for (DailyLog2 log : logs) {
            // One id per log, with duplicates kept.
            ids.add(log.getSignatureId());
        }

        return ids;
    }

    private List<ByteString> getVehicleSignatureIds() {
        List<InspectionReport> logs = vehicleSignatureSource.getDvirs();
        List<ByteString> ids = new ArrayList<>();

        for (InspectionReport log : logs) {
            ids.add(log.getSignatureId());
        }

        return ids;
    }

    public static SignatureManager getInstance() {
        if (instance == null) {
            instance = new SignatureManager();
        }

        return instance;
    }

    private void sendSignature(ByteString signatureId) {
        PersonRegistration oldRegistration = preferences.getPersonRegistration();
        // Without a stored registration there is no person id to send, so the change is dropped
        // without notice.
        if (oldRegistration == null)
            return;

        // Send a new registration carrying the given signature id
        PersonRegistration newRegistration = PersonRegistration.newBuilder()
                                                               .setPersonId(oldRegistration.getPersonId())
                                                               .setSignatureId(signatureId)
                                                               .build();
        // The new registration carries only the person id and signature id; other fields of the
        // old one are not copied.
        OurApplication.getPersonRegistrationSender().updatePersonRegistration(newRegistration);
    }

    @Override
    public List<ByteString> pendingIds() {
        // Current signature first, then log and inspection ids; duplicates are not removed.
        List<ByteString> ids = new ArrayList<>();
        ByteString current = getCurrentSignatureId();

        if (current != null) {
            ids.add(current);
        }

        ids.addAll(getDriverSignatureIds());
        ids.addAll(getVehicleSignatureIds());

        return ids;
    }

    public boolean uploadSignatureImage(File image) {
        byte[] fileId = fileTransfer.store(image,"image/png");
        if (fileId == null ) {
            // File Transfer component failed to handle the file
            return false;
        }

        // The registration is sent only after the file is stored, so the id it names already
        // exists in the directory.
        sendSignature(ByteString.copyFrom(fileId));
        return true;
    }

    public ByteString getCurrentSignatureId() {
        PersonRegistration reg = preferences.getPersonRegistration();
        if (reg == null) {
            return null;
        } else {
            return reg.getSignatureId();
        }
    }

    @Override
    public Map<String, String> headersFor(byte[] id) {
        return null;
    }

    @Override
    public void onDownloadsSucceeded() {
        // Called by the directory once its downloads finish, so listeners can reload bitmaps.
        notifyListeners();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void clearSignature() {
        // Clearing goes through the same path as an upload, with an empty id and no file.
        sendSignature(ByteString.EMPTY);
    }

    public boolean hasSignature() {
        return fileTransfer.isStored(getCurrentSignatureId());
    }

    public Bitmap getSignatureBitmap() {
        return getBitmap(getCurrentSignatureId());
    }

    public Bitmap getBitmap(ByteString id) {
        return fileTransfer.getBitmap(id);
    }

    public File getSignatureFile() {
        // Returns the managed directory itself, not a single signature file.
        return fileTransfer.directory();
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        listeners.notifyListeners(Listener::onChanged);
    }

    public interface Listener {
        void onChanged();
    }
}
