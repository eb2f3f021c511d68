// Stand-in for androidx.security.crypto.EncryptedFile (androidx.security:security-crypto, not served by the
// registry). Only the members the app calls. Files are encrypted for real with AES-256-GCM (javax.crypto):
// a random 12-byte IV, then the ciphertext with its tag. The 256-bit key of each master key alias is made
// at random on first use and kept in the app's private preferences, as there is no Android keystore here.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedFile {
    private static final int IV_LENGTH = 12;

    public enum FileEncryptionScheme {
        AES256_GCM_HKDF_4KB
    }

    private final File file;
    private final SecretKeySpec key;

    private EncryptedFile(File file, SecretKeySpec key) {
        this.file = file;
        this.key = key;
    }

    /** Writing is allowed only to a file that does not exist yet. */
    public FileOutputStream openFileOutput() throws GeneralSecurityException, IOException {
        if (file.exists()) {
            throw new IOException("output file already exists, please use a new file: " + file.getName());
        }
        return new FileOutputStream(file) {
            private final ByteArrayOutputStream plain = new ByteArrayOutputStream();
            private boolean closed;

            @Override
            public void write(int b) {
                plain.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                plain.write(b, off, len);
            }

            @Override
            public void close() throws IOException {
                if (closed) {
                    return;
                }
                closed = true;
                try {
                    byte[] iv = new byte[IV_LENGTH];
                    new SecureRandom().nextBytes(iv);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                    super.write(iv, 0, iv.length);
                    byte[] sealed = cipher.doFinal(plain.toByteArray());
                    super.write(sealed, 0, sealed.length);
                } catch (GeneralSecurityException e) {
                    throw new IOException(e);
                } finally {
                    super.close();
                }
            }
        };
    }

    public FileInputStream openFileInput() throws GeneralSecurityException, IOException {
        if (!file.exists()) {
            throw new IOException("file doesn't exist: " + file.getName());
        }
        byte[] data = Files.readAllBytes(file.toPath());
        if (data.length < IV_LENGTH) {
            throw new GeneralSecurityException("file is too short to be encrypted: " + file.getName());
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOf(data, IV_LENGTH)));
        final ByteArrayInputStream plain = new ByteArrayInputStream(
                cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH));
        return new FileInputStream(file) {
            @Override
            public int read() {
                return plain.read();
            }

            @Override
            public int read(byte[] b, int off, int len) {
                return plain.read(b, off, len);
            }

            @Override
            public int read(byte[] b) {
                return plain.read(b, 0, b.length);
            }

            @Override
            public long skip(long n) {
                return plain.skip(n);
            }

            @Override
            public int available() {
                return plain.available();
            }
        };
    }

    public static final class Builder {
        private final File file;
        private final Context context;
        private final String masterKeyAlias;

        public Builder(File file, Context context, String masterKeyAlias, FileEncryptionScheme scheme) {
            this.file = file;
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.masterKeyAlias = masterKeyAlias;
        }

        public EncryptedFile build() throws GeneralSecurityException, IOException {
            if (masterKeyAlias == null) {
                throw new GeneralSecurityException("no master key");
            }
            SharedPreferences keys = context.getSharedPreferences("__androidx_security_crypto_keys__", Context.MODE_PRIVATE);
            String stored = keys.getString(masterKeyAlias, null);
            byte[] material;
            if (stored == null) {
                material = new byte[32];
                new SecureRandom().nextBytes(material);
                keys.edit().putString(masterKeyAlias, Base64.encodeToString(material, Base64.NO_WRAP)).commit();
            } else {
                material = Base64.decode(stored, Base64.NO_WRAP);
            }
            return new EncryptedFile(file, new SecretKeySpec(material, "AES"));
        }
    }
}
