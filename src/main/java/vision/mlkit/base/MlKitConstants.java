package vision.mlkit.base;

import d4.i_2;

public final class MlKitConstants {
    public static final i_2 logger = new i_2("MLKitImageUtils", "");
    public static final MlKitConstants INSTANCE = new MlKitConstants();
}
