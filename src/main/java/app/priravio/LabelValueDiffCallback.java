/*
 * Gives DiffUtil the comparison between the adapter's current items and a new list. Two entries
 * are the same item when their labels match, and have the same contents when their values match
 * under Objects.equals, so two null values count as equal. The old list is read from adapter.items
 * on every call, so it has to stay unchanged while the diff runs.
 */
package app.priravio;

import androidx.recyclerview.widget.DiffUtil;

import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;

import java.util.ArrayList;
import java.util.Objects;

public final class LabelValueDiffCallback extends DiffUtil.Callback {
    public final LabelValueAdapter adapter;
    public final ArrayList newList;

    public LabelValueDiffCallback(LabelValueAdapter adapter, ArrayList newList) {
        this.adapter = adapter;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        LabelValueEntity labelValue = (LabelValueEntity) adapter.items.get(i);
        LabelValueEntity labelValue2 = (LabelValueEntity) newList.get(i2);
        return Objects.equals(labelValue.getValue(), labelValue2.getValue());
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        LabelValueEntity labelValue = (LabelValueEntity) adapter.items.get(i);
        LabelValueEntity labelValue2 = (LabelValueEntity) newList.get(i2);
        // A null label in the old list throws NullPointerException here. The new entry's label may
        // be null, which simply compares unequal.
        return labelValue.getLabel().equals(labelValue2.getLabel());
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }
}
