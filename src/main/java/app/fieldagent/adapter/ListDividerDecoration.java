package app.fieldagent.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom ItemDecoration that draws a bottom divider
 * for every item in the list except the last one.
 */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public ListDividerDecoration(@NonNull Drawable divider) {
        this.divider = divider;
    }

    /**
     * Reserves vertical space for the divider by adjusting
     * the bottom offset of each item (except the last).
     */
    @Override
    public final void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        int position = holder == null
                ? RecyclerView.NO_POSITION
                : holder.getAbsoluteAdapterPosition();

        int lastIndex = state.getItemCount() - 1;

        // Only apply spacing if the item is NOT the last one
        if (position < lastIndex) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    /**
     * Draws divider lines beneath each item except the last.
     */
    @Override
    public final void onDraw(
            @NonNull Canvas canvas,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }

            int left = 0;
            int right = parent.getWidth();
            int top = child.getBottom();
            int bottom = top + divider.getIntrinsicHeight();

            // Position the divider beneath the current item
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
