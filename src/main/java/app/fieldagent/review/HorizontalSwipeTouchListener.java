/*
 * Lets a RecyclerView take over mostly sideways drags. A down event records the start point, and a
 * move event is intercepted when it strays from that point more horizontally than vertically.
 */
package app.fieldagent.review;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSwipeTouchListener implements RecyclerView.OnItemTouchListener {
    public float downX;
    public float downY;

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; no other action is ever intercepted.
        if (action != 0) {
            if (action != 2) {
                return false;
            }

            // Intercept moves that are mostly horizontal and longer than 5px
            float x = e.getX() - this.downX;
            float y = e.getY() - this.downY;
            // For example, a move of 8px right and 3px down is intercepted, while 4px right is
            // not, being under the 5px threshold.
            return Math.abs(x) > Math.abs(y) && Math.abs(x) > 5.0f;
        }

        this.downX = e.getX();
        this.downY = e.getY();
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
