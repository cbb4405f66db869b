/*
 * Static wrappers for platform calls: a predefined vibration effect and two ways to set a
 * RenderNode's bounds.
 */
package app.util;

import android.graphics.RenderNode;
import android.os.VibrationEffect;

public final class RenderNodeUtils {

    public static VibrationEffect createDoubleClickEffect() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK);
    }

    /**
     * Anchors the node at the origin, so its bounds run from 0,0 to width,height.
     */
    public static void setSize(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }
}
