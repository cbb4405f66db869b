package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Names the files the app uploads to the backend's file storage: the owner's id (when given), a
 * random part so that two uploads never share a name, and the local file's own name.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    private static final ExecutorService downloads = Executors.newFixedThreadPool(2);

    /**
     * Shows the image at {@code uri} in {@code view}: a file or content URI is set at once, a web address is
     * fetched off the main thread and shown when it arrives (unless the view was given another image
     * meanwhile). A null URI clears the view.
     */
    public static void load(Uri uri, ImageView view) {
        load(uri, view, null);
    }

    /**
     * The MIME type of the file at {@code url}, from its extension (for example image/jpeg for a
     * .jpg), or {@code fallback} when the extension is unknown.
     */
    public static String getMimeType(String url, String fallback) {
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(url);
        String type = extension == null ? null
                : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
        return type != null ? type : fallback;
    }

    /** Same as {@link #load(Uri, ImageView)}, showing {@code progressBar} while a web image downloads. */
    public static void load(Uri uri, ImageView view, ProgressBar progressBar) {
        view.setTag(uri);
        String scheme = uri == null ? null : uri.getScheme();
        if (uri == null || !("http".equals(scheme) || "https".equals(scheme))) {
            if (uri == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageURI(uri);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        downloads.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(uri.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                timber.log.Timber.e(e);
            }
            Bitmap loaded = bitmap;
            view.post(() -> {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (uri.equals(view.getTag()) && loaded != null) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }

    /** Same as {@link #fileName(String, String)}: the storage path an upload of {@code uriString} is saved under. */
    public static String getSaveIdPath(String uriString, String ownerId) {
        return fileName(uriString, ownerId);
    }

    public static String fileName(String uriString, String ownerId) {
        String localName = uriString == null ? null : Uri.parse(uriString).getLastPathSegment();
        if (localName == null || localName.isEmpty()) {
            localName = "file";
        }
        String unique = UUID.randomUUID().toString();
        return ownerId == null || ownerId.isEmpty() ? unique + "_" + localName : ownerId + "_" + unique + "_" + localName;
    }
}
