package app.fieldagent.adapter;

import app.event.AmountFormatter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.fieldagent.support.ClickDispatcher;
import app.installer.ViewInflater;
import logging.Logger;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RecyclerView adapter for displaying Float and Cash activities in a list.
 * <p>
 * This adapter binds {@link FloatCashEntity} data to item views and supports
 * click handling through {@link OnFloatCashClickListener}.
 */
public final class FloatCashAdapter extends RecyclerView.Adapter {

    public final OnFloatCashClickListener listener;   // Click callback to notify when an item is selected
    public List<FloatCashEntity> items = new ArrayList<>();  // Backing list of float/cash items

    /**
     * Interface used to handle clicks on float/cash items.
     */
    public interface OnFloatCashClickListener {
        void onItemClick(@NonNull FloatCashEntity item);
    }

    /**
     * Creates a new adapter with the provided click listener.
     */
    public FloatCashAdapter(@NonNull OnFloatCashClickListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a new adapter whose item clicks go to a Kotlin function (FieldAgentRemittancesFragment passes one).
     */
    public FloatCashAdapter(@NonNull kotlin.jvm.functions.Function1<? super FloatCashEntity, ?> onItemClick) {
        this.listener = item -> onItemClick.invoke(item);
    }

    /**
     * Redraws every row after {@code items} was replaced.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Returns the total number of float/cash items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds a float/cash item to the given ViewHolder.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseFloatCashViewHolder viewHolder = (BaseFloatCashViewHolder) holder;

        FloatCashEntity item = items.get(position);

        viewHolder.bind(item, listener);
    }

    /**
     * Inflates the layout for a float/cash item and creates a ViewHolder.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(
                parent,
                R.layout.item_float_activity,
                parent,
                false
        );

        return new FloatCashViewHolder(view);
    }

    /**
     * Base ViewHolder for float/cash items.
     */
    public static class BaseFloatCashViewHolder extends RecyclerView.ViewHolder {

        public BaseFloatCashViewHolder(@NonNull View view) {
            super(view);
        }

        public void bind(@NonNull FloatCashEntity item, @NonNull OnFloatCashClickListener listener) {

        }
    }

    public static final class FloatCashViewHolder extends BaseFloatCashViewHolder {
        public final TextView dateView;      // Displays transaction date/time
        public final TextView amountView;    // Displays formatted amount
        public final TextView agentView;     // Displays agent name
        public final ImageView statusIcon;   // Displays dirty status icon

        public FloatCashViewHolder(@NonNull View view) {
            super(view);

            dateView = view.findViewById(R.id.txt_date);
            amountView = view.findViewById(R.id.txt_amount);
            agentView = view.findViewById(R.id.txt_agent_name);
            statusIcon = view.findViewById(R.id.img_status);
        }

        /**
         * Binds float/cash data to the item views.
         */
        @Override
        public void bind(@NonNull FloatCashEntity item, @NonNull OnFloatCashClickListener listener) {
            Context context = itemView.getContext();

            // Format and display creation date
            String formattedDate = AppUtils.formatPatternDate(
                    "dd MMM HH:mm",
                    item.getCreatedAt().getTime()
            );
            dateView.setText(formattedDate);

            // Build display string for amount and transaction type
            String amountText = item.getCurrency() + " "
                    + AmountFormatter.formatAmount(item.getAmount()) + " "
                    + (Objects.equals(item.getTransactionType(), FloatCashType.FLOAT_IN.toString())
                    ? context.getString(R.string.label_float_in).toLowerCase()
                    : context.getString(R.string.label_cash_out).toLowerCase());

            amountView.setText(amountText);

            // Show the agent name from the extra info
            String agentName = (String) item.getExtraInfoValue("agentName");
            agentView.setText(agentName);

            // Handle item click
            itemView.setOnClickListener(new ClickDispatcher(listener, 2, item));

            // Status icon depends on whether the entry is dirty
            Drawable icon = ContextCompat.getDrawable(
                    itemView.getContext(),
                    item.dirty
                            ? R.drawable.ic_clock
                            : R.drawable.ic_check
            );

            statusIcon.setImageDrawable(icon);
            statusIcon.setVisibility(View.VISIBLE);

            Logger.log(">>> Float transaction. type: %s",
                    item.getTransactionType());
        }
    }

}
