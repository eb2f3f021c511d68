/*
 * Keeps uploads queued in the database and sends the first queued row on a single background
 * thread, one at a time. send streams the file as a POST body, decrypting it when the row is
 * marked encrypted. The result comes back on the main looper: a success deletes the row and moves
 * straight on, while a failure grows the backoff wait. The sending flag and the backoff's waiting
 * state keep sendNext from starting a second upload meanwhile.
 */
package com.lorrorel.ttb.android.filetransfer;

import android.os.Handler;
import android.os.Looper;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.SyncManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dailylog.HexUtils;
import app.dailylog.StreamUtils;
import app.dailylog.StringUtils;
import app.logging.AppLog;
import app.storage.FileUpload;
import app.ui.util.EncryptedFileUtils;
import database.LocalDatabase;
import support.BackoffTimer;

/**
 * Sends the files that the managed directories store to the carrier's server, one at a time in
 * the order queued, to the same /binobj/ address they are downloaded from. The queue is kept in
 * the database, so it outlasts a restart; a row goes once its file was sent. A queued file is found
 * again by its hash, which names it in its directory.
 */
public class FileUploadManager {
    private static final String TAG = "TT-FileUploadManager";
    private static final BackoffTimer.Config BACKOFF = new BackoffTimer.Config(10_000L, 600_000L, 2f);

    private final LocalDatabase database;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The timer is handed sendNext as the action it runs, so a finished wait leads back to the
     * queue.
     */
    private final BackoffTimer backoff = new BackoffTimer(this::sendNext, BACKOFF);
    /**
     * Set before work goes to the sender and cleared on the main looper when the result arrives;
     * while it is set, sendNext returns at once.
     */
    private boolean sending;

    public FileUploadManager(LocalDatabase database) {
        this.database = database;
        sendNext();
    }

    /**
     * Queues the file; with sendNow a wait after a failed upload is dropped, so sending starts at
     * once.
     */
    public void queueFile(File file, String contentType, String fileHash, String params, boolean encrypted,
                          boolean sendNow) {
        database.save(new FileUpload(fileHash, contentType, params, encrypted));
        if (sendNow) {
            backoff.reset();
        }
        sendNext();
    }

    private void sendNext() {
        if (sending || backoff.isWaiting()) {
            return;
        }
        List<FileUpload> queued = database.load("file_upload", FileUpload::new);
        if (queued.isEmpty()) {
            return;
        }
        FileUpload upload = queued.get(0);
        sending = true;
        sender.execute(() -> {
            boolean sent = send(upload);
            // The outcome is posted to the main looper, so the flag, the row delete and the next
            // sendNext all run there rather than on the sender thread.
            handler.post(() -> {
                sending = false;
                if (sent) {
                    database.deleteFileUpload(upload.getId());
                    backoff.reset();
                    sendNext();
                } else {
                    // The row stays queued and is tried again when the timer runs sendNext after
                    // the longer wait.
                    backoff.increase();
                }
            });
        });
    }

    /** True when the server took the file, or when the file is gone and there is nothing to send. */
    private boolean send(FileUpload upload) {
        File file = locate(upload.getFileHash());
        if (file == null) {
            AppLog.warn(TAG, "Queued file no longer stored: " + upload.getFileHash());
            // Reporting success makes the caller delete the row, so a file that is gone is not
            // retried forever.
            return true;
        }
        Preferences prefs = OurApplication.getPreferences();
        // Without a person id or client id, the upload counts as failed and is retried after a
        // backoff.
        if (prefs.getPersonId() < 0 || prefs.getClientId() == null) {
            return false;
        }
        String host = OurApplication.getServerConfig().getHost();
        String urlString = (host.contains("://") ? host : "https://" + host) + "/binobj/" + upload.getFileHash()
                + "?cid=" + HexUtils.bytesToHex(prefs.getClientId().getBytes(StandardCharsets.UTF_8))
                + "&personId=" + prefs.getPersonId()
                + "&clientVersion=" + SyncManager.CLIENT_VERSION;
        if (!StringUtils.isNullOrEmpty(upload.getParams())) {
            urlString += "&" + upload.getParams();
        }
        HttpURLConnection conn = null;
        try (InputStream in = upload.isEncrypted()
                ? EncryptedFileUtils.openDecryptedStream(file, OurApplication.getContext())
                : new FileInputStream(file)) {
            if (in == null) {
                return false;
            }
            conn = (HttpURLConnection) new URL(urlString).openConnection();
            conn.setConnectTimeout(30_000);
            conn.setReadTimeout(30_000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", upload.getContentType());
            // The output stream is closed before the response code is read, which ends the request
            // body.
            try (OutputStream out = conn.getOutputStream()) {
                StreamUtils.copy(in, out);
            }
            int responseCode = conn.getResponseCode();
            // Only 2xx counts: 201 / 100 is 2. A 304 gives 3, and the -1 of a reply that isn't
            // valid HTTP gives 0.
            if (responseCode / 100 != 2) {
                AppLog.error(TAG, "Upload of " + upload.getFileHash() + " failed -- Response code: " + responseCode);
                return false;
            }
            return true;
        } catch (IOException e) {
            AppLog.errorWithTrace(TAG, "Upload of " + upload.getFileHash() + " failed", e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static File locate(String fileHash) {
        // Searches only the direct subfolders of the files directory, and the first one holding a
        // regular file named by the hash wins. A null listing leads to null, as for a missing
        // file.
        File[] directories = OurApplication.getAppContext().getFilesDir().listFiles(File::isDirectory);
        if (directories != null) {
            for (File directory : directories) {
                File file = new File(directory, fileHash);
                if (file.isFile()) {
                    return file;
                }
            }
        }
        return null;
    }
}
