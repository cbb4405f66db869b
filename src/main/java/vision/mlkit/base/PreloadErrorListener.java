/*
 * Singleton failure callback that ignores the exception and logs one fixed preload-error message
 * through MobileVisionBase.logger.
 */
package vision.mlkit.base;

import K4.f_2;

public final class PreloadErrorListener implements f_2 {
    public static final PreloadErrorListener INSTANCE = new PreloadErrorListener();

    @Override
    public final void g(Exception exc) {
        MobileVisionBase.logger.a("Error preloading model resource");
    }
}
