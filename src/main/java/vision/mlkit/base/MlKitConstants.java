/*
 * Holds one shared GmsLogger tagged MLKitImageUtils and a singleton instance, with no other state.
 */
package vision.mlkit.base;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitConstants {
    public static final GmsLogger logger = new GmsLogger("MLKitImageUtils", "");
    public static final MlKitConstants INSTANCE = new MlKitConstants();
}
