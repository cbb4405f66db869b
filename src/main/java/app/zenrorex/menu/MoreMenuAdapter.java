/*
 * RecyclerView adapter that shows the entries of an XML menu resource as icon-and-title rows. The
 * constructor inflates the menu once and copies its items into a list. Binding reads the icon and
 * title from each item and wires the row so that a tap reaches the shared click listener with that
 * item.
 */
package app.zenrorex.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.installer.ViewInflater;
import callbacks.PopupMenuClickListener;

import java.util.ArrayList;

public final class MoreMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList items;
    public final MoreMenuItemClickListener listener;

    public MoreMenuAdapter(Context context, MoreMenuItemClickListener listener) {
        items = new ArrayList();
        this.listener = listener;

        // The PopupMenu only serves as a MenuBuilder to inflate into. The detached view just
        // anchors it, and the popup is never shown.
        View view = new View(context);
        PopupMenu anchoredMenu = new PopupMenu(context, view);
        MenuBuilder menu = (MenuBuilder) anchoredMenu.getMenu();
        new SupportMenuInflater(context).inflate(2131689477, menu);

        // Items are copied in menu order, so adapter positions follow the order of the menu
        // resource. An empty menu gives zero rows.
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;

        MenuItem item = (MenuItem) items.get(position);
        Drawable icon = item.getIcon();
        holder.iconView.setImageDrawable(icon);
        holder.titleView.setText(item.getTitle());

        // A new listener is created on each bind and carries the current item, so a recycled row
        // forwards the item it now shows rather than an earlier one.
        holder.itemContainer.setOnClickListener(new PopupMenuClickListener(listener, 1, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching them to the parent, because RecyclerView adds them
        // itself.
        View view = ViewInflater.inflate(parent, 2131558736, parent, false);
        return new MenuViewHolder(view);
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final View itemContainer;
        public final ImageView iconView;
        public final TextView titleView;

        /**
         * Looks up the three row views once per holder, so binding does no view searches.
         */
        public MenuViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(2131362410);
            iconView = itemView.findViewById(2131363336);
            titleView = itemView.findViewById(2131364150);
        }

    }

}
