package app.fieldagent.support;

import android.widget.RadioGroup;

import L9.m_2;

public final class DiscoveryRadioRefreshListener implements RadioGroup.OnCheckedChangeListener {
    public final EzeeMoneyAgentDiscoveryPresenter presenter;

    public DiscoveryRadioRefreshListener(EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter) {
        this.presenter = ezeeMoneyAgentDiscoveryPresenter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        EzeeMoneyAgentDiscoveryPresenter ezeeMoneyAgentDiscoveryPresenter = this.presenter;
        m_2.f("this$0", ezeeMoneyAgentDiscoveryPresenter);
        ezeeMoneyAgentDiscoveryPresenter.validateForm();
    }
}
