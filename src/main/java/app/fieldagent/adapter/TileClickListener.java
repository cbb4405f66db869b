package app.fieldagent.adapter;

import android.view.View;

import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;

/**
 * Click listener for tiles.
 *
 * Forwards click events to the {@link TileAdapter.OnTileClickListener}
 * of the tile's view holder.
 */
public final class TileClickListener implements View.OnClickListener {

    public final TileAdapter.TileViewHolder holder;    // UI elements
    public final TileEntity tile;           // Actual tile data

    public TileClickListener(TileAdapter.TileViewHolder holder, TileEntity tile) {
        this.holder = holder;
        this.tile = tile;
    }

    /**
     * Handles tile click events.
     *
     * @param __ The clicked view (unused)
     */
    @Override
    public final void onClick(View __) {
        holder.listener.onTileClick(tile);
    }

}
