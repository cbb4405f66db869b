// One image request of app.image.ImageLoader: the address, prepared, then shown in an image view.
package app.image;

import android.net.Uri;
import android.widget.ImageView;

import app.common.ImageLoadListener;

public final class ImageRequest {
    public final String address;
    public Uri uri;

    public ImageRequest(String address) {
        this.address = address;
    }

    /** Parses the address (a malformed one throws, which the caller logs). */
    public void prepare() {
        uri = Uri.parse(address);
    }

    /** Shows the image in the view; the listener's progress bar shows while a web image downloads. */
    public void into(ImageView view, ImageLoadListener listener) {
        if (uri == null) {
            prepare();
        }
        app.media.ImageLoader.load(uri, view, listener.progressBar);
    }
}
