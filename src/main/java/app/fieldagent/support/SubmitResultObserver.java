/*
 * Reacts to each Resource emitted for an agent discovery submission. While loading, it shows a
 * non-cancellable loader. Once finished, it hides the loader and then either navigates to a status
 * screen built from the entity's agent name or shows the error text on the binding's
 * firstNameLabel. It returns Unit so it can act as a Kotlin one-argument function.
 */
package app.fieldagent.support;

import android.view.View;
import com.zenrorex.zenrorex.R;
import android.widget.TextView;

import app.binding.ProfileWizardBinding;
import resource.Resource;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryV2Entity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class SubmitResultObserver extends Lambda implements Function1 {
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
   public final Object invoke(Object value) {
      Resource result = (Resource) value;
      ProfileWizardBinding binding = this.binding;
      // Hidden on every emission, so an error from an earlier attempt does not stay on screen
      // during a retry or after success.
      binding.firstNameLabel.setVisibility(View.GONE);
      if (result.isLoading) {
         this.discovery.loader.show(this.discovery.fragment.getString(2132018984), false);
      } else {
         this.discovery.loader.hide();
         // A success flag without data is treated as a failure and falls through to the error
         // label.
         if (result.isSuccess && result.data != null) {
            Object[] formatArgs = new Object[]{this.entity.getAgentName()};
            String message = this.discovery.fragment.getString(2132017879, formatArgs);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // The formatted message takes the agent name, and StatusArgs pairs it with the
            // FA_AGENT_DISCOVERY action and two further string resources.
            StatusArgs statusArgs = new StatusArgs(StatusAct.FA_AGENT_DISCOVERY, this.discovery.fragment.getString(2132018988), this.discovery.fragment.getString(2132017256), message);
            // NavOptions supplies slide animations for enter, exit, pop-enter and pop-exit on the
            // move to the status screen.
            NavHostFragment.findNavController(this.discovery.fragment).navigate(statusArgs, new NavOptions(false, false, 2131362765, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right));
         } else {
            // Whatever getMessage returns is shown as is, and the label is made visible again.
            String errorText = result.getMessage();
            TextView label = binding.firstNameLabel;
            label.setText(errorText);
            label.setVisibility(View.VISIBLE);
         }
      }

      return Unit.INSTANCE;
   }
}
