/*
 * Keeps a directory under the app's files dir holding files named by the hex of their id, in step
 * with the ids a DirectoryHost says are needed. downloadMissing replaces the pending set with the
 * host's list, deletes files not in it, and starts a FileDownloadTask for pending ids not on disk;
 * only one task runs at a time. The task calls back into urlFor and fileFor, and onStatus adjusts
 * a backoff timer before calling downloadMissing again. Local files enter through storeFile, which
 * names them by their MD5 and queues them for upload. The encrypted flag decides how files are
 * written and read, and is switched off after repeated encrypted-write failures.
 */
package com.lorrorel.ttb.android.filetransfer;

import android.graphics.Bitmap;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.filetransfer.FileDownloadTask.DownloadStatus;
import com.google.protobuf.ByteString;

import app.logging.AppLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import support.BackoffTimer;
import app.ui.util.DomainMatcher;
import app.ui.util.EncryptedFileUtils;
import support.PvtSender;
import app.dailylog.FileDigests;
import app.dailylog.HexUtils;
import app.dailylog.StringUtils;

public class ManagedDirectory implements FileDownloadTask.DownloadHost {

	public ManagedDirectory(String directoryName, DirectoryHost callback) {
		this(directoryName, callback, false, false);
	}

	public ManagedDirectory(String directoryName, DirectoryHost callback, boolean encrypt, boolean reset) {
		this.directoryName = directoryName;
		this.callback = callback;
		// Encryption is used only if requested and EncryptedFileUtils reports it available.
		encrypted = encrypt && EncryptedFileUtils.isEncryptionAvailable();
		// With pending still empty, reset deletes every file in the directory before the first
		// download pass.
		if (reset) {
			reset();
		}
		// Field initialisers, including prefs and backoff, have already run at this point, so
		// downloadMissing can use them.
		downloadMissing();
	}

	public byte[] store(File fileToStore, String fileName) {
		return storeFile(fileToStore, fileName, null);
	}

	public byte[] storeFile(File fileToStore, String fileName, String tag) {
		byte[] fileMd5;
		try {
			// The MD5 becomes the file's id: its hex is the stored name, and the returned bytes
			// wrapped in a ByteString can be passed to locate.
			fileMd5 = FileDigests.md5Of(fileToStore);
		} catch (IOException e) {
			AppLog.debugWithTrace(
					"TT-ManagedDirectory",
					"Could not create MD5 for file " + fileToStore.getAbsolutePath(),
					e
			);
			return null;
		}
		String md5String = HexUtils.bytesToHex(fileMd5);
		File storeDest = new File(directory(), md5String);
		// Encrypted mode writes an encrypted file via EncryptedFileUtils; otherwise the file is
		// moved by rename, so on success it is gone from its old path.
		if (encrypted) {
			boolean storeDestFileWritten = EncryptedFileUtils.copyToEncryptedFile(fileToStore, storeDest,
					OurApplication.getContext());
			if (!storeDestFileWritten) {
				AppLog.error("TT-ManagedDirectory", "Failed to encrypt file: " + fileToStore.getAbsolutePath());
				return null;
			}
		} else {
			boolean storeDestFilenameChanged = fileToStore.renameTo(storeDest);
			if (!storeDestFilenameChanged) {
				AppLog.error(
						"TT-ManagedDirectory",
						"Could not move file from " + fileToStore.getAbsolutePath()
								+ " to " + storeDest.getAbsolutePath()
				);
				return null;
			}
		}
		// Queued only after the destination exists; the encrypted flag is passed along with it.
		OurApplication.getFileUploadManager().queueFile(storeDest, fileName, md5String, tag, encrypted, false);
		return fileMd5;
	}

	/**
	 * An empty list counts as all present.
	 */
	public boolean allPresent(List<ByteString> fileIds) {
		for (ByteString fid : fileIds) {
			if (!isStored(fid)) {
				return false;
			}
		}
		return true;
	}

	public void reset() {
		// Clearing pending first makes deleteUnreferenced remove every file; the next download
		// pass fetches the needed ones again.
		pending.clear();
		deleteUnreferenced();
	}

	// Deletes every file in the directory whose id is not pending.
	private void deleteUnreferenced() {
		// listFiles returns null when the directory cannot be listed.
		File[] files = directory().listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			ByteString fid = idFromFile(f);
			// Files whose names don't parse as hex get a null id and are deleted as well.
			if (!isValid(fid) || !isPending(fid)) {
				AppLog.info(
						"TT-ManagedDirectory",
						"Deleting unreferenced file: " + f.getName()
				);
				f.delete();
			}
		}
	}

	private ByteString idFromFile(File file) {
		byte[] hex = HexUtils.hexToBytes(file.getName());
		if (hex == null) {
			return null;
		} else {
			return ByteString.copyFrom(hex);
		}
	}

	public Bitmap getBitmap(ByteString fileId) {
		// Passes Integer.MAX_VALUE as the size bound.
		return getScaledBitmap(fileId, Integer.MAX_VALUE);
	}

	public Bitmap getScaledBitmap(ByteString fileId, int maxSizePixels) {
		File f = locate(fileId);
		if (f != null && f.exists()) {
			return PvtSender.create(f, encrypted).scale(maxSizePixels);
		}
		return null;
	}

	/**
	 * Returns the path whether or not the file exists; callers check exists themselves.
	 */
	public File locate(ByteString fileId) {
		if (!isValid(fileId)) {
			return null;
		}
		return new File(
				directory(),
				HexUtils.byteStringToHex(fileId)
		);
	}

	public File directory() {
		File dir = new File(
				OurApplication.getAppContext().getFilesDir(),
				directoryName
		);
		// Called on every access so callers always get an existing directory; the mkdirs result is
		// ignored.
		dir.mkdirs();
		return dir;
	}

	/**
	 * Passed to the BackoffTimer as the action tied to retries.
	 */
	private final Runnable refreshRunnable = this::downloadMissing;

	/**
	 * Returns without work when no person id is set, the backoff is waiting, or a task is already
	 * running.
	 */
	public void downloadMissing() {
		long personId = prefs.getPersonId();
		if (personId < 0) {
			return;
		}

		if (backoff.isWaiting()) {
			return;
		}
		if (currentTask != null) {
			return;
		}

		// Pending is replaced wholesale by the host's list before unreferenced files are deleted,
		// so ids the host dropped lose their files.
		pending.clear();
		addAllPending(callback.pendingIds());
		deleteUnreferenced();

		List<ByteString> toDownload = new ArrayList<>(pending.size());
		for (ByteString fid : pending) {
			if (!isStored(fid)) {
				toDownload.add(fid);
			}
		}

		// When nothing is missing no task starts, so onStatus is not called and no retry follows.
		if (toDownload.isEmpty()) {
			return;
		}
		// Set before execute so calls made while the task runs return early until onStatus clears
		// it.
		currentTask = new FileDownloadTask(this, encrypted);
		ByteString[] fids = new ByteString[toDownload.size()];
		currentTask.execute(toDownload.toArray(fids));
	}

	/**
	 * Must stay below refreshRunnable, since field initialisers run in text order and the timer
	 * would otherwise get null.
	 */
	private final BackoffTimer backoff = new BackoffTimer(refreshRunnable, BACKOFF_DEFAULT);
	private HashSet<ByteString> pending = new HashSet<>();
	private FileDownloadTask currentTask = null;

	@Override
	public void onStatus(DownloadStatus status) {
		switch (status) {
			case CLIENT_ERROR_WRITE:
			case CLIENT_ERROR_WRITE_ENCRYPT:
				// Write failures keep the default config until the delay reaches 60,000 ms, then
				// switch to BACKOFF_WRITE with its higher cap.
				if (backoff.currentDelay() >= 60_000) {
					AppLog.info("TT-ManagedDirectory", "Maxed out client write backoff timer");
					// An encrypted write failure at that point turns encryption off, persists the
					// choice, and wipes the directory so files are fetched again unencrypted.
					if (status == DownloadStatus.CLIENT_ERROR_WRITE_ENCRYPT && encrypted) {
						AppLog.info("TT-ManagedDirectory", "Files were being encrypted");
						encrypted = false;
						prefs.setFileEncryptionEnabled(false);
						reset();
					}
					backoff.setConfig(BACKOFF_WRITE);
				} else {
					backoff.setConfig(BACKOFF_DEFAULT);
				}
				backoff.increase();
				break;
			case OK:
				backoff.setConfig(BACKOFF_DEFAULT);
				// Success clears the backoff, so the immediate downloadMissing below can run
				// without waiting.
				backoff.reset();
				callback.onDownloadsSucceeded();
				break;
			case ERROR:
				backoff.setConfig(BACKOFF_DEFAULT);
				backoff.increase();
				break;
			case REQ_DROPPED:
				AppLog.info("TT-ManagedDirectory", "Download request dropped");
				backoff.setConfig(BACKOFF_DROPPED);
				backoff.increase();
				break;
		}
		// Cleared before downloadMissing so the next pass is not blocked by the finished task.
		currentTask = null;
		downloadMissing();
	}

	private final DirectoryHost callback;
	private final Preferences prefs = OurApplication.getPreferences();
	private final String directoryName;
	// If true, newly stored files will be encrypted.
	private boolean encrypted;

	public interface DirectoryHost {

		/**
		 * @return A List of file ids that are required to be in this folder.
		 * These ids may refer to files already in the directory.
		 */
		List<ByteString> pendingIds();

		/** Invoked when a download task finishes with status OK. */
		void onDownloadsSucceeded();

		/**
		 * @param fileId
		 * 		id of the file
		 * @return Map of extra parameters to append to the download URL's query
		 */
		Map<String, String> headersFor(byte[] fileId);
	}

	@Override
	public File fileFor(ByteString fileId) {
		return locate(fileId);
	}

	@Override
	public String urlFor(ByteString fileId) {
		if (!isValid(fileId)) {
			return null;
		}
		// Builds host/binobj/<id hex>?cid=<hex>&personId=<id>&clientVersion=<version>, followed by
		// the host's extra parameters.
		String urlString = "https://" + OurApplication.getServerConfig().getHost() + "/binobj/";
		urlString += HexUtils.byteStringToHex(fileId);

		long personId = prefs.getPersonId();

		// Appending cid
		String cid = HexUtils.bytesToHex(OurApplication.getPreferences().getClientId().getBytes(java.nio.charset.StandardCharsets.UTF_8));
		urlString += "?cid=" + cid;

		// Appending personId
		urlString += "&personId=" + personId;

		// Appending clientVersion
		urlString += "&clientVersion=" + SyncManager.CLIENT_VERSION;

		// Optionally appending other params
		String params = DomainMatcher.encodeParams(callback.headersFor(fileId.toByteArray()));
		// Appended only when non-empty, so no trailing '&' is produced.
		if (!StringUtils.isNullOrEmpty(params)) {
			urlString += "&" + params;
		}
		return urlString;
	}

	public boolean addPending(ByteString fileId) {
		if (!isValid(fileId)) {
			return false;
		}
		// Returns false for an invalid id or one already pending.
		return pending.add(fileId);
	}

	private static boolean isValid(ByteString fileId) {
		return fileId != null && !fileId.isEmpty();
	}

	public boolean addAllPending(List<ByteString> fileIds) {
		boolean changed = false;
		for (ByteString fid : fileIds) {
			// The non-short-circuit |= adds every id even after one reports a change.
			changed |= addPending(fid);
		}
		return changed;
	}

	public boolean isStored(ByteString fileId) {
		if (!isValid(fileId)) {
			return false;
		}
		// locate is non-null here because the id passed isValid.
		return locate(fileId).exists();
	}

	public boolean isPending(ByteString fileId) {
		return pending.contains(fileId);
	}

	private static final BackoffTimer.Config BACKOFF_DEFAULT = new BackoffTimer.Config(1_000, 60_000, 2.0f);
	private static final BackoffTimer.Config BACKOFF_WRITE = new BackoffTimer.Config(1_000, 4 * 60_000, 2.0f);
	/**
	 * Dropped requests use a much larger delay than other failures.
	 */
	private static final BackoffTimer.Config BACKOFF_DROPPED = new BackoffTimer.Config(10 * 60_000, 24 * 60 * 60_000, 2.0f);
}
