/*
 * When a row's remove button is clicked, removes one entry from an ImageListAdapter's url list,
 * reports the change through the adapter's a field, then forwards the click.
 */
package app.priravio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickDispatcher;

import java.util.List;

public final class ItemRemoveClickListener implements View.OnClickListener{

    public final ImageListAdapter adapter;
    public final int position;

    public ItemRemoveClickListener(final ImageListAdapter adapter, final int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageListAdapter owner = this.adapter;
        int position=this.position;
        List<String> items = owner.urls;
        // List.remove(Object) drops the first equal string, so with duplicate urls an earlier copy
        // is removed instead of the one at position.
        owner.urls.remove(items.get(position));

        owner.notifyItemRangeRemoved(position, 1);
        owner.notifyItemRangeChanged(position, items.size());

    // Forwarded only after the list is updated; a null listener is skipped.
    ClickDispatcher listener = owner.clickListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
