/*
 * Runs once per frame while the scope is active and repositions the popup whenever its anchor view
 * has moved on screen.
 */
package app.popup

import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PopupPositionWatcher(
    private val popupLayout: PopupLayout,
) {

    suspend fun watch(scope: CoroutineScope) {
        while (scope.isActive) {
            withInfiniteAnimationFrameNanos {}
            popupLayout.run {
                // Copies the last known position before getLocationOnScreen overwrites the same
                // array with the current one.
                val (popupLeft, popupTop) = location
                anchorView.getLocationOnScreen(location)
                if (popupLeft != location[0] || popupTop != location[1]) {
                    // Runs only when x or y changed, so a still anchor causes no update.
                    updatePosition()
                }
            }
        }
    }
}
