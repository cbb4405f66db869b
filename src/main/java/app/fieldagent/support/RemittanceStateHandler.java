package app.fieldagent.support;

import android.view.View;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import app.binding.FragmentReviewRemittanceBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * Answer of the remittance review (approve/reject) sent from FieldAgentReviewRemittanceFragment (submit button,
 * app.ui.callbacks.ClickHandler2 kind 2; wrapped in the screen's ObserverAdapter). Kind 1 (the only kind built): the
 * screen's progress view shows while the request runs; once it succeeded the status screen opens
 * (ReviewRemittanceToStatusDirections, FA_REMITTANCE_REQUEST); a failure is shown as a toast and the form stays.
 * (The fetched remittance itself, the first commit's kind 0, is FieldAgentStateHandler kind 0.)
 */
public final class RemittanceStateHandler implements Function1<Object, Unit> {
    public final int kind;
    public final FieldAgentReviewRemittanceFragment fragment;

    public RemittanceStateHandler(int kind, FieldAgentReviewRemittanceFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object input) {
        Resource resource = (Resource) input;
        FieldAgentReviewRemittanceFragment fragment = this.fragment;
        FragmentReviewRemittanceBinding binding = fragment.binding;
        if (resource == null || binding == null) {
            return Unit.INSTANCE;
        }
        binding.progressView.setVisibility(resource.loading ? View.VISIBLE : View.GONE);
        if (resource.loading) {
            return Unit.INSTANCE;
        }
        if (resource.success) {
            String status = fragment.getString(R.string.float_request_succeeded);
            String title = fragment.getString(R.string.remittance_done);
            fragment.loader.navigate(new ReviewRemittanceToStatusDirections(StatusAct.FA_REMITTANCE_REQUEST, status, title, ""));
        } else {
            String message = resource.message != null ? resource.message : fragment.getString(R.string.lbl_operation_failed);
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
