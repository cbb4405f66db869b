package app.priravio;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of items (such as the URLs of uploaded files) shown one row each in the layout the
 * subclass names. A row shows its item's name (the last part of its path) in the row's first text
 * view, carries the item as its tag, and reports clicks to clickListener when one is set.
 */
public abstract class LayoutListAdapter extends RecyclerView.Adapter<LayoutListAdapter.ItemViewHolder> {
    public final List items;
    public View.OnClickListener clickListener;

    public LayoutListAdapter(List items) {
        this.items = items;
    }

    /** The layout of one row. */
    public abstract int getItemLayout();

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        Object item = items.get(position);
        View row = holder.itemView;
        row.setTag(item);
        TextView label = firstTextView(row);
        if (label != null) {
            String text = String.valueOf(item);
            String name = Uri.parse(text).getLastPathSegment();
            label.setText(name != null ? name : text);
        }
        row.setOnClickListener(clickListener);
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
