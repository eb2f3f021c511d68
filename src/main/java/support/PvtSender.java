/*
 * Opens the file either through the decrypting stream or directly, and decodes a bitmap from it.
 * The bitmap is returned as is when it already fits, or as a filtered, scaled copy otherwise. A
 * read failure is logged and yields null.
 */
package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorrorel.ttb.android.OurApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.logging.AppLog;
import app.ui.util.EncryptedFileUtils;

/**
 * Reads an image file of a managed directory, decrypting it when it was stored encrypted, and
 * scales it down to fit a size.
 */
public class PvtSender {
    private final File file;
    private final boolean encrypted;

    private PvtSender(File file, boolean encrypted) {
        this.file = file;
        this.encrypted = encrypted;
    }

    public static PvtSender create(File file, boolean encrypted) {
        return new PvtSender(file, encrypted);
    }

    /** The image with its longer side at most maxSizePixels; null when it can't be read. */
    public Bitmap scale(int maxSizePixels) {
        Bitmap bitmap;
        try (InputStream in = encrypted
                ? EncryptedFileUtils.openDecryptedStream(file, OurApplication.getContext())
                : new FileInputStream(file)) {
            // A null decrypting stream is treated like an image that can't be decoded, so the
            // result is null.
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            AppLog.errorWithTrace("TT-PvtSender", "Failed to read image " + file.getAbsolutePath(), e);
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSizePixels) {
            return bitmap;
        }
        // For example, a 4000×3000 image with maxSizePixels 1000 gives a factor of 0.25 and a
        // 1000×750 result, which keeps the aspect ratio.
        float factor = maxSizePixels / (float) longer;
        // Each side is kept at least one pixel, so a very thin image never scales to zero width or
        // height.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
    }
}
