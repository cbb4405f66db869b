package screens;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

import java.util.List;

import resource.Resource;

/**
 * Kind 0: the field agent's customer activations of the chosen range and search came back: their number is shown as
 * the screen's count; an error leaves the count as it was.
 */
public final class ActivationsObserver implements Observer<Object> {
    public final int kind;
    public final FieldAgentCustomerActivationsFragment fragment;

    public ActivationsObserver(int kind, FieldAgentCustomerActivationsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource == null || !resource.isSuccess || !(resource.data instanceof List)) {
            return;
        }
        fragment.countText.setText(String.valueOf(((List) resource.data).size()));
    }
}
