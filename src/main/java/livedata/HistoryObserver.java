package livedata;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDay;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDayResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;

import java.util.ArrayList;
import java.util.List;

import app.event.AmountFormatter;
import app.priravio.FloatCashDailyReportAdapter;
import app.util.AppUtils;
import resource.Resource;

/**
 * Observer of a transaction history load. Kind 2: the daily float cash reports of a TransactionTabFragment
 * (Resource of FloatCashDailyReportListByDayResponse, sorted by FloatReportMapper) shown through its
 * FloatCashDailyReportAdapter (extra), or the empty state, or the error message.
 * Kind 7 (and any other): the float cash transactions of a
 * TransactionTabFragment (Resource of FloatCashEntityListResponse): while loading the progress shows;
 * then the rows are listed (amount; date and status; a tapped row opens the transaction's details),
 * or the empty state, or the error message.
 */
public final class HistoryObserver implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public HistoryObserver(int kind, Object target) {
        this(target, kind, null);
    }

    public HistoryObserver(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object value) {
        TransactionTabFragment fragment = (TransactionTabFragment) target;
        Resource resource = (Resource) value;
        if (resource == null || fragment.getView() == null) {
            return;
        }
        fragment.isLoading = resource.loading;
        fragment.progressView.setVisibility(resource.loading ? View.VISIBLE : View.GONE);
        if (resource.loading) {
            return;
        }
        if (kind == 2) {
            showDailyReports(fragment, resource, (FloatCashDailyReportAdapter) extra);
            return;
        }
        FloatCashEntityListResponse response = (FloatCashEntityListResponse) resource.data;
        if (!resource.success || response == null) {
            fragment.showMessage(resource.getMessage());
            return;
        }
        List<FloatCashEntity> rows = response.getData() != null ? response.getData() : new ArrayList<>();
        if (rows.isEmpty()) {
            fragment.showEmptyState();
            return;
        }
        fragment.messageView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.recyclerView.setAdapter(new FloatCashRowAdapter(fragment, rows));
    }

    public static void showDailyReports(TransactionTabFragment fragment, Resource resource, FloatCashDailyReportAdapter adapter) {
        FloatCashDailyReportListByDayResponse response = (FloatCashDailyReportListByDayResponse) resource.data;
        if (!resource.success || response == null) {
            fragment.showMessage(resource.getMessage());
            return;
        }
        List<FloatCashDailyReportListByDay> days = response.getData() != null ? response.getData() : new ArrayList<>();
        if (days.isEmpty()) {
            fragment.showEmptyState();
            return;
        }
        adapter.items = days;
        adapter.notifyDataSetChanged();
        fragment.messageView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.recyclerView.setAdapter(adapter);
    }

    /** Float cash transactions as two-line rows; a tapped row opens TransactionDetailActivity for it. */
    public static final class FloatCashRowAdapter extends RecyclerView.Adapter<FloatCashRowAdapter.RowHolder> {
        public final TransactionTabFragment fragment;
        public final List<FloatCashEntity> rows;

        public FloatCashRowAdapter(TransactionTabFragment fragment, List<FloatCashEntity> rows) {
            this.fragment = fragment;
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            FloatCashEntity entity = rows.get(position);
            holder.title.setText(entity.getCurrency() + " " + AmountFormatter.formatAmount(entity.getAmount()));
            String status = entity.getStatus() != null ? AppUtils.capitalize(entity.getStatus().toLowerCase()) : "";
            holder.subtitle.setText(AppUtils.formatPatternDate("dd MMM HH:mm", AppUtils.toMillis(entity.getCreatedAt())) + "  " + status);
            holder.itemView.setOnClickListener(view -> fragment.startActivity(TransactionDetailActivity.createIntent(
                    fragment.requireActivity(), entity.getUuid(), fragment.getTitle(), fragment.getTransactionType())));
        }

        public static final class RowHolder extends RecyclerView.ViewHolder {
            public final TextView title;
            public final TextView subtitle;

            public RowHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
                subtitle = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
