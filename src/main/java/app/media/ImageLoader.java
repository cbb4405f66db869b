package app.media;

import android.net.Uri;

import java.util.UUID;

/**
 * Names the files the app uploads to the backend's file storage: the owner's id (when given), a
 * random part so that two uploads never share a name, and the local file's own name.
 */
public final class ImageLoader {
    private ImageLoader() {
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
