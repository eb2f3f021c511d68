package app.ui.util;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import app.dailylog.StreamUtils;
import app.dailylog.StringUtils;
import app.logging.AppLog;

/**
 * Collection of utility functions for writing and reading encrypted files.
 */
public class EncryptedFileUtils {
    private static final String logTag = "TT-FileEncryptionUtils";

    /**
     * Encrypts the copy of a file and writes it to a new file.
     *
     * @param unencryptedFile the file that we want to encrypt
     * @param encryptedFile the file that we will write the encrypted file to
     * @param context the context
     * @return true if the file was encrypted, false otherwise
     */
    public static boolean copyToEncryptedFile(File unencryptedFile, File encryptedFile, Context context) {
        FileInputStream inputStream;
        try {
            // A missing source file is logged and reported as false rather than thrown.
            inputStream = new FileInputStream(unencryptedFile);
        } catch (FileNotFoundException fileNotFoundException) {
            AppLog.errorWithTrace(logTag, "Failed to find file: " + unencryptedFile.getAbsolutePath(), fileNotFoundException);
            return false;
        }
        try {
            return writeToEncryptedFile(inputStream, encryptedFile, context);
        } finally {
            try {
                inputStream.close();
            } catch (IOException closeException) {
                AppLog.warnWithTrace(logTag, "Failed to close file: " + unencryptedFile.getAbsolutePath(), closeException);
            }
        }
    }

    /**
     * Encrypts the data in an input stream and writes it to a file.
     *
     * @param inputStream the decrypted data that we want to encrypt
     * @param targetFile the file that we will write the encrypted file to
     * @param context the context
     * @return true if the file was encrypted, false otherwise
     */
    public static boolean writeToEncryptedFile(InputStream inputStream, File targetFile, Context context) {
        // A null instance has already been logged at creation. The write is then skipped and false
        // is returned.
        EncryptedFile encryptedFile = createEncryptedFile(targetFile, context);
        return encryptedFile != null && writeStream(inputStream, encryptedFile);
    }

    /**
     * Instantiates a new EncryptedFile object.
     *
     * @param targetFile the file that we will need to work with
     * @param context the context
     * @return the EncryptedFile or null
     */
    private static EncryptedFile createEncryptedFile(File targetFile, Context context) {
        EncryptedFile encryptedFile = null;
        try {
            String masterKey = getMasterKey();
            // AES-256-GCM content encryption in 4 KB segments with HKDF-derived keys. Reading and
            // writing share this method, so files are always opened with the same scheme they were
            // written with.
            EncryptedFile.Builder builder = new EncryptedFile.Builder(targetFile, context, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB);
            encryptedFile = builder.build();
        } catch (Exception createFileException) {
            AppLog.errorWithTrace(logTag, "Failed to create encrypted file instance: " + targetFile.getAbsolutePath(), createFileException);
        }
        return encryptedFile;
    }

    private static String getMasterKey() {
        try {
            // Any failure is recorded in Crashlytics and logged, then reported as null instead of
            // thrown.
            return MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (Exception getMasterKeyException) {
            FirebaseCrashlytics.getInstance().recordException(getMasterKeyException);
            AppLog.warnWithTrace(logTag, "Failed to get or create master key", getMasterKeyException);
            return null;
        }
    }

    /**
     * Decrypts a file and returns a FileInputStream for reading the unencrypted data.
     * Callers must be careful to close the returned stream to prevent leaks.
     *
     * @param targetFile the file that we will be decrypting
     * @param context the context
     * @return the FileInputStream of the decrypted data or null
     */
    public static FileInputStream openDecryptedStream(File targetFile, Context context) {
        FileInputStream decryptedStream = null;
        try {
            EncryptedFile encryptedFile = createEncryptedFile(targetFile, context);
            if (encryptedFile != null) {
                // The caller owns the returned stream and must close it.
                decryptedStream = encryptedFile.openFileInput();
            }
        } catch (GeneralSecurityException | IOException fileOpenException) {
            AppLog.errorWithTrace(logTag, "Failed to decrypt file: " + targetFile.getAbsolutePath(), fileOpenException);
        }
        return decryptedStream;
    }

    /**
     * Writes the data from an input stream into the encrypted file.
     *
     * @param inputStream the input stream
     * @param encryptedFile the encrypted instance of the output file
     * @return true if the data was written to an encrypted file, otherwise false
     */
    private static boolean writeStream(InputStream inputStream, EncryptedFile encryptedFile) {
        if (inputStream == null) {
            AppLog.error(logTag, "Failed to write to encrypted file, input stream is null.");
            return false;
        }

        // Only the output stream is closed here; the input stream remains with its owner.
        try {
            OutputStream outputStream = encryptedFile.openFileOutput();
            StreamUtils.copy(inputStream, outputStream);
            outputStream.flush();
            outputStream.close();
            return true;
        } catch (GeneralSecurityException | IOException writeFileException) {
            AppLog.errorWithTrace(logTag, "Failed to write to encrypted file", writeFileException);
            return false;
        }
    }

    /**
     * Determines whether encryption library is functional.
     *
     * @return {@code true} if encryption will work, {@code false} otherwise
     */
    public static boolean isEncryptionAvailable() {
        // Each call retrieves the key again. A null or empty key counts as unavailable.
        String masterKey = getMasterKey();
        return !StringUtils.isNullOrEmpty(masterKey);
    }
}
