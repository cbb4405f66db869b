/*
 * Click listener that selects one of five actions from kind, casting target to the screen that
 * kind expects: handing a transaction on to PIN entry, running an action sheet's handler,
 * reloading field agent data, navigating to the transaction screen with slide animations, or
 * refreshing pending requests. Kinds above 3 all take the default branch.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;
import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;

import androidx.navigation.NavOptions;
import sheets.ActionSheet;
import app.fieldagent.support.FieldAgentUiObserver;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AfrimoneyTransactionOverviewActivity activity = (AfrimoneyTransactionOverviewActivity) this.target;

                // Copies the transaction details into extras for PinInputActivity, then finishes
                // this activity so back does not return to it.
                Intent intent = new Intent(activity, PinInputActivity.class);
                intent.putExtra("title", activity.title);
                intent.putExtra("json", activity.transactionJson);
                intent.putExtra("act", activity.action);
                intent.putExtra("network", activity.network);
                intent.putExtra("phoneNumber", activity.sender);
                intent.putExtra("recipient", activity.phoneNumber);
                activity.startActivity(intent);
                activity.finish();

                break;
            }
            case 1: {
                ActionSheet fragment = (ActionSheet) this.target;
                fragment.handler.handle();

                break;
            }
            case 2: {
                FieldAgentCollectCashFragment fragment = (FieldAgentCollectCashFragment) this.target;


                // Each click calls loadAgentData again and attaches another observer bound to the
                // view lifecycle.
                fragment.fieldAgentViewModel.loadAgentData().observe(fragment.getViewLifecycleOwner(), new FieldAgentUiObserver(0, fragment));

                break;
            }
            case 3: {
                FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) this.target;

                int destinationId = R.id.fieldAgentTransactionFragment;

                Bundle bundle = new Bundle();
                int directions = 2131362765;
                // Positional NavOptions arguments: not single-top, no state restore, pop up to the
                // id held in directions, not inclusive, no state save, then enter, exit, pop-enter
                // and pop-exit animations, so moving forward slides in from the right and going
                // back slides in from the left.
                NavOptions destOptions = new NavOptions(
                        false,
                        false,
                        directions,
                        false,
                        false,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right);
                fragment.navigator.navigate(destinationId, bundle, destOptions);
                break;
            }
            default: {
                PendingRequestsZMFragment fragment = (PendingRequestsZMFragment) this.target;
                fragment.getViewModel().refresh();

                break;
            }
        }
    }
}
