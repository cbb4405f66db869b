/*
 * Wraps a bitmap together with its width and height, and builds one from an image URI by decoding
 * it through the media store, correcting its orientation from EXIF metadata for content and file
 * URIs, and recording a rate-limited input-image log event. The static loader decodes and
 * transforms the bitmap, then constructs the wrapper. It then fetches a logger under the registry
 * lock. If the last event of this type is older than 30 seconds, it queues a log task on the
 * main-thread executor with the image's format, source, size, dimensions and load duration.
 */
package image;

import util.EventHolder;

import tasks.Task;

import mlkit.IdentificationDocFetchCallback;
import app.mlkit.tasks.MainThreadExecutor;

import app.di.InjectingApplication;

import exif.ExifReader;

import vision.mlkit.base.MlKitConstants;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.google.gson.internal.b_2;

import common.AgentWithRelationsCallable;
import common.ArgumentChecks;
import common.VersionInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import codec.LoggingOptions;
import codec.LogTask;
import codec.EventLogger;
import codec.LoggerRegistry;
import codec.InputFormat;
import codec.ImageInfoBuilder;
import codec.InputSource;
import codec.ImageInfo;
import codec.EventType;

/** Holds a {@link android.graphics.Bitmap} image input. */
public final class BitmapImage implements IdentificationDocFetchCallback {
    /**
     * The constructor always stores -1 here, even for images the loader has already rotated.
     */
    public final int rotation;
    public final int width;
    public final int height;
    public volatile Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        // Width and height are captured once here, so a later reassignment of the bitmap field
        // does not update them.
        ArgumentChecks.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = -1;
    }

    public static BitmapImage loadOrientedBitmap(final InjectingApplication application, Uri imageUri)
            throws IOException {
        ArgumentChecks.checkArgumentNotNull("Please provide a valid Context", application);
        ArgumentChecks.checkArgumentNotNull("Please provide a valid imageUri", imageUri);
        long elapsedTimeMs = SystemClock.elapsedRealtime();
        ContentResolver resolver = application.getContentResolver();
        AgentWithRelationsCallable logger = MlKitConstants.logger;

        Bitmap loadedBitmap = null;
        try {
            loadedBitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri);
            // A null decode result is turned into an IOException, so callers see one failure type
            // for unreadable URIs.
            if (loadedBitmap == null) {
                throw new IOException("The image Uri could not be resolved.");
            }

            int rotation = 0;
            // Orientation is read only for content and file URIs; any other scheme keeps rotation
            // 0, and the bitmap is used as decoded.
            if ("content".equals(imageUri.getScheme()) || "file".equals(imageUri.getScheme())) {
                ExifReader exif = null;
                // The stream is closed by try-with-resources; if opening it fails, the error is
                // only logged and exif stays null, so rotation falls back to 0.
                try (InputStream imageStream = resolver.openInputStream(imageUri)) {
                    exif = imageStream == null ? null : new ExifReader(imageStream);
                } catch (IOException e) {
                    logger.log("failed to open file to read rotation meta data: " + imageUri);
                }

                rotation = exif != null ? exif.getOrientation() : 0;
            }

            Matrix matrix;

            // Each orientation value maps to a flip, a rotation or both; for example, 6 rotates by
            // 90 degrees and 7 rotates by -90 then mirrors horizontally, while any unlisted value,
            // including 0, leaves the bitmap untouched.
            switch (rotation) {
                default:
                    matrix = null;
                    break;
                case 4:
                    matrix = new Matrix();
                    matrix.postScale(1.0F, -1.0F);
                    break;
                case 5:
                    matrix = new Matrix();
                    matrix.postRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 6:
                    matrix = new Matrix();
                    matrix.postRotate(90.0F);
                    break;
                case 7:
                    matrix = new Matrix();
                    matrix.postRotate(-90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 8:
                    matrix = new Matrix();
                    matrix.postRotate(-90.0F);
                    break;
                case 3:
                    matrix = new Matrix();
                    matrix.postRotate(180.0F);
                    break;
                case 2:
                    matrix = new Matrix();
                    matrix.postScale(-1.0F, 1.0F);
            }

            if (matrix != null) {
                Bitmap rotatedBitmap =
                        Bitmap.createBitmap(
                                loadedBitmap,
                                0,
                                0,
                                loadedBitmap.getWidth(),
                                loadedBitmap.getHeight(),
                                matrix,
                                /* filter =*/ true);
                // createBitmap can return the source itself, so the original is recycled only when
                // a new bitmap was actually produced.
                if (loadedBitmap != rotatedBitmap) {
                    loadedBitmap.recycle();
                    loadedBitmap = rotatedBitmap;
                }
            }
        } catch (FileNotFoundException e) {
            logger.log("Could not open file: " + imageUri);
            throw e;
        }

        BitmapImage bitmap = new BitmapImage(loadedBitmap);
        int height = loadedBitmap.getHeight();
        int width = loadedBitmap.getWidth();
        // Dimensions and byte size come from the final, possibly rotated bitmap, so the logged
        // values match the returned image.
        int bitmapSize = loadedBitmap.getAllocationByteCount();
        EventLogger bitmapCallMetadata;
        synchronized (LoggerRegistry.class) {
            // Both required logging options are set, so this check never fails.
            byte setOptions = (byte) ((byte) 1 | 2);
            if (setOptions != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setOptions & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setOptions & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            bitmapCallMetadata = LoggerRegistry.getLogger(new LoggingOptions());
        }
        // The load duration covers decoding, orientation handling and wrapper construction,
        // measured from the start of the method.
        long finalElapsedTimeMs = SystemClock.elapsedRealtime() - elapsedTimeMs;
        EventType eventCode = EventType.INPUT_IMAGE_CONSTRUCTION;
        long now = SystemClock.elapsedRealtime();
        HashMap lastLogTimes = bitmapCallMetadata.lastLogTimes;
        // Logs this event at most once every 30 seconds.
        if (lastLogTimes.get(eventCode) == null
                || now - (Long) lastLogTimes.get(eventCode) > TimeUnit.SECONDS.toMillis(30L)) {
            lastLogTimes.put(eventCode, now);
            ImageInfoBuilder infoBuilder = new ImageInfoBuilder();
            infoBuilder.inputFormat = InputFormat.BITMAP;
            infoBuilder.source = InputSource.FILEPATH;
            // Masking clears the sign bit, so each logged value is non-negative, and a
            // non-negative input passes through unchanged.
            infoBuilder.byteCount = bitmapSize & 0x7fffffff;
            infoBuilder.height = height & 0x7fffffff;
            infoBuilder.width = width & 0x7fffffff;
            infoBuilder.durationMs = 0x7fffffffffffffffL & finalElapsedTimeMs;
            infoBuilder.rotationDegrees = 0;
            ImageInfo imageInfo = new ImageInfo(infoBuilder);
            b_2 event = new b_2();
            event.q = imageInfo;
            EventHolder eventHolder = new EventHolder(event);
            Task versionTask = bitmapCallMetadata.versionTask;
            // The version task's result is used only if the task completed successfully; otherwise
            // the version comes from the shared version info for this logger's library name.
            String version = versionTask.isSuccessful()
                    ? (String) versionTask.getResult()
                    : VersionInfo.instance.getVersion(bitmapCallMetadata.libraryName);
            // Logging runs asynchronously on the main-thread executor, so the method returns the
            // wrapper without waiting for the event to be sent.
            MainThreadExecutor.INSTANCE.execute(new LogTask(bitmapCallMetadata, eventHolder, version));
        }

        return bitmap;
    }
}
