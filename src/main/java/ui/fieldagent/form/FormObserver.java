package ui.fieldagent.form;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import resource.Resource;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel.TransactionBreakdown;

import java.util.HashSet;
import java.util.Map;

/**
 * Observer that forwards an observed value into its owner; {@code kind}
 * selects the owner type.
 */
public final class FormObserver implements Observer {

    public final int kind;
    public final Object owner;
    public final Object entry;

    public FormObserver(Object owner, int kind, Object entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onChanged(Object p1) {
        switch (kind) {
            case 0:
                this.applyOptionsResult((Resource) p1, (DynamicForm) owner, (Map.Entry) entry);
                return;
            default:
                Double amount = (Double) p1;
                TransactionBreakdown breakdown = (TransactionBreakdown) entry;
                breakdown.setBreakdownValue(4, amount);
                ((MediatorLiveData) owner).setValue(breakdown);
        }
    }

    void applyOptionsResult(Resource resource, DynamicForm form, Map.Entry fieldEntry) {
        MutableLiveData liveData = form.selectedIds;
        HashSet hashSet = (HashSet) liveData.getValue();
        if (hashSet != null) {
            if (resource.success) {
                hashSet.add((Integer) fieldEntry.getKey());
            } else {
                hashSet.remove(fieldEntry.getKey());
            }
            liveData.setValue(hashSet);
        }

        if (resource.data != null) {
            form.setDropdownOptions((Integer) fieldEntry.getKey(), (OptionMap) resource.data);
        }
    }
}
