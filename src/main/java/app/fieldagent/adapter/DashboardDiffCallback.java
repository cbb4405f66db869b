package app.fieldagent.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.view.ViewUtils;

import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback comparing the dashboard items of a {@link ReportAdapter}
 * with a new list.
 *
 * <p>Items are compared by their {@code label} and {@code uuid} fields; two missing
 * values never count as equal.</p>
 */
public final class DashboardDiffCallback extends DiffUtil.Callback {

    public final List newItems;

    public final ReportAdapter adapter;

    public DashboardDiffCallback(ReportAdapter adapter, List newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    /**
     * Returns {@code true} if the items at the given positions have the same {@code label}.
     */
    @Override
    public boolean areContentsTheSame(int oldPos, int newPos) {
        DashboardEntity oldItem = (DashboardEntity) ViewUtils.getOrNull(oldPos, adapter.items);
        DashboardEntity newItem = (DashboardEntity) ViewUtils.getOrNull(newPos, this.newItems);

        String oldLabel = oldItem == null ? null : oldItem.getLabel();
        String newLabel = newItem == null ? null : newItem.getLabel();

        boolean bothNull = oldLabel == null && newLabel == null;

        return !bothNull && Objects.equals(oldLabel, newLabel);
    }

    /**
     * Returns {@code true} if the items at the given positions have the same {@code uuid}.
     */
    @Override
    public boolean areItemsTheSame(int oldPos, int newPos) {
        DashboardEntity oldItem = (DashboardEntity) ViewUtils.getOrNull(oldPos, adapter.items);
        DashboardEntity newItem = (DashboardEntity) ViewUtils.getOrNull(newPos, newItems);

        String oldUuid = oldItem == null ? null : oldItem.getUuid();
        String newUuid = newItem == null ? null : newItem.getUuid();

        boolean bothNull = oldUuid == null && newUuid == null;

        return !bothNull && Objects.equals(oldUuid, newUuid);
    }

    /**
     * Returns the size of the new list being compared.
     */
    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    /**
     * Returns the size of the old (currently displayed) list.
     */
    @Override
    public int getOldListSize() {
        List<DashboardEntity> oldItems = adapter.items;
        return oldItems == null ? 0 : oldItems.size();
    }
}
