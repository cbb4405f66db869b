/*
 * Stateless singleton factory that, on each call, asks the container for the set keyed by the a_3
 * class and wraps it in a new a_2.
 */
package vision.mlkit.base;

import M5.z_2;

import java.util.Set;

public final class DetectorCreatorFactory implements M5.f_2 {
    public static final DetectorCreatorFactory INSTANCE = new DetectorCreatorFactory();

    @Override
    public final Object d(z_2 container) {
        Set set = container.d(com.google.mlkit.vision.common.internal.a_2.a_3.class);
        return new com.google.mlkit.vision.common.internal.a_2(set);
    }
}
