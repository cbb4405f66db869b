package app.barcode;

/**
 * A barcode to print: its content, the ESC/POS symbology number (GS k m), the module width and the
 * height in dots, and where the human readable text goes (GS H n: 0 none, 1 above, 2 below).
 */
public final class BarcodeSpec {
    public final String content;
    public final int symbology;
    public final int width;
    public final int height;
    public final int hriPosition;

    public BarcodeSpec(String content, int symbology, int width, int height, int hriPosition) {
        this.content = content;
        this.symbology = symbology;
        this.width = width;
        this.height = height;
        this.hriPosition = hriPosition;
    }

    /** Number of characters sent as barcode data. */
    public int dataLength() {
        return content.length();
    }
}
