/*
 * Renders tiles as cards showing a title, an optional icon, colours and an unavailable marker, and
 * forwards a tap on a card to one OnTileClickListener. The constructor, setTiles and setItems all
 * replace the dataset through setTiles: an empty current list is swapped with a full refresh,
 * otherwise DiffUtil compares old and new tiles by text and icon and dispatches fine-grained
 * updates. Each bind attaches a TileClickListener that reads the listener stored in the view
 * holder.
 */
package app.fieldagent.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.installer.ViewInflater;

import com.google.android.material.card.MaterialCardView;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter responsible for rendering a list of tiles.
 *
 * Each tile represents an action/menu item that can be clicked.
 */
public final class TileAdapter extends RecyclerView.Adapter {

    /** Callback interface to receive tile click events. */
    public interface OnTileClickListener {
        void onTileClick(@NonNull TileEntity item);
    }

    public final OnTileClickListener listener;   // external click handler
    public List<TileEntity> tiles;               // backing dataset

    public TileAdapter(@NonNull OnTileClickListener listener) {
        this.tiles = new ArrayList<>();
        this.listener = listener;
        // tiles is empty here, so setTiles takes its first branch: it reassigns the same empty
        // list and calls notifyDataSetChanged.
        setTiles(tiles);  // initialize dataset (calls notifyDataSetChanged)
    }

    /** Returns the total number of tiles. */
    @Override
    public int getItemCount() {
        // A null list is reported as zero tiles.
        return tiles == null
                ? 0
                : tiles.size();
    }

    /** Creates a new ViewHolder by inflating the tile layout. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(
                parent,
                R.layout.item_tile,
                parent,
                false
        );
        // The holder keeps the listener so TileClickListener can reach it through holder.listener.
        return new TileViewHolder(view, listener);
    }

    /** Binds tile data (icon, title, background) to the ViewHolder. */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TileViewHolder viewHolder = (TileViewHolder) holder;

        TileEntity entity = tiles.get(position);
        int defIndex = TileViewHolder.DEFAULT_INDEX;

        String title = entity.getText();
        viewHolder.titleView.setText(title);

        // ---- Icon handling ----
        if (entity.getIcon() < 1) {
            // No icon configured → hide icon view
            viewHolder.iconView.setVisibility(View.GONE);
        } else {
            // Icon available → show and set resource
            viewHolder.iconView.setVisibility(View.VISIBLE);
            // Reached only for positive values, so an icon of 0 or a negative value leaves the
            // view hidden.
            viewHolder.iconView.setImageResource(entity.getIcon());
        }

        // ---- Colors & availability ----
        viewHolder.cardView.setCardBackgroundColor(
                entity.getBgColor()
        );
        viewHolder.cardView.setStrokeColor(
                entity.getStrokeColor()
        );
        // The unavailable marker is visible exactly when isAvailable is false.
        viewHolder.availabilityView.setVisibility(
                entity.isAvailable() ? View.GONE : View.VISIBLE
        );

        // ---- Click handling ----
        TileClickListener clickListener = new TileClickListener(viewHolder, entity);
        // A fresh listener per bind, so a recycled holder always reports the tile it currently
        // shows.
        viewHolder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Updates the dataset and refreshes the RecyclerView.
     */
    public final void setTiles(@NonNull List<TileEntity> newTiles) {
        // With no old items to diff against, the new list replaces the empty or null one and every
        // row is redrawn.
        if (tiles == null || tiles.isEmpty()) {
            tiles = newTiles;
            notifyDataSetChanged();
        } else {
            // calculateDiff runs synchronously on the calling thread. The callback reads the tiles
            // field, so it sees the old list only because the field is reassigned after this call
            // returns.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public final int getNewListSize() {
                    return newTiles.size();
                }

                @Override
                public final int getOldListSize() {
                    return tiles.size();
                }

                @Override
                public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {

                    String oldAccount = tiles.get(oldItemPosition).getText();
                    String newAccount = newTiles.get(newItemPosition).getText();

                    int oldIcon = tiles.get(oldItemPosition).getIcon();
                    int newIcon = newTiles.get(newItemPosition).getIcon();

                    // Only text and icon are compared, so a tile whose colours or availability
                    // change while its text and icon stay the same is not rebound; the old tile's
                    // text must be non-null.
                    return oldAccount.equals(newAccount) && oldIcon == newIcon;
                }

                @Override
                public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
                    String oldAccount = tiles.get(oldItemPosition).getText();
                    String newAccount = newTiles.get(newItemPosition).getText();

                    int oldIcon = tiles.get(oldItemPosition).getIcon();
                    int newIcon = newTiles.get(newItemPosition).getIcon();

                    // Identity uses the same test as contents, so changing a tile's text or icon
                    // turns it into a removal plus an insertion rather than a change.
                    return oldAccount.equals(newAccount) && oldIcon == newIcon;
                }
            });
            // Set before dispatch so that rows rebound by the dispatched updates read from the new
            // list.
            this.tiles = newTiles;

            diffResult.dispatchUpdatesTo(this);
        }
    }

    /** Same as setTiles (the name the tab observers call). */
    public final void setItems(@NonNull List<TileEntity> newTiles) {
        // Delegates wholly, so both entry points share the same refresh and diffing rules.
        setTiles(newTiles);
    }

    /**
     * ViewHolder holding references to tile UI components.
     */
    public static final class TileViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_INDEX = 0;

        public final OnTileClickListener listener;
        public final TextView titleView;
        public final AppCompatImageView iconView;
        public final MaterialCardView cardView;
        public final View availabilityView;

        public TileViewHolder(@NonNull View itemView, @NonNull OnTileClickListener listener) {
            super(itemView);

            this.listener = listener;
            this.titleView = itemView.findViewById(R.id.txt_tile_title);
            this.iconView = itemView.findViewById(R.id.img_icon);
            this.cardView = itemView.findViewById(R.id.card);
            this.availabilityView = itemView.findViewById(R.id.view_unavailable);
        }
    }
}
