/*
 * Holds the views of one menu row shown in a RecyclerView. The child views are looked up once when
 * the holder is built, and the image view is looked up on its first read. Construction also clears
 * the vertical margins of one child. `itemData` starts null and holds whatever menu data is set on
 * the holder.
 */
package app.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.ListMenuItemView
import androidx.recyclerview.widget.RecyclerView
import app.menu.MarginHelper.applyMargins
import app.util.dpToPx

internal class MenuItemViewHolder(val menuItemView: ListMenuItemView) : RecyclerView.ViewHolder(menuItemView) {
    /**
     * The container is not looked up by its own id; it is the parent of the title text view.
     */
    val titleContainer: ViewGroup = menuItemView.findViewById<TextView>(2131364147).parent as ViewGroup
    val groupView: View = menuItemView.findViewById(2131362396)
    /**
     * Found on first read and then cached; the NONE mode adds no locking, so it should only be
     * read from one thread.
     */
    val lazyImageView: ImageView? by lazy(LazyThreadSafetyMode.NONE) {
        menuItemView.findViewById<ImageView>(2131363334)
    }

    val submenuArrow: ImageView = menuItemView.findViewById(2131364038)

    var itemData: MenuAdapter.MenuItemData? = null

    init {
        // Only the top and bottom margins become zero; the start and end margins keep their
        // current values through applyMargins' defaults.
        menuItemView.findViewById<View>(2131363307).applyMargins(top = 0, bottom = 0)
    }

    fun dpToPx(dp: Int): Int {
        return menuItemView.context.dpToPx(dp)
    }
}
