/*
 * Turns each Resource emitted by an agent-discovery request into a change on screen. While the
 * resource is loading, the presenter's location helper is shown with a message. A failure, or a
 * result with no data, hides the helper and shows the resource's message in the error text. A
 * successful result hides the helper and navigates to a status screen that names the agent. The
 * presenter, agent and binding are captured once and reused on every emission.
 */
package app.fieldagent.support;

import android.view.View;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import app.binding.ProfileWizardBinding;
import resource.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public final class AgentDiscoveryObserver extends Lambda implements Function1 {
    public final EzeeMoneyAgentDiscoveryPresenter host;
    public final EzeeMoneyAgentDiscoveryEntity agent;
    public final ProfileWizardBinding binding;

    public AgentDiscoveryObserver(EzeeMoneyAgentDiscoveryPresenter host, EzeeMoneyAgentDiscoveryEntity agent, ProfileWizardBinding binding) {
        // Arity one: invoke receives exactly one argument, the emitted Resource.
        super(1);
        this.host = host;
        this.agent = agent;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // The loading flag is tested first, so a loading resource never reaches the error or
        // success branches, even if it already carries data.
        boolean isError = resource.loading;
        EzeeMoneyAgentDiscoveryPresenter presenter = this.host;
        if (isError) {
            presenter.locationHelper.show(presenter.fragment.getString(2132018984), false);
        } else if (!resource.success || resource.data == null) {
            presenter.locationHelper.hide();
            ProfileWizardBinding binding = this.binding;
            // Failure and null data share this branch, so a resource marked successful but
            // carrying no data still shows its message here.
            binding.errorText.setText(resource.getMessage());
            binding.errorText.setVisibility(View.VISIBLE);
        } else {
            presenter.locationHelper.hide();
            // The agent's name fills the format argument of the status message.
            String msg = presenter.fragment.getString(2132017879, agent.getAgentName());
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            String titleText = presenter.fragment.getString(2132018988);
            String btnText = presenter.fragment.getString(2132017256);
            StatusAct statusAct = StatusAct.FA_AGENT_DISCOVERY;
            StatusArgs statusArgs = new StatusArgs(statusAct, titleText, btnText, msg);
            // Pops up to content_frame without removing it, slides in from the right going forward
            // and from the left when popping back.
            NavOptions lOptions = new NavOptions(false, false, R.id.content_frame, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            NavHostFragment.findNavController(presenter.fragment).navigate(statusArgs, lOptions);
        }
        return Unit.INSTANCE;
    }
}
