package app.priravio;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;

import resource.Resource;

/**
 * "Delete" answer of the float request log's "Delete Log" dialog (ui.listeners.MultiActionClickListener, default
 * variant): the pending request shown by the log (its uuid) is set to CANCELLED on the backend; once that is done the
 * log closes, otherwise the error is shown.
 */
public final class DeleteLogClickListener implements DialogInterface.OnClickListener {
    public final LogDetailFragment fragment;

    public DeleteLogClickListener(LogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LogDetailFragment fragment = this.fragment;
        String uuid = fragment.transactionUuid;
        if (uuid == null) {
            Toast.makeText(fragment.requireContext(), R.string.error_occurred, Toast.LENGTH_LONG).show();
            return;
        }
        FloatCashEntity update = new FloatCashEntity().setStatus("CANCELLED");
        fragment.viewModel.floatRepository.updateRequest(uuid, update)
                .observe(fragment.getViewLifecycleOwner(), value -> {
                    Resource resource = (Resource) value;
                    if (resource == null || resource.loading) {
                        return;
                    }
                    fragment.viewModel.updateResult.setValue(resource);
                    if (resource.success) {
                        NavHostFragment.findNavController(fragment).navigateUp();
                    } else {
                        String message = resource.message();
                        Toast.makeText(fragment.requireContext(), message != null ? message : fragment.getString(R.string.error_occurred), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
