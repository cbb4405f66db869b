/*
 * Radio-group listener that, on any selection change, first updates the scCode field visibility
 * and then revalidates the whole form through the presenter.
 */
package app.fieldagent.support;

import android.widget.RadioGroup;
import kotlin.jvm.internal.Intrinsics;


public final class DiscoveryRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final EzeeMoneyAgentDiscoveryPresenter presenter;

    public DiscoveryRadioGroupListener(EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter) {
        this.presenter = ezeeMoneyAgentDiscoveryPresenter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter = this.presenter;
        // Throws if the stored presenter is null, before either presenter call runs.
        Intrinsics.checkNotNullParameter(ezeeMoneyAgentDiscoveryPresenter, "this$0");
        ezeeMoneyAgentDiscoveryPresenter.updateScCodeVisibility();
        ezeeMoneyAgentDiscoveryPresenter.validateForm();
    }
}
