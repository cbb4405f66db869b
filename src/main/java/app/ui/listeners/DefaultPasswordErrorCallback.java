/*
 * Supplies form field values and shows validation errors for several screens, choosing the field
 * by kind. It also computes a piecewise transform from s0.p_2 parameters. getValue and showError
 * read kind in different ways, so one kind can point to unrelated targets in the two methods. An
 * instance works only for the role whose cast matches its target.
 */
package app.ui.listeners;

import android.text.Editable;

import app.binding.FirstLoginBinding;
import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.core.util.MessageFormatter;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.util.EditTextReader;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;

import form.validation.ValueSource2;
import form.validation.ValueSource;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import kotlin.reflect.KProperty;

public final class DefaultPasswordErrorCallback implements ValueSource, ValueSource2, DoubleFunction {
	public final int kind;
	public final Object target;

	public DefaultPasswordErrorCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object getValue() {
		Object target = this.target;
		switch (this.kind) {
			case 1:
				{
					KProperty<Object>[] fields = AcsAgentDiscoveryFragment.$$delegatedProperties;
					ProfileFormBinding binding = (ProfileFormBinding) target;
					Intrinsics.checkNotNullParameter(binding, "$this_getFormValidator");
					return String.valueOf(binding.incomeInput.getText());
				}
			case 2:
				{
					AgentDiscoveryImpl discovery = (AgentDiscoveryImpl) target;
					Intrinsics.checkNotNullParameter(discovery, "this$0");
					ProfileWizardBinding binding = discovery.binding;
					Intrinsics.checkNotNull(binding);
					return String.valueOf(binding.commentInput.getText());
				}
			case 3:
				return EditTextReader.read(((FieldAgentAgentDiscoveryFragment) target).idInput);
			// Kind 0 and any kind above 3 read the city field. Objects.requireNonNull throws if
			// the Editable is null.
			default:
				{
					Editable text = ((GmAfrimoneyCustomerRegAddressStepFragment) target).cityInput.getText();
					Objects.requireNonNull(text);
					return text.toString();
				}
		}
	}

	public void report(Object value) {
		showError(value);
	}

	public void showError(Object value) {
		int selector = this.kind;
		String message = (String) value;
		switch (selector) {
			case 0:
				{
					EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) this.target;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					FirstLoginBinding binding = fragment.binding;
					Intrinsics.checkNotNull(binding);
					binding.newPasswordLayout.setError(message);
					return;
				}
			default:
				{
					// Every kind except 0 treats the target as a RequestForm.
					RequestFloatViewModel.RequestForm form = (RequestFloatViewModel.RequestForm) this.target;
					// Append the message to any earlier ones, separated by ". "
					if (message != null) {
						// Starting from an empty string keeps a separator off the first message.
						// For example, "A" followed by "B" gives "A. B".
						if (form.phoneNumberError == null) {
							form.phoneNumberError = "";
						} else {
							form.phoneNumberError = MessageFormatter.concat(new StringBuilder(), form.phoneNumberError, ". ");
						}
						form.phoneNumberError = MessageFormatter.concat(new StringBuilder(), form.phoneNumberError, message);
					} else {
						// A null message leaves phoneNumberError unchanged; getClass only
						// null-checks the form.
						form.getClass();
					}
					return;
				}
		}
	}

	@Override
	public double invoke(double value) {
		TransferParameters params = (TransferParameters) this.target;
		double threshold = params.getD();
		double scale = params.getC();
		// At or above e times d, the result is (value^(1/a) - c) / b; below that, it is value / d.
		// For example, with a=2, b=1, c=0, d=1, e=1, the value 4 gives 2 and the value 0.5 gives
		// 0.5.
		return value >= threshold * scale ? (Math.pow(value, 1.0 / params.getGamma()) - params.getB()) / params.getA() : value / scale;
	}
}
