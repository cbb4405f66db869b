package app.fieldagent.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

/**
 * Base ViewHolder for binding FloatCashEntity items together with an analytics tracker.
 *
 * Provides a common contract for ViewHolders that display Float/Cash activities.
 */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Binds a FloatCashEntity object to the UI elements.
     *
     * Subclasses must implement this method to populate their views.
     *
     * @param tracker The analytics tracker.
     * @param payload The transaction data to display.
     */
    public abstract void bind(AnalyticsTracker tracker, FloatCashEntity payload);

    /**
     * @param itemView The root view of the inflated layout.
     */
    public BindableViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
