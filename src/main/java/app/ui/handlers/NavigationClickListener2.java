/*
 * Sends a click to one of several screen actions, chosen by a kind code fixed at construction,
 * with target cast inside onClick to the type that kind expects. Kind 0 reloads remittances with
 * no filter. Kind 1 starts MainActivity from a StatusActivity. Kind 2 delegates to a
 * LoginButtonClickListener. Kind 3 navigates from the field agent status screen to the float
 * request screen. Kind 4 advances the loan wizard. The second constructor always sets kind 5 for
 * an ActiveFloatRequestFragment.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import app.loan.wizard.LoanTermsFragment;
import app.ui.handlers.LoginButtonClickListener;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;
import com.zenrorex.zenrorex.ui.transaction.remittances.ReviewRemittanceRequestsFragment;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The kind and the target type must match, because a mismatch only surfaces as a
     * ClassCastException on click.
     */
    public NavigationClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ReviewRemittanceRequestsFragment.Companion companion = ReviewRemittanceRequestsFragment.Companion;
                ReviewRemittanceRequestsFragment reviewRemittanceRequestsFragment = (ReviewRemittanceRequestsFragment) target;
                Intrinsics.checkNotNullParameter(reviewRemittanceRequestsFragment, "this$0");
                reviewRemittanceRequestsFragment.loadRemittances(new HashMap());
                break;
            case 1:
                int initialState = StatusActivity.INITIAL_STATE;
                StatusActivity statusActivity = (StatusActivity) target;
                // getClass is called only for its side effect: it throws NullPointerException if
                // the target is null.
                statusActivity.getClass();
                statusActivity.startActivity(MainActivity.createIntent(statusActivity));
                break;
            case 2:
                ((LoginButtonClickListener) target).handleClick();
                break;
            case 3:
                FieldAgentStatusFragment fieldAgentStatusFragment = (FieldAgentStatusFragment) target;
                fieldAgentStatusFragment.getClass();
                // Navigation uses a fixed action ID, an empty Bundle and null options, so the
                // destination receives no arguments.
                fieldAgentStatusFragment.navigator.navigate(R.id.action_fieldAgentStatusFragment_to_floatRequestFragment, new Bundle(), null);
                break;
            case 4:
                ((LoanTermsFragment) target).wizard.next();
                break;
            default:
                ((ActiveFloatRequestFragment) target).getClass();
                break;
        }
    }

    public NavigationClickListener2(ActiveFloatRequestFragment activeFloatRequestFragment, FloatCashEntity floatCashEntity) {
        this.kind = 5;
        this.target = activeFloatRequestFragment;
    }
}
