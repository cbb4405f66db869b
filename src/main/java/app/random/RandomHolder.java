/*
 * Base type that also chooses the shared RandomProvider once, when the class loads: a thread-local
 * provider when SdkInfo reports an SDK level below 34, otherwise FallbackRandomProvider.
 */
package app.random;

import app.util.errors.DefaultHolder;
import platformrandom.FallbackRandomProvider;
import sdk.SdkInfo;

import java.io.Serializable;

public abstract class RandomHolder {

    public static final Default DEFAULT = new Default();
    public static final RandomProvider PROVIDER;

    static {
        DefaultHolder.defaultInstance.getClass();
        Integer num = SdkInfo.Version.sdkInt;
        // A null SDK level also selects the fallback provider.
        PROVIDER = (num != null && num.intValue() < 34) ? new ThreadLocalRandomProvider() : new FallbackRandomProvider();
    }

    public static final class Default extends RandomHolder implements Serializable {
    }
}
