/*
 * Callback that FrameHandler calls on the main thread for non-redraw messages.
 */
package animation.gif;

public interface FrameListener {
    void onFrame();
}
