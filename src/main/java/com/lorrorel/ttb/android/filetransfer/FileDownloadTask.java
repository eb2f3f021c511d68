/*
 * Downloads a batch of files by id on a background thread and reports one combined status to a
 * DownloadHost on the UI thread. For each id the host supplies the URL and the destination file;
 * the body is fetched over HTTPS and either written straight into an encrypted destination or
 * copied into a temp file that is then renamed onto the destination. A failure for one id records
 * a status and moves on to the next id, so the batch returns OK only if no id recorded a failure.
 * The service notification manager is told when the loop starts and when it ends.
 */
package com.lorrorel.ttb.android.filetransfer;

import android.os.AsyncTask;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.notification.ServiceNotificationManager;
import com.google.protobuf.ByteString;

import app.logging.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import support.ConnectionFactory;
import app.ui.util.EncryptedFileUtils;
import app.dailylog.HexUtils;
import app.dailylog.StreamUtils;
import app.dailylog.StringUtils;

public class FileDownloadTask extends AsyncTask<
		ByteString, Void, FileDownloadTask.DownloadStatus> {

	@Override
	protected DownloadStatus doInBackground(ByteString... fileIds) {
		ServiceNotificationManager notificationManager = OurApplication.getServiceNotificationManager();
		notificationManager.onTaskStarted(this);
		// Starts as OK and is only ever overwritten with a failure value, so a later failure
		// replaces an earlier one and a later success never clears it.
		DownloadStatus status = DownloadStatus.OK;
		for (ByteString fileId : fileIds) {
			HttpsURLConnection conn = null;
			InputStream in = null;
			OutputStream out = null;
			try {
				String urlString = callback.urlFor(fileId);
				// A missing URL skips the id without touching the status.
				if (StringUtils.isNullOrEmpty(urlString)) {
					continue;
				}
				URL url = new URL(urlString);
				conn = ConnectionFactory.open(url);
				conn.setUseCaches(true);
				int responseCode = conn.getResponseCode();
				switch (responseCode) {
					case HttpURLConnection.HTTP_OK:
						break;
					// A 403 is reported separately as REQ_DROPPED so the host can back off
					// differently than for other errors.
					case 403:
						status = DownloadStatus.REQ_DROPPED;
						AppLog.error(
								"TT-FileDownloadTask",
								"Download request dropped at " + urlString
						);
						continue;
					case HttpURLConnection.HTTP_NOT_FOUND:
						status = DownloadStatus.ERROR;
						AppLog.error(
								"TT-FileDownloadTask",
								"Download not found at " + urlString
						);
						continue;
					default:
						status = DownloadStatus.ERROR;
						AppLog.error(
								"TT-FileDownloadTask",
								"Could not download file"
										+ " from " + urlString
										+ " -- Response code: "
										+ conn.getResponseCode()
										+ ": " + conn.getResponseMessage()
						);
						continue;
				}
				// The temp file is named by the id's hex in a shared temp directory, so a leftover
				// from an earlier attempt at the same id must be removed first.
				File tmpFile = new File(
						OurApplication.getDownloadTempDir(),
						HexUtils.byteStringToHex(fileId)
				);
				// A leftover that cannot be deleted abandons this id with CLIENT_ERROR_WRITE
				// rather than writing over it.
				if (tmpFile.exists() && !tmpFile.delete()) {
					AppLog.warn(
							"TT-FileDownloadTask",
							"Could not delete temporary file for download: "
									+ tmpFile.getAbsolutePath()
					);
					status = DownloadStatus.CLIENT_ERROR_WRITE;
					continue;
				}
				File outFile = callback.fileFor(fileId);
				// A null destination skips the id without changing the status.
				if (outFile == null) {
					AppLog.warn(
							"TT-FileDownloadTask",
							"Invalid file for download id " + HexUtils.byteStringToHex(fileId)
					);
					continue;
				}
				in = conn.getInputStream();
				// In encrypt mode the stream goes straight to the destination through
				// EncryptedFileUtils and the temp file is never written.
				if (encrypt) {
					boolean encryptedWrite = EncryptedFileUtils.writeToEncryptedFile(in, outFile,
							OurApplication.getContext());
					if (encryptedWrite) {
						AppLog.info(
								"TT-FileDownloadTask",
								"Downloaded and encrypted file from " + urlString
						);
					} else {
						AppLog.warn(
								"TT-FileDownloadTask",
								"Could not download and encrypt file from server.\n"
										+ "From: " + urlString + "\n"
										+ "To: " + outFile.getAbsolutePath()
						);
						status = DownloadStatus.CLIENT_ERROR_WRITE_ENCRYPT;
					}
					tmpFile.delete();
					continue;
				}
				// The body is written in full to the temp file and only renamed onto the
				// destination afterwards, so a failed copy does not write to the destination.
				out = new FileOutputStream(tmpFile);
				StreamUtils.copy(in, out);
				if (tmpFile.renameTo(outFile)) {
					AppLog.info(
							"TT-FileDownloadTask",
							"Downloaded file from " + urlString
					);
				} else {
					status = DownloadStatus.CLIENT_ERROR_WRITE;
					AppLog.warn(
							"TT-FileDownloadTask",
							"Could not rename completed download.\n"
									+ "From: " + tmpFile.getAbsolutePath() + "\n"
									+ "To: " + outFile.getAbsolutePath()
					);
				}
			} catch (Exception e) {
				// Any exception, such as a malformed URL or a broken stream, marks ERROR; the
				// finally block still closes the streams and disconnects.
				status = DownloadStatus.ERROR;
				AppLog.errorWithTrace(
						"TT-FileDownloadTask",
						"Error downloading file: " + HexUtils.byteStringToHex(fileId),
						e
				);
				continue;
			} finally {
				StreamUtils.closeQuietly(out);
				StreamUtils.closeQuietly(in);
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
		// Reached only after every id has been tried, pairing with onTaskStarted above.
		notificationManager.onTaskFinished(this);
		return status;
	}

	@Override
	protected void onPostExecute(DownloadStatus status) {
		// AsyncTask runs this on the UI thread, so the host's onStatus may touch UI state.
		callback.onStatus(status);
	}

	private final DownloadHost callback;
	/**
	 * Chooses the direct encrypted write instead of the temp file and rename.
	 */
	private final boolean encrypt;

	public FileDownloadTask(DownloadHost callback, boolean encrypt) {
		this.callback = callback;
		this.encrypt = encrypt;
	}

	public interface DownloadHost {

		/**
		 * Generates a URL from which the given file should be downloaded.
		 *
		 * @param fileId
		 * 		id of the file
		 * @return the download URL
		 */
		String urlFor(ByteString fileId);

		/**
		 * @param fileId
		 * 		id of the file
		 * @return The {@link File} to write the downloaded bytes to for the given fileId, or null
		 */
		File fileFor(ByteString fileId);

		/** Invoked on the UI thread with the final status of the task. */
		void onStatus(DownloadStatus status);
	}

	/** Status returned from the download task. */
	public enum DownloadStatus {
		OK,
		ERROR,
		CLIENT_ERROR_WRITE,
		CLIENT_ERROR_WRITE_ENCRYPT,
		REQ_DROPPED
	}
}
