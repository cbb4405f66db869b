/*
 * Decides whether the installed Play Store is recent enough for the Install Referrer check. It
 * gets a PackageInfoProvider for the runtime's context, reads the versionCode of the Play Store
 * package and compares it with a fixed minimum. A missing provider and any thrown exception are
 * both logged at info level and reported as false, so callers never see an exception.
 */
package app.event;

import com.google.android.gms.common.util.VisibleForTesting;

import app.util2.PackageInfoProvider;
import app.util2.PackageInfoProviderHolder;

public final class PlayStoreVersionChecker {
    public final MeasurementRuntime appMeasurement;

    public PlayStoreVersionChecker(Uploader uploader) {
        // Only the uploader's runtime is kept, because the check needs nothing else: its context
        // for the lookup and its logger for failures.
        this.appMeasurement = uploader.runtime;
    }

    @VisibleForTesting
    public final boolean isPlayStoreCompatible() {
        MeasurementRuntime appMeasurement = this.appMeasurement;
        try {
            PackageInfoProvider provider = PackageInfoProviderHolder.getProvider(appMeasurement.context);
            if (provider == null) {
                Logger logger = appMeasurement.logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.info.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // The comparison is inclusive, so a versionCode equal to the threshold counts as
            // compatible.
            return provider.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            Logger logger2 = appMeasurement.logger;
            MeasurementRuntime.ensureInitialized(logger2);
            logger2.info.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
