/*
 * RecyclerView adapter that shows commission payment entities as rows. onCreateViewHolder inflates
 * the row layout and wraps it in a holder that caches the payment component. onBindViewHolder
 * copies the date, title, status, formatted amount and period from the entity at that position
 * into that component. The title depends on the commission type given at construction, and the
 * list is the caller's own, read on each call.
 */
package app.ui.report;

import app.event.AmountFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCommissionPaymentEntity;
import com.zenrorex.zenrorex.data.util.AfrimoneyCommissionPaymentComponent;

import java.util.ArrayList;

/**
 * List adapter that shows one row per commission payment.
 *
 *
 */
public final class CommissionPaymentAdapter extends RecyclerView.Adapter
{
    public final String commissionType;
    /**
     * Untyped list that must hold only AfrimoneyCommissionPaymentEntity values or nulls, because
     * binding casts each item. The adapter keeps the caller's list, so changes made to it show
     * only after the adapter is notified.
     */
    public final ArrayList items;
    public final Context context;

    public CommissionPaymentAdapter(
            @NonNull final Context context,
            @NonNull final ArrayList items,
            @NonNull final String commissionType
    )
    {
        this.context = context;
        this.items = items;
        this.commissionType = commissionType;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(
            @NonNull final RecyclerView.ViewHolder holder,
            int position
    )
    {
        // The cast holds because onCreateViewHolder builds only this holder type, whatever the
        // viewType.
        CommissionPaymentViewHolder commissionPaymentViewHolder =
                (CommissionPaymentViewHolder) holder;

        AfrimoneyCommissionPaymentEntity entity =
                (AfrimoneyCommissionPaymentEntity)items.get(position);

        // A null item skips binding, so a recycled row keeps whatever it showed before.
        if (entity != null)
        {
            commissionPaymentViewHolder.component.setPaymentDate(
                    entity.getPaymentDate()
            );
            // Any casing of total uses the string resource; another type, such as Cash, gives the
            // title Cash Commission.
            if (commissionType.equalsIgnoreCase("total"))
            {
                commissionPaymentViewHolder.component.setTitle(
                        context.getResources().getString(R.string.total_commission)
                );
            }
            else
            {
                commissionPaymentViewHolder.component.setTitle(
                        commissionType + " " + "Commission"
                );
            }
            commissionPaymentViewHolder.component.setStatus(
                    entity.getStatus()
            );
            commissionPaymentViewHolder.component.setAmount(
                    AmountFormatter.format(entity.getCommissionAmount())
            );
            commissionPaymentViewHolder.component.setTransactionPeriod(
                    entity.getTransactionPeriod()
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    )
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to supply layout params.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_commission_payment, parent, false);

        return new CommissionPaymentViewHolder(itemView);
    }

    /**
     * Holds the commission payment component of a list row.
     *
     *
     */
    public static final class CommissionPaymentViewHolder extends RecyclerView.ViewHolder
    {
        public final AfrimoneyCommissionPaymentComponent component;

        public CommissionPaymentViewHolder(final View view)
        {
            super(view);
            component = view.findViewById(R.id.component_commission_payment);
        }
    }

}
