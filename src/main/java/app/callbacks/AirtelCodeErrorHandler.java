package app.callbacks;

import app.binding.ProfileWizardBinding;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import form.validation.ValueSource;

/** Shows (or clears, for null) the validation error of the Airtel agent code on the EzeeMoney agent discovery form (v1). */
public final class AirtelCodeErrorHandler implements ValueSource {
    public final EzeeMoneyAgentDiscoveryPresenter presenter;

    public AirtelCodeErrorHandler(EzeeMoneyAgentDiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void report(Object error) {
        ProfileWizardBinding binding = presenter.binding;
        binding.startDateLayout.setError((String) error);
    }
}
