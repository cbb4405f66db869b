package app.floatrequest;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;

import resource.Resource;

/**
 * "Withdraw" answer of the dialog that asks to withdraw the active float request: the request is
 * set to CANCELLED on the backend; once that is done the agent is taken to a new float request.
 */
public final class FloatRequestConfirmListener implements DialogInterface.OnClickListener {
    public final ActiveFloatRequestFragment fragment;
    public final FloatCashEntity request;

    public FloatRequestConfirmListener(ActiveFloatRequestFragment fragment, FloatCashEntity request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActiveFloatRequestFragment fragment = this.fragment;
        FloatCashEntity update = new FloatCashEntity().setStatus("CANCELLED");
        fragment.progressBar.setVisibility(android.view.View.VISIBLE);
        fragment.viewModel.floatRepository.updateRequest(this.request.getUuid(), update)
                .observe(fragment.getViewLifecycleOwner(), value -> {
                    Resource resource = (Resource) value;
                    if (resource == null || resource.loading) {
                        return;
                    }
                    fragment.progressBar.setVisibility(android.view.View.GONE);
                    if (resource.success) {
                        fragment.navController.navigate(R.id.action_to_flow_end);
                    } else {
                        String message = resource.message();
                        Toast.makeText(fragment.requireContext(), message != null ? message : fragment.getString(R.string.error_occurred), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
