package callbacks;

import android.view.View;

import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentFragment;

/**
 * Click dispatcher; the kind picks the action. Kind 4 is the action button of the error view of
 * FloatCashReassignmentFragment: it loads the float request again.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                FloatCashReassignmentFragment fragment = (FloatCashReassignmentFragment) target;
                fragment.loadFloatRequest(fragment.getRequestUuid());
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
