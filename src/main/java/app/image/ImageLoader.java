// The image loader the label/value rows use (LabelValueAdapter): a request per address, shown through app.media.ImageLoader.
package app.image;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** A request for the image at the address (a web address or a file/content URI). */
    public ImageRequest load(String address) {
        return new ImageRequest(address);
    }
}
