/*
 * Adds nothing to RasterImage; construction and printing behave exactly as in the parent.
 */
package app.escpos;

import app.print.PrintRequest;

public final class SimpleRasterImage extends RasterImage {
    public SimpleRasterImage(PrintRequest request, String align, byte[] image) {
        super(request, align, image);
    }
}
