/*
 * Lists the Items of an ItemList, one text row each; a click on a row posts that Item's value to itemSelected.
 */
package app.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.listeners.SwitchClickListener;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ItemList itemList;
    public final MutableLiveData<Object> itemSelected = new MutableLiveData<>();

    public ItemListAdapter(ItemList itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(itemList.items.get(position));
        holder.itemView.setOnClickListener(new SwitchClickListener(this, 2, holder));
    }
}
