package handlers;

import android.view.View;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel;

/**
 * Click dispatcher; the kind picks the action. Kind 6 is the assign/reassign button of
 * FloatCashReassignmentFragment: with a field agent picked it asks the view model to (re)assign the request to
 * them (the result reaches AssignResultHandler), otherwise the search field shows that an agent is required.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                FloatCashReassignmentFragment fragment = (FloatCashReassignmentFragment) target;
                FloatCashReassignmentViewModel viewModel = fragment.getViewModel();
                FieldAgentEntity agent = viewModel.fieldAgent;
                if (agent == null) {
                    fragment.getBinding().searchLayout.setError(fragment.getString(R.string.agent_value_required));
                    return;
                }
                viewModel.assignOrReassignFloatRequest(agent);
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
