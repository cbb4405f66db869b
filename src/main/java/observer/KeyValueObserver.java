package observer;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import java.util.List;

/** Copies the agent's stored key/value settings (regexes, minimum issuance year ...) into the customer registration form values (kind 1). */
public final class KeyValueObserver implements Observer<List<KeyValueEntity>> {
    public final int kind;
    public final Object target;

    public KeyValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List<KeyValueEntity> entities) {
        if (kind != 1 || entities == null) {
            return;
        }
        CustomerRegWizardGmAfricellViewModel viewModel = (CustomerRegWizardGmAfricellViewModel) target;
        for (KeyValueEntity entity : entities) {
            viewModel.formValues.put(entity.getKey(), entity.getValue());
        }
    }
}
