package app.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

public final class AssetRequestHandler extends AgentSupportComponent {
    private static final int ASSET_PREFIX_LENGTH =
            (ContentResolver.SCHEME_FILE + ":///" + "android_asset" + "/").length();
    public final Object lock = new Object();
    public final Context context;
    public AssetManager assetManager;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandle(SimNumberWatcher data) {
        Uri uri = data.uri;
        // The empty-path check runs first, so get(0) is only reached when a segment exists.
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final Result load(SimNumberWatcher data, int bytesPerSecond) {
        try {
            // The AssetManager is fetched lazily and at most once, under lock.
            if (assetManager == null) {
                synchronized (lock) {
                    if (assetManager == null) {
                        assetManager = context.getAssets();
                    }
                }
            }
            wa.p_2 source = E1.b_2.r(assetManager.open(data.uri.toString().substring(ASSET_PREFIX_LENGTH)));
            return new Result(source, 2);
        } catch (IOException e) {
            // sneakyThrow always throws, so this throw only satisfies the compiler, and the
            // IOException reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through without
        // being wrapped.
        throw (T) thrown;
    }
}
