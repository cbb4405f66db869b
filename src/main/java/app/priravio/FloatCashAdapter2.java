/*
 * Shows float cash requests as rows with a date, an amount and a status colored by outcome. The
 * row count is the size of the shared item list. Each holder inflates one row layout and caches
 * its three text views. Binding fills those views from the item at the given position and attaches
 * a click handler tied to that item and the given listener.
 */
package app.priravio;

import app.event.AmountFormatter;
import app.util.AppUtils;
import app.installer.ViewInflater;
import app.fieldagent.adapter.FloatCashRequestClickListener;

import viewmodel.ViewModelFactoryHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

public final class FloatCashAdapter2 extends RecyclerView.Adapter{

/**
 * Held by reference as passed in, so changes made to it elsewhere show on the next bind.
 */
public final List<FloatCashEntity> items;

    /**
     * Used to resolve status colors against its current theme.
     */
    public final Context context;

    public final ItemClickListener listener;

    public FloatCashAdapter2(final Context context, final List<FloatCashEntity> items,
                            final ItemClickListener listener) {
        this.items = items;
        this.context=context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FloatCashViewHolder h = (FloatCashViewHolder) holder;
        FloatCashEntity item = items.get(position);

        // createdAt is converted to milliseconds and shown as day, short month name and 24-hour
        // time.
        String formattedDate = String.valueOf(AppUtils.formatPatternDate("dd MMM HH:mm",
                AppUtils.toMillis(item.getCreatedAt())));
        h.dateText.setText(formattedDate);
        // Status is lowercased before display, and the same lowercase value drives the color
        // switch, so matching ignores the case the item carries.
        String status = AppUtils.capitalize(item.getStatus().toLowerCase());
        h.statusText.setText(status);


         String amount=  ViewModelFactoryHelper.join(item.getCurrency()," ", AmountFormatter.formatAmount(item.getAmount()));
         h.amountText.setText(amount);

        // Cancelled and rejected get the failed color, approved and disbursed get the completed
        // color, and any other status gets the primary color.
        switch (item.getStatus().toLowerCase()) {
            case "cancelled":
            case "rejected":
                h.statusText.setTextColor(context.getResources().getColor(R.color.status_failed, context.getTheme()));
                break;
            case "approved":
            case "disbursed":
                h.statusText.setTextColor(context.getResources().getColor(R.color.status_completed, context.getTheme()));
                break;
            default:
                h.statusText.setTextColor(context.getResources().getColor(R.color.primary, context.getTheme()));
                break;
        }
        // A new listener is made on every bind so it always carries the item now at this position.
        FloatCashRequestClickListener clickListener = new FloatCashRequestClickListener(listener, 2, item);
        h.itemView.setOnClickListener(clickListener);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View root = ViewInflater.inflate(parent, R.layout.layout_float_cash_item, parent, false);
        FloatCashViewHolder h= new FloatCashViewHolder(root);
         // The holder's fields are filled here after construction, so a holder built any other way
         // would have null text views.
         h.dateText = root.findViewById(R.id.card_date);
        h.amountText = root.findViewById(R.id.card_amount);
        h.statusText = root.findViewById(R.id.card_status);
        return h;
    }

    /**
     * Empty marker type; ProfileListener implements it so it can be passed as the row listener.
     */
    public interface ItemClickListener {
    }

    public static final class FloatCashViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;

        public TextView amountText;

        public TextView statusText;

        public FloatCashViewHolder(View r) {
            super(r);
        }
    }

}
