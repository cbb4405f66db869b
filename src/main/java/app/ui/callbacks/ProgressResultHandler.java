package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.ussd.TransactionProgressActivity;

import resource.Resource;

/**
 * Observer of a submitted request; kind selects the screen: 0 the Afrimoney transaction being
 * processed (the progress screen opens the status screen with the outcome), 1 a submitted agent
 * discovery (success closes the form, an error is shown on it).
 */
public final class ProgressResultHandler implements Observer {
    public final int kind;
    public final Object target;

    public ProgressResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        switch (this.kind) {
            case 0:
                TransactionProgressActivity.onTransactionResult((TransactionProgressActivity) this.target, resource);
                return;
            default: {
                FieldAgentAgentDiscoveryFragment fragment = (FieldAgentAgentDiscoveryFragment) this.target;
                if (resource == null || resource.loading) {
                    return;
                }
                if (resource.success) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.ok), Toast.LENGTH_SHORT).show();
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else {
                    String message = resource.message();
                    fragment.showError(message != null ? message : fragment.getString(R.string.error_occurred));
                }
                return;
            }
        }
    }
}
