package ui.fieldagent.form;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.camera.CameraFeature;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import form.validation.ValueSource;
import form.validation.ValueSource2;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment.SignatureCallback;

import java.util.Objects;

/**
 * Multi-purpose callback; {@code kind} selects which captured target it works on.
 */
public final class FormCallback implements ValueSource, ValueSource2, CameraFeature.Listener {

    public final int kind;
    public final Object target;

    public FormCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void onUriSelected(Uri p1) {
        switch (kind) {
            case 4:
                FieldAgentIssueCashFragment fragment = ((SignatureCallback) target).fragment;
                fragment.floatCash.setToAccountSignatureUrl(p1.toString());
                Context context = fragment.requireContext();
                SignatureComponent signature = fragment.toAccountSignature;
                Toast.makeText(context, context.getString(2132018862), Toast.LENGTH_SHORT).show();
                signature.setSuccess(context.getString(2132018862));
                return;
            default:
                ((AgentContractEntity) target).setSignatureUrl(p1.toString());
        }
    }

    @Override public Object getValue() {
        switch (kind) {
            case 2:
                EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) target;
                ProfileWizardBinding profileWizardBinding = presenter.binding;
                Objects.requireNonNull(profileWizardBinding);
                return String.valueOf(profileWizardBinding.emailInput.getText());

            case 3:
                Editable text = ((FieldPriraVioCashFragment) target).accountDropdown.getText();
                Objects.requireNonNull(text);
                return text.toString();

            default:
                return ((TextView) target).getText().toString();
        }
    }

    @Override public void report(Object p1) {
        String error = (String) p1;
        ProfileFormBinding binding = (ProfileFormBinding) target;
        TextView label = binding.genderLabel;
        label.setText((CharSequence) error);
        label.setVisibility((error == null) ? 8 : 0);
    }
}
