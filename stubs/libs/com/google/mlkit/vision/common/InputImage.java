/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common is not served here); only the members the app calls.
 * An image read from a file also keeps the text written into the picture's metadata (EXIF UserComment), which
 * the text-recognition stand-in returns as what it recognised.
 */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;
    private final String description;

    private InputImage(Bitmap bitmap, int rotationDegrees, String description) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.description = description;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees, null);
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            String description = null;
            try (InputStream meta = context.getContentResolver().openInputStream(uri)) {
                // the raw bytes: getAttribute shows line breaks and other control characters as '?'
                byte[] comment = new android.media.ExifInterface(meta).getAttributeBytes(android.media.ExifInterface.TAG_USER_COMMENT);
                description = comment == null ? null : new String(comment, java.nio.charset.StandardCharsets.UTF_8).replace("\0", "");
            } catch (IOException | RuntimeException e) {
                description = null;
            }
            return new InputImage(bitmap, 0, description);
        }
    }

    /** The text written into the picture's metadata (EXIF UserComment), or null. */
    public String getDescriptionInternal() {
        return description;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
