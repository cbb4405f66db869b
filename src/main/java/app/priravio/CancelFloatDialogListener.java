/*
 * On any click in its dialog, cancels the float request shown by a LogDetailFragment. It tracks an
 * analytics event, shows a progress indicator, and sends an update for the fragment's
 * transactionUuid whose entity carries only the status CANCELLED. The response is observed for the
 * fragment's view lifecycle by a FieldAgentObserver that also receives the indicator.
 */
package app.priravio;

import livedata.LiveDataConverter;

import android.content.DialogInterface;

import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;

import app.callbacks.FieldAgentObserver;

public final class CancelFloatDialogListener implements DialogInterface.OnClickListener {
    public final LogDetailFragment fragment;
    public CancelFloatDialogListener(LogDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i1){
        LogDetailFragment detail=fragment;
        detail.analytics.track("AGENT_CANCEL_FLOAT_REQUEST");

        final androidx.navigation.NavController progressIndicator =
                androidx.navigation.Navigation.findNavController(detail.requireActivity(), 2131362102);

        FloatCashEntity entity = new FloatCashEntity();
        entity.setStatus("CANCELLED");

        FloatRequestViewModel viewModel =detail.viewModel;

        String id = detail.transactionUuid;

        LiveDataConverter.toLiveData(viewModel.floatRepository.api.updateRequest(id,entity))
                .observe(detail.getViewLifecycleOwner(),new FieldAgentObserver(detail,2,progressIndicator));
    }
}
