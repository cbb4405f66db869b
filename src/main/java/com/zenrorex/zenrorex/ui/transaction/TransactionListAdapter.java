/*
 * Lists transactions in a RecyclerView, binding each TransactionEntity to one
 * transaction_item_detail row through TransactionViewHolder. The adapter holds a public
 * transactions list and counts a null list as empty. Each bind shows the timestamp and mobile,
 * then a ZMW commission that stays blank for transfers and for some commission entries. It then
 * shows the ZMW amount and a status icon and attaches a CallOrDetailClickListener for the row. The
 * ItemClickEvent given to the adapter is passed unchanged to every holder it creates.
 */
package com.zenrorex.zenrorex.ui.transaction;

import app.fieldagent.adapter.CallOrDetailClickListener;

import app.event.AmountFormatter;

import logging.Logger;

import app.util.TransferChecker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.BaseViewHolder> {
    public final ItemClickEvent itemClickEvent;

    public TransactionListAdapter(ItemClickEvent itemClickEvent) {
        this.itemClickEvent = itemClickEvent;
    }
    public List<TransactionEntity> transactions;
    { transactions = new ArrayList<>(); }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return transactions == null ? 0 : transactions.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TransactionEntity transaction = transactions.get(position);
        holder.bind(transaction);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_item_detail, parent, false);
        // viewType is ignored, so every row is a TransactionViewHolder.
        return new TransactionViewHolder(view, itemClickEvent);
    }

    /**
     * Empty base type that ItemClickEvent extends.
     */
    public abstract static class ItemEvent {
        public ItemEvent() {
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The base bind does nothing. Only TransactionViewHolder fills a row.
         */
        public void bind(TransactionEntity transaction) {
        }
    }

    public static final class  TransactionViewHolder extends BaseViewHolder {
        public final TextView timestampView;

        public final TextView mobileView;

        public final TextView commissionView;

        public final TextView amountView;

        public final AppCompatImageView statusIcon;

        public final ItemClickEvent clickEvent;

        public TransactionViewHolder(View itemView, ItemClickEvent clickEvent) {
            super(itemView);

            timestampView = itemView.findViewById(R.id.timestamp);
            mobileView = itemView.findViewById(R.id.mobile);
            commissionView = itemView.findViewById(R.id.commission);
            amountView = itemView.findViewById(R.id.amount);
            statusIcon = itemView.findViewById(R.id.statusIcon);

            this.clickEvent = clickEvent;
        }

        @Override
        public void bind(TransactionEntity transaction) {

            String tsmp = transaction.getTimestamp();
            timestampView.setText(tsmp);

            TransferChecker.isTransfer(transaction);

            String mob;
            mob = transaction.getMobile();
            mobileView.setText(mob);

            // nrtxt stays empty for transfers and for skipped commission entries, so those rows
            // show no commission.
            String nrtxt = "";

            if (!TransferChecker.isTransfer(transaction)) {
                String category = transaction.getCategory() != null ? transaction.getCategory() : "";

                new TransactionTabFragment.CommissionTab();
                List<String> list = Collections.singletonList("commission");

                // No commission is shown for commission entries from the app or the API
                if (!(list.contains(category) &&
                        (transaction.source != null && !transaction.source.isEmpty() &&
                                (transaction.source.equals("in_app")
                                        || transaction.source.equals("ezeemoney_api"))))) {
                    // The commission is turned into text and cleaned by
                    // AmountFormatter.parseAmount. A null or empty result is read as 0.
                    String commissionStr = String.valueOf(transaction.getCommission());
                    String formattedAmt;

                    try {
                        String s = AmountFormatter.parseAmount(commissionStr);
                        if (s == null || s.isEmpty()) {
                            s = "0";
                        }
                        double amount = Double.parseDouble(s);
                        // The pattern groups thousands and keeps at most two decimals without
                        // trailing zeros: 1234.5 gives 1,234.5, 1234.567 gives 1,234.57 and 0
                        // gives 0.
                        DecimalFormat formatter = new DecimalFormat("###,###.##");
                        formattedAmt = formatter.format(amount);
                    } catch (Exception ex) {
                        Logger.errorWithMessage(ex, "AcmeSequence: Money.format() error occurred");
                        // Any parsing failure is logged and the row shows ZMW NaN rather than
                        // breaking the bind.
                        formattedAmt = "NaN";
                    }

                    nrtxt += "ZMW " + formattedAmt;
                }
            }

            commissionView.setText(nrtxt);

            String amount = AmountFormatter.formatMoney(transaction.getAmount());
            timestampView.getContext();
            // The trailing space is part of the amount text that is shown.
            String formatted = "ZMW " + amount + " ";

            amountView.setText(formatted);

            String statusStr = transaction.getStatus() != null ? transaction.getStatus() : "";
            // Status is matched in lower case. A null, empty or unknown status gets the same
            // verified icon as success.
            switch (statusStr.toLowerCase()) {
                case "pending":
                    statusIcon.setImageResource(R.drawable.vtu_queue);
                    break;
                case "success":
                    statusIcon.setImageResource(R.drawable.vtu_verified);
                    break;
                case "failed":
                    statusIcon.setImageResource(R.drawable.vtu_failed);
                    break;
                default:
                    statusIcon.setImageResource(R.drawable.vtu_verified);
                    break;
            }

            // A new listener is set on every bind, so a recycled row always reports the
            // transaction it now shows.
            itemView.setOnClickListener(new CallOrDetailClickListener(this, transaction, 1));
        }
    }
}
