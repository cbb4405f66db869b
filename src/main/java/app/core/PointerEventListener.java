/*
 * Extends C0_2 with a single onPointerEvent callback that takes no arguments.
 */
package app.core;

import I0.C0_2;

public interface PointerEventListener extends C0_2 {
    void onPointerEvent();
}
