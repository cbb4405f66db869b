/*
 * Shows a list of DashboardEntity rows in the item_dashboard layout, one label per row. The list
 * lives in the public entities field and may be null. Each bound row gets a ClickDispatcher built
 * from this adapter, the kind 1 and that row's entity.
 */
package app.fieldagent.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.support.ClickDispatcher;
import app.installer.ViewInflater;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;

import java.util.List;

public final class ReportAdapter extends RecyclerView.Adapter {
    public Listener listener;
    public List<DashboardEntity> items;

    public static class DashboardViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelText;

        public DashboardViewHolder(View view) {
            super(view);
            labelText = (TextView) view.findViewById(R.id.titleText);
        }
    }

    public interface Listener {}

    @Override
    public final int getItemCount() {
        List<DashboardEntity> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        List<DashboardEntity> list;
        DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) viewHolder;
        if ((list = this.items) == null || list.size() < i) {
            return;
        }
        DashboardEntity entity = list.get(i);
        // A null entry leaves the holder's label and click listener as its previous bind set them.
        if (entity != null) {
            String label = entity.getLabel();
            dashboardViewHolder.labelText.setText(label);
            dashboardViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 1, entity));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_dashboard, viewGroup, false);
        return new DashboardViewHolder(inflate);
    }
}
