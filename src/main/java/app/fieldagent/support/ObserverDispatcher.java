/*
 * Serves as one LiveData observer for several screens, with kind picking the branch and the cast
 * of target. Kind 0 pages customer activations, 1 fills the my-agents list, and 2 sets the
 * field-agent banner. Kind 3 copies a contract witness name into a text field, 4 shows a
 * customer-registration result, and any other kind reports a PIN reset. Except kind 3, which takes
 * an AgentEntity, each branch reads a Resource by its loading, success or error and data fields.
 */
package app.fieldagent.support;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegStatusStepFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.fieldagent.adapter.AgentListAdapter;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import app.fieldagent.adapter.CustomerActivationAdapter;
import app.di.DiffCallback;
import resource.Resource;
import app.util.AppUtils;
import app.ui.menu.MenuListener;
import androidx.lifecycle.Observer;
import timber.log.Timber;
import androidx.recyclerview.widget.DiffUtil;
import androidx.core.content.res.ResourcesCompat;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int gone = View.GONE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Resource<?> resource = (Resource<?>) obj;
                FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment = (FieldAgentCustomerActivationsFragment) target;
                fieldAgentCustomerActivationsFragment.getClass();
                boolean loading = resource.loading;
                // The loading flag written here is what ActivationsScrollListener checks so that
                // it does not request a second page while one is in flight.
                fieldAgentCustomerActivationsFragment.loading = loading;
                fieldAgentCustomerActivationsFragment.progressBar.setVisibility(loading ? View.VISIBLE : gone);
                // On error the branch returns before touching hasMore or items, so the list
                // already shown and the previous hasMore value stay as they were.
                if (resource.error != null) {
                    Toast.makeText(fieldAgentCustomerActivationsFragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Object data = resource.data;
                if (data != null) {
                    List list = (List) data;
                    // A page of 20 or more items is taken to mean more may follow. For example, 20
                    // gives true, while 7 or 0 gives false, which stops further scroll loads.
                    boolean hasNext = !list.isEmpty() && list.size() >= 20;
                    fieldAgentCustomerActivationsFragment.hasMore = hasNext;
                    Timber.d(">>> Loaded. Has next? %s, current hash: %s, previous hash: %s", hasNext, fieldAgentCustomerActivationsFragment.queryHash(), fieldAgentCustomerActivationsFragment.currentQueryHash);
                    ArrayList arrayList = fieldAgentCustomerActivationsFragment.items;
                    // This branch only appends to the fragment's cumulative items; it never clears
                    // them.
                    arrayList.addAll(list);
                    CustomerActivationAdapter customerActivationAdapter = fieldAgentCustomerActivationsFragment.adapter;
                    // The diff must be computed against the adapter's old activations before that
                    // field is replaced. The adapter then gets a copy, so later appends to items
                    // do not change its list outside a diff.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback<>(customerActivationAdapter.activations, arrayList));
                    customerActivationAdapter.activations = new ArrayList(arrayList);
                    diffResult.dispatchUpdatesTo(customerActivationAdapter);
                    Map map = fieldAgentCustomerActivationsFragment.viewModel.getFilters();
                    // Records a hash of the oo, query and createdAt filter values after each
                    // successful page. Missing keys format as "null". The log line above compares
                    // it with queryHash().
                    fieldAgentCustomerActivationsFragment.currentQueryHash = String.format("%s,%s,%s", map.get("oo"), map.get("query"), map.get("createdAt")).hashCode();
                    return;
                }
                // A Resource with neither error nor data only updates the progress bar.
                return;
            case 1:
                Resource<?> agentsResource = (Resource<?>) obj;
                FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment = (FieldAgentMyAgentsFragment) target;
                fieldAgentMyAgentsFragment.getClass();
                if (agentsResource.loading) {
                    fieldAgentMyAgentsFragment.swipeRefreshLayout.setRefreshing(true);
                    AgentListAdapter agentListAdapter = fieldAgentMyAgentsFragment.agentAdapter;
                    // While loading, the list and error text are hidden only when an adapter
                    // exists with zero items. With no adapter yet, or with items shown, the
                    // current views are left in place.
                    if (agentListAdapter == null || agentListAdapter.getItemCount() >= 1) {
                        return;
                    }
                    fieldAgentMyAgentsFragment.agentList.setVisibility(gone);
                    fieldAgentMyAgentsFragment.errorText.setVisibility(gone);
                    return;
                } else if (agentsResource.success) {
                    List agents = (List) agentsResource.data;
                    // A successful result with a null or empty list shows the no-agents message
                    // instead of a list.
                    if (agents == null || agents.isEmpty()) {
                        fieldAgentMyAgentsFragment.showMessage(fieldAgentMyAgentsFragment.getString(R.string.no_agents_found));
                        return;
                    }
                    // Each successful result builds a new adapter that replaces the old one, then
                    // replays the fall-down layout animation and stops the refresh indicator.
                    AgentListAdapter newAdapter = new AgentListAdapter(fieldAgentMyAgentsFragment, agents, fieldAgentMyAgentsFragment.viewModel.phoneFormatter);
                    fieldAgentMyAgentsFragment.agentAdapter = newAdapter;
                    fieldAgentMyAgentsFragment.agentList.setAdapter(newAdapter);
                    fieldAgentMyAgentsFragment.agentList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(fieldAgentMyAgentsFragment.requireContext(), R.anim.layout_animation_fall_down));
                    fieldAgentMyAgentsFragment.stateLayout.setVisibility(View.VISIBLE);
                    fieldAgentMyAgentsFragment.swipeRefreshLayout.setRefreshing(false);
                    fieldAgentMyAgentsFragment.agentList.setVisibility(View.VISIBLE);
                    fieldAgentMyAgentsFragment.errorText.setVisibility(gone);
                    return;
                } else {
                    String message = agentsResource.getMessage();
                    fieldAgentMyAgentsFragment.showMessage(message);
                    return;
                }
            case 2:
                Resource<?> agentResource = (Resource<?>) obj;
                FieldAgentAgentsFragment fieldAgentAgentsFragment = (FieldAgentAgentsFragment) target;
                fieldAgentAgentsFragment.getClass();
                // Only a success with non-null data updates the stored field agent and the banner;
                // loading and failed results are ignored.
                if (agentResource.success) {
                    Object agentData = agentResource.data;
                    if (agentData == null) {
                        return;
                    }
                    FieldAgentEntity fieldAgentEntity = (FieldAgentEntity) agentData;
                    fieldAgentAgentsFragment.fieldAgent = fieldAgentEntity;
                    fieldAgentAgentsFragment.bannerComponent.setAgentName(fieldAgentEntity.getName());
                    fieldAgentAgentsFragment.bannerComponent.setPhotoUri(fieldAgentEntity.getProfilePhotoUri());
                    return;
                }
                return;
            case 3:
                AgentEntity agentEntity = (AgentEntity) obj;
                // A null entity or contract leaves the text field with its previous text.
                if (agentEntity == null || agentEntity.getContract() == null) {
                    return;
                }
                String witnessName = agentEntity.getContract().getWitnessName();
                ((TextInputEditText) target).setText(witnessName);
                return;
            case 4:
                Resource<?> registrationResource = (Resource<?>) obj;
                GmAfrimoneyCustomerRegStatusStepFragment gmAfrimoneyCustomerRegStatusStepFragment = (GmAfrimoneyCustomerRegStatusStepFragment) target;
                gmAfrimoneyCustomerRegStatusStepFragment.getClass();
                // While loading, the content is hidden behind the progress bar. Only the
                // success-with-data path below swaps them back directly.
                if (registrationResource.loading) {
                    gmAfrimoneyCustomerRegStatusStepFragment.contentLayout.setVisibility(gone);
                    gmAfrimoneyCustomerRegStatusStepFragment.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                if (registrationResource.success) {
                    Object registrationData = registrationResource.data;
                    if (registrationData != null) {
                        gmAfrimoneyCustomerRegStatusStepFragment.contentLayout.setVisibility(View.VISIBLE);
                        gmAfrimoneyCustomerRegStatusStepFragment.progressBar.setVisibility(gone);
                        ImageView statusIcon = gmAfrimoneyCustomerRegStatusStepFragment.statusIcon;
                        statusIcon.setImageDrawable(ResourcesCompat.getDrawable(gmAfrimoneyCustomerRegStatusStepFragment.getResources(), R.drawable.ic_check_24, gmAfrimoneyCustomerRegStatusStepFragment.requireActivity().getTheme()));
                        gmAfrimoneyCustomerRegStatusStepFragment.statusTitle.setText(gmAfrimoneyCustomerRegStatusStepFragment.getString(R.string.text_registration_successful));
                        gmAfrimoneyCustomerRegStatusStepFragment.statusMessage.setText(gmAfrimoneyCustomerRegStatusStepFragment.getString(R.string.customer_registration_message));
                        return;
                    }
                    // A successful result without data is still shown as an error, with a fixed
                    // message.
                    gmAfrimoneyCustomerRegStatusStepFragment.showError("An Error occurred.");
                    return;
                } else {
                    String registrationMessage = registrationResource.getMessage();
                    gmAfrimoneyCustomerRegStatusStepFragment.showError(registrationMessage);
                    return;
                }
            default:
                Resource<?> pinResource = (Resource<?>) obj;
                MenuListener menuListener = (MenuListener) target;
                // The progress bar follows the loading flag, and the error and success outcomes
                // are checked afterwards.
                menuListener.progressBar.setVisibility(pinResource.loading ? View.VISIBLE : gone);
                if (pinResource.error != null) {
                    AppUtils.showToast(menuListener.requireContext(), pinResource.getMessage());
                    return;
                } else {
                    if (pinResource.data != null) {
                        AppUtils.showToast(menuListener.requireContext(), "Pin reset");
                        // After the toast, the listener's pinListener is told of the reset; a
                        // result without error or data does nothing more.
                        menuListener.pinListener.onPinReset();
                        return;
                    }
                    return;
                }
        }
    }
}
