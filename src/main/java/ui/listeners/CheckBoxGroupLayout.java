/*
 * Vertical LinearLayout that keeps every CheckBox added through addCheckBox in one list and the
 * checked ones in a second list, and can report the checked boxes' labels. Each added box gets a
 * CheckBoxListener built with this layout. The checked list starts from each box's state at the
 * moment it is added.
 */
package ui.listeners;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public final class CheckBoxGroupLayout extends LinearLayout {
    public final ArrayList checkboxes;
    public final ArrayList checkedCheckboxes;

    public CheckBoxGroupLayout(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.checkboxes = new ArrayList<>();
        this.checkedCheckboxes = new ArrayList<>();
        // 1 is LinearLayout.VERTICAL, so boxes stack top to bottom.
        setOrientation(1);
    }

    private final void setOnCheckedChangeListener(CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CheckBoxListener(this));
    }

    public final List<String> getCheckedItems() {
        ArrayList checked = this.checkedCheckboxes;
        // The capacity hint is the checked list's size; labels come out in checkedCheckboxes
        // order.
        ArrayList<String> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checked, 10));
        for (CheckBox checkBox : (ArrayList<CheckBox>) checked) {
            items.add(checkBox.getText().toString());
        }
        return items;
    }

    public final void addCheckBox(CheckBox checkBox) {
        this.checkboxes.add(checkBox);
        if (checkBox.isChecked()) {
            this.checkedCheckboxes.add(checkBox);
        }
        setOnCheckedChangeListener(checkBox);
        addView(checkBox);
    }

    public final List<CheckBox> getCheckboxList() {
        // Returns the backing list itself, so a caller that edits it changes the group's own
        // state.
        return this.checkboxes;
    }

    public final List<CheckBox> getCheckedCheckboxes() {
        return this.checkedCheckboxes;
    }
}
