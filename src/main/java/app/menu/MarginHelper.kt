/*
 * Provides a view extension that rewrites all four margins at once. Any margin left out defaults
 * to the value the view already has.
 */
package app.menu

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

object MarginHelper {
    // Margins that are not passed keep the view's current value.
    fun View.applyMargins(
        top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
        end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    ) {
        // updateLayoutParams casts the params to MarginLayoutParams, runs this block and sets them
        // back on the view. If the params are another type, the four defaults above read as 0.
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = top
            this.bottomMargin = bottom
            this.marginStart = start
            this.marginEnd = end
        }
    }
}
