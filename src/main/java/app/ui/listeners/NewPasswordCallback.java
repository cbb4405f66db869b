/*
 * Supplies commission-report tab titles, form field values chosen by kind, and a shifted piecewise
 * transform over s0.p_2 parameters. Each method casts target to the type its callback needs, and
 * only getValue looks at kind.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import app.priravio.ReportPagerAdapter;
import app.binding.FirstLoginBinding;
import app.binding.ProfileWizardBinding;
import app.report.ReportTab;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.util.EditTextReader;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;

import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import com.google.android.material.tabs.TabLayoutMediator;

public final class NewPasswordCallback implements ValueSource2, DoubleFunction, TabLayoutMediator.TabConfigurationStrategy {
	public final int kind;
	public final Object target;

	public NewPasswordCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		ReportPagerAdapter pagerAdapter = ((CommissionPaymentsActivity) this.target).pagerAdapter;
		int titleRes = ((ReportTab) pagerAdapter.pages.get(position)).titleRes;
		// titleRes is a string resource id, looked up through the adapter's context.
		tab.setText(pagerAdapter.context.getString(titleRes));
	}

	@Override
	public Object getValue() {
		switch (kind) {
			case 0:
				{
					String[] values = new String[2];
					EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) this.target;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					FirstLoginBinding binding = fragment.binding;
					Intrinsics.checkNotNull(binding);
					values[0] = String.valueOf(binding.newPasswordInput.getText());
					binding = fragment.binding;
					Intrinsics.checkNotNull(binding);
					values[1] = String.valueOf(binding.confirmPasswordInput.getText());
					// Unlike every other kind, this one returns a String array holding the new
					// password first and the confirmation second.
					return values;
				}
			case 1:
				{
					AgentDiscoveryImpl discovery = (AgentDiscoveryImpl) this.target;
					Intrinsics.checkNotNullParameter(discovery, "this$0");
					ProfileWizardBinding binding = discovery.binding;
					Intrinsics.checkNotNull(binding);
					return String.valueOf(binding.addressInput.getText());
				}
			case 2:
				{
					String amount = ((RequestFloatViewModel.RequestForm) this.target).amount;
					// A null amount is returned as an empty string.
					return amount == null ? "" : amount;
				}
			case 5:
				return ((EditText) this.target).getText().toString();
			// Kinds 3 and 4, and any kind above 5, read the street input.
			default:
				return EditTextReader.read(((GmAfrimoneyCustomerRegAddressStepFragment) this.target).streetInput);
		}
	}

	@Override
	public double invoke(double value) {
		TransferParameters params = (TransferParameters) this.target;
		double slope = params.getA();
		double threshold = params.getD();
		double scale = params.getC();
		// Subtracts f before taking the root and g before dividing, but the threshold test uses
		// value before the shift. For example, with a=2, b=1, c=0, d=1, e=1, f=1, g=0, the value 5
		// gives 2 and the value 0.5 gives 0.5.
		return value >= threshold * scale ? (Math.pow(value - params.getE(), 1.0 / params.getGamma()) - params.getB()) / slope : (value - params.getF()) / scale;
	}
}
