/*
 * Dispatches a click by integer id to one of six small actions on the captured object: dialing
 * customer care, opening the float transfer form, clearing an input error, forwarding to a detail
 * item's icon action, stepping a loan wizard back, or clearing the stored ID front image. Any id
 * above 4 runs the default image-clearing branch, and a mismatched instance type throws
 * ClassCastException on click.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ui.fieldagent.form.Action;
import app.fieldagent.adapter.DetailListAdapter;
import app.binding.FirstLoginBinding;
import app.loan.wizard.LoanSummaryFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegProfilePhotoStepFragment;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoFormActivity;

public final class ResendClickListener implements View.OnClickListener {

    private final int id;
    private final Object instance;

    public ResendClickListener(int i, Object obj) {
        this.id = i;
        this.instance = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.instance;
        switch (this.id) {
            case 0: {
                AgentSupportActivity agentSupportActivity = (AgentSupportActivity) obj;
                agentSupportActivity.analytics.logEvent("CLICK_CUSTOMER_CARE");
                Uri uri = Uri.parse("tel:" + agentSupportActivity.getString(2132017703));
                // ACTION_CALL places the call directly rather than opening the dialer, and the
                // platform requires the CALL_PHONE permission for it.
                agentSupportActivity.startActivity(new Intent("android.intent.action.CALL", uri));
                return;
            }
            case 1: {
                StatusActivity statusActivity = (StatusActivity) obj;
                Intent intent = new Intent(statusActivity, TelcoFormActivity.class);
                intent.putExtra("title", statusActivity.getString(2132017934));
                // The form receives its title, the float transfer action and the telco's network
                // id as extras; the status activity then finishes so back does not return to it.
                intent.putExtra("act", Action.FLOAT_TRANSFER);
                intent.putExtra("network", statusActivity.telco.getId());
                statusActivity.startActivity(intent);
                statusActivity.finish();
                return;
            }
            case 2: {
                EzeeMoneyFirstLoginFragment firstLoginFragment = (EzeeMoneyFirstLoginFragment) obj;
                FirstLoginBinding binding = firstLoginFragment.binding;
                // Passing null clears the error currently shown on the input layout.
                binding.inputLayout.setError(null);
                return;
            }
            case 3: {
                DetailListAdapter.DetailItem detailItem = (DetailListAdapter.DetailItem) obj;
                detailItem.iconAction.invoke(view);
                return;
            }
            case 4:
                ((LoanSummaryFragment) obj).wizard.goToPreviousStep();
                return;
            default:
                ((GmAfrimoneyCustomerRegProfilePhotoStepFragment) obj).viewModel.idFrontUri.setValue(null);
                return;
        }
    }
}
