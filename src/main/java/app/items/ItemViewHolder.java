/*
 * One row of ItemListAdapter: shows its Item's label; a click on the row reports the Item's value
 * (ui.listeners.SwitchClickListener, variant 2).
 */
package app.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemList.Item model;
    public final TextView labelView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.labelView = itemView.findViewById(android.R.id.text1);
    }

    public final void bind(ItemList.Item item) {
        this.model = item;
        this.labelView.setText(item.label);
    }
}
