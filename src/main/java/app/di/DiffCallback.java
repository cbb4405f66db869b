/*
 * Tells RecyclerView's DiffUtil how an old and a new list of Identifiable items differ. Two
 * positions hold the same item when their getId() strings are equal, with two null ids counting as
 * equal. That item is unchanged when the two objects are equal under equals(), and the list sizes
 * are reported as they are.
 */
package app.di;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

public final class DiffCallback<T extends DiffCallback.Identifiable> extends DiffUtil.Callback {
    public final List<T> newItems;
    public final List<T> oldItems;

    public interface Identifiable {
        String getId();
    }

    public DiffCallback(List<T> list, List<T> list2) {
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override
    public boolean areContentsTheSame(int i9, int i10) {
        return Objects.equals(this.oldItems.get(i9), this.newItems.get(i10));
    }

    @Override
    public boolean areItemsTheSame(int i9, int i10) {
        return Objects.equals(this.oldItems.get(i9).getId(), this.newItems.get(i10).getId());
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
