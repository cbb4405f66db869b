package ui.fieldagent.form;

import Z1.A_2;
import Z1.x_2;
import Z1.y_2;

import resource.Resource;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel.TransactionBreakdown;

import java.util.HashSet;
import java.util.Map;

/**
 * Observer that forwards an observed value into its owner; {@code kind}
 * selects the owner type.
 */
public final class FormObserver implements A_2 {

    public final int kind;
    public final Object owner;
    public final Object entry;

    public FormObserver(Object owner, int kind, Object entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void b(Object p1) {
        switch (kind) {
            case 0:
                this.applyOptionsResult((Resource) p1, (DynamicForm) owner, (Map.Entry) entry);
                return;
            default:
                Double amount = (Double) p1;
                TransactionBreakdown breakdown = (TransactionBreakdown) entry;
                breakdown.set(4, amount);
                ((y_2) owner).p(breakdown);
        }
    }

    void applyOptionsResult(Resource resource, DynamicForm form, Map.Entry fieldEntry) {
        x_2 liveData = form.selectedIds;
        HashSet hashSet = (HashSet) liveData.i();
        if (hashSet != null) {
            if (resource.success) {
                hashSet.add((Integer) fieldEntry.getKey());
            } else {
                hashSet.remove(fieldEntry.getKey());
            }
            liveData.p(hashSet);
        }

        if (resource.data != null) {
            form.setDropdownOptions((Integer) fieldEntry.getKey(), (OptionMap) resource.data);
        }
    }
}
