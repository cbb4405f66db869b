/*
 * Fills or clears the agent form when an entry is picked from the agent search list. Position 0
 * clears the selected agent on the transactions view model, empties every input and both gender
 * buttons, gives the photo list an empty adapter and resets the pending photos. Any other position
 * copies that agent's details into the form, loads its national ID photo URLs into the pending
 * list and stores the agent as selected. Both paths then show the form, and the same position test
 * picks the toolbar title and whether the unregistered-agent layout is visible.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.Locale;

import app.fieldagent.search.AgentListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.binding.ProfileWizardBinding;
import app.ui.callbacks.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AgentSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final AgentDiscoveryImpl owner;
    public final AgentListAdapter adapter;

    public AgentSearchItemClickListener(AgentDiscoveryImpl owner, AgentListAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AgentDiscoveryImpl discovery = owner;
        Intrinsics.checkNotNullParameter(discovery, "this$0");
        AgentListAdapter listAdapter = adapter;
        FieldAgentTransactionsViewModel vm = discovery.transactionsViewModel;
        ProfileWizardBinding binding = discovery.binding;

        int titleRes;
        // Position 0 is the no-agent entry; every other position indexes straight into the
        // adapter's items, so that list must line up with the list view's positions.
        if (position == 0) {
            vm.selectedAgent = null;
            Intrinsics.checkNotNull(binding);
            binding.agentInfoLayout.setVisibility(View.GONE);
            binding.agentNameInput.setText(null);
            binding.firstNameInput.setText(null);
            binding.nationalIdInput.setText(null);
            binding.addressInput.setText(null);
            binding.tradingNameInput.setText(null);
            binding.locationInput.setText(null);
            binding.referenceInput.setText(null);
            binding.maleButton.setChecked(false);
            binding.femaleButton.setChecked(false);
            // An empty adapter replaces the photo list, so no previous agent's photos stay on
            // screen.
            ItemLayoutAdapter itemLayoutAdapter = new ItemLayoutAdapter(EmptyList.INSTANCE);
            itemLayoutAdapter.clickListener = new ClickDispatcher(2, discovery);
            binding.photoList.setAdapter(itemLayoutAdapter);
            // Clearing the list and then setting it again on the LiveData tells observers that no
            // photos are pending.
            vm.pendingUploads.clear();
            vm.agentUuidsLiveData.setValue(vm.pendingUploads);
        } else {
            AgentEntity selectedAgent = listAdapter.items.get(position).agent;
            Timber.d("AcmeSequence: EzeeMoneyAgentDiscoveryV2Impl.onViewCreated().simNumbers: %s", selectedAgent.getSimNumbers());
            Intrinsics.checkNotNull(binding);
            binding.agentNameInput.setText(selectedAgent.getAgentName());
            binding.firstNameInput.setText(selectedAgent.getEmailAddress());
            binding.nationalIdInput.setText(selectedAgent.getNationalId());
            binding.addressInput.setText(selectedAgent.getAddress());
            binding.tradingNameInput.setText(selectedAgent.getTradingName());
            binding.locationInput.setText(selectedAgent.getLocation());

            String phoneNumber;
            // The CONTACT number is preferred; if that entry is missing or has no phone number,
            // the UG_CONTACT number is used, and the result is null when neither exists.
            SimNumberEntity agentContact = selectedAgent.getSimNumberFor(SimNumberEntity.Category.CONTACT);

            if (agentContact == null || (phoneNumber = agentContact.getPhoneNumber()) == null) {
                SimNumberEntity contact = selectedAgent.getSimNumberFor(SimNumberEntity.Category.UG_CONTACT);
                phoneNumber = contact != null ? contact.getPhoneNumber() : null;
            }

            // The chosen number has its country code stripped by the formatter before it is shown
            // in the reference field.
            String phoneFormatter = discovery.phoneFormatter.stripCountryCode(phoneNumber);
            binding.referenceInput.setText(phoneFormatter);

            String genderString;
            // Gender is lowercased with Locale.ROOT so the match does not depend on the device
            // locale; "Male" or "MALE" checks the male button.
            String lowerGender = selectedAgent.getGender();

            if (lowerGender != null) {
                genderString = lowerGender.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(genderString, "toLowerCase(...)");
            } else {
                genderString = null;
            }

            boolean isMale = Intrinsics.areEqual(genderString, "male");
            CompoundButton radioMale = binding.maleButton;
            if (isMale) {
                radioMale.setChecked(true);
            } else {
                String getLowerGenderVal = selectedAgent.getGender();
                String valueGenderLower = null;

                if (getLowerGenderVal != null) {
                    valueGenderLower = getLowerGenderVal.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(valueGenderLower, "toLowerCase(...)");
                }

                // Only an exact lowercase match on "female" checks the female button; null or any
                // other value leaves both buttons unchecked.
                boolean isFemale = Intrinsics.areEqual(valueGenderLower, "female");
                CompoundButton radioFemale = binding.femaleButton;
                if (isFemale) {
                    radioFemale.setChecked(true);
                } else {
                    radioMale.setChecked(false);
                    radioFemale.setChecked(false);
                }
            }
            // Pending photos are reset before filling, so URLs from a previously selected agent
            // never carry over.
            vm.pendingUploads.clear();
            vm.agentUuidsLiveData.setValue(vm.pendingUploads);

            // The front ID photo URL is added before the back one, and null or empty URLs are
            // skipped. The LiveData is set after each add. Example: a missing front photo with a
            // present back photo leaves one entry.
            for (String url : CollectionsKt.listOf(new String[]{selectedAgent.getNationalIdFrontPhotoUrl(), selectedAgent.getNationalIdBackPhotoUrl()})) {
                if (url != null && url.length() != 0) {
                    vm.pendingUploads.add(url);
                    vm.agentUuidsLiveData.setValue(vm.pendingUploads);
                }
            }
            // The selected agent is stored only after the form and photo list are filled.
            vm.selectedAgent = selectedAgent;
        }
        Intrinsics.checkNotNull(binding);
        binding.formLayout.setVisibility(View.VISIBLE);

        // The title resource depends only on whether the no-agent entry was picked.
        if (position == 0) {
            titleRes = 2132018456;
        } else {
            titleRes = 2132019176;
        }
        int titleRes1 = titleRes;

        String string = discovery.fragment.getString(titleRes1);

        binding.toolbar.setTitle(string);

        int visibility;
        // The unregistered-agent layout is visible only for position 0.
        if (position == 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding.unregisteredAgentLayout.setVisibility(visibility);
    }
}
