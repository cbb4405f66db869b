package app.fieldagent.support;

import android.view.View;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import app.binding.ProfileWizardBinding;
import resource.Resource;

public final class AgentDiscoveryObserver extends L9.n_2 implements K9.l_2 {
    public final EzeeMoneyAgentDiscoveryPresenter host;
    public final EzeeMoneyAgentDiscoveryEntity agent;
    public final ProfileWizardBinding binding;

    public AgentDiscoveryObserver(EzeeMoneyAgentDiscoveryPresenter host, EzeeMoneyAgentDiscoveryEntity agent, ProfileWizardBinding binding) {
        super(1);
        this.host = host;
        this.agent = agent;
        this.binding = binding;
    }

    @Override
    public final Object j(Object obj) {
        Resource resource = (Resource) obj;
        boolean isError = resource.error;
        EzeeMoneyAgentDiscoveryPresenter presenter = this.host;
        if (isError) {
            presenter.locationHelper.show(presenter.fragment.getString(2132018984), false);
        } else if (!resource.success || resource.data == null) {
            presenter.locationHelper.hide();
            ProfileWizardBinding binding = this.binding;
            binding.errorText.setText(resource.getMessage());
            binding.errorText.setVisibility(View.VISIBLE);
        } else {
            presenter.locationHelper.hide();
            String msg = presenter.fragment.getString(2132017879, agent.getAgentName());
            L9.m_2.e("getString(...)", msg);
            String titleText = presenter.fragment.getString(2132018988);
            String btnText = presenter.fragment.getString(2132017256);
            StatusAct statusAct = StatusAct.FA_AGENT_DISCOVERY;
            StatusArgs statusArgs = new StatusArgs(statusAct, titleText, btnText, msg);
            h2.D_2 lOptions = new h2.D_2(false, false, R.id.content_frame, false, false, 2130772014, 2130772015, 2130772013, 2130772016);
            C8.i_2.g(presenter.fragment).n(statusArgs, lOptions);
        }
        return x9.s_2.a;
    }
}
