/*
 * Passes every checked-button change of a radio group to the presenter's updateScCodeVisibility,
 * ignoring which group or button changed.
 */
package app.fieldagent.support;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class HostRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final EzeeMoneyAgentDiscoveryPresenter host;

    public HostRadioChangeListener(EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter) {
        this.host = ezeeMoneyAgentDiscoveryPresenter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A null presenter throws here, before any update is attempted.
        Intrinsics.checkNotNullParameter(this.host, "this$0");
        this.host.updateScCodeVisibility();
    }
}
