package app.fieldagent.support;

import android.widget.TextView;

import app.binding.ProfileWizardBinding;
import resource.Resource;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryV2Entity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

public final class SubmitResultObserver extends L9.n_2 implements K9.l_2 {
   public final ProfileWizardBinding binding;
   public final EzeeMoneyAgentDiscoveryV2Entity entity;
   public final AgentDiscoveryImpl discovery;

   public SubmitResultObserver(ProfileWizardBinding binding, AgentDiscoveryImpl discovery, EzeeMoneyAgentDiscoveryV2Entity entity) {
      super(1);
      this.binding = binding;
      this.discovery = discovery;
      this.entity = entity;
   }

   @Override
   public final Object j(Object value) {
      Resource result = (Resource) value;
      ProfileWizardBinding binding = this.binding;
      binding.firstNameLabel.setVisibility(8);
      if (result.isError) {
         this.discovery.loader.showMessage(this.discovery.fragment.getString(2132018984), false);
      } else {
         this.discovery.loader.hide();
         if (result.isSuccess && result.data != null) {
            Object[] formatArgs = new Object[]{this.entity.getAgentName()};
            String message = this.discovery.fragment.getString(2132017879, formatArgs);
            L9.m_2.e("getString(...)", message);
            StatusArgs statusArgs = new StatusArgs(StatusAct.FA_AGENT_DISCOVERY, this.discovery.fragment.getString(2132018988), this.discovery.fragment.getString(2132017256), message);
            C8.i_2.g(this.discovery.fragment).n(statusArgs, new h2.D_2(false, false, 2131362765, false, false, 2130772014, 2130772015, 2130772013, 2130772016));
         } else {
            String errorText = result.getMessage();
            TextView label = binding.firstNameLabel;
            label.setText(errorText);
            label.setVisibility(0);
         }
      }

      return x9.s_2.a;
   }
}
