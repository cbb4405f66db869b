package vision.mlkit.base;

import d4.i_2;

import java.util.concurrent.Callable;

public final class ModelPreloadCallable implements Callable {
    public static final ModelPreloadCallable INSTANCE = new ModelPreloadCallable();

    @Override
    public final Object call() {
        // Only references the logger; no preload work is done here.
        i_2 logger = MobileVisionBase.logger;
        return null;
    }
}
