// What a label/value row's image load reports to: the row's progress bar, the address and the image view.
package app.common;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ImageLoadListener {
    public final ProgressBar progressBar;
    public final String address;
    public final ImageView imageView;

    public ImageLoadListener(ProgressBar progressBar, String address, ImageView imageView) {
        this.progressBar = progressBar;
        this.address = address;
        this.imageView = imageView;
    }
}
