package com.zenrorex.zenrorex.ui.ussd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.FloatActionClickListener;

import java.util.List;

import telco.Telco;

/** The telcos an action can run on, one row each; tapping a row hands its telco to the listener. */
public final class TelcoAdapter extends RecyclerView.Adapter<TelcoAdapter.TelcoViewHolder> {

    /** Told which telco the agent picked. */
    public interface TelcoClickListener {
        void onTelcoClick(Telco telco);
    }

    /** The telcos shown; FieldAgentObserver kind 0 assigns the loaded list here directly. */
    public List<? extends Telco> items;
    public final TelcoClickListener listener;

    public TelcoAdapter(List<? extends Telco> telcos, TelcoClickListener listener) {
        this.items = telcos;
        this.listener = listener;
    }

    /** Shows another list of telcos. */
    public final void setTelcos(List<? extends Telco> telcos) {
        this.items = telcos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public TelcoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new TelcoViewHolder(row);
    }

    @Override
    public void onBindViewHolder(TelcoViewHolder holder, int position) {
        Telco telco = items.get(position);
        holder.nameText.setText(telco.getName());
        holder.itemView.setOnClickListener(new FloatActionClickListener(listener, 0, telco));
    }

    public static final class TelcoViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public TelcoViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(android.R.id.text1);
        }
    }
}
