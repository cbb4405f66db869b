package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.Locale;

import app.agents.AgentListAdapter;
import app.binding.ProfileWizardBinding;
import app.ui.callbacks.ClickDispatcher;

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
        L9.m_2.f("this$0", discovery);
        AgentListAdapter listAdapter = adapter;
        FieldAgentTransactionsViewModel vm = discovery.transactionsViewModel;
        ProfileWizardBinding binding = discovery.binding;

        int titleRes;
        if (position == 0) {
            vm.selectedAgent = null;
            L9.m_2.c(binding);
            binding.agentInfoLayout.setVisibility(View.GONE);
            binding.agentNameInput.setText(null);
            binding.emailInput.setText(null);
            binding.nationalIdInput.setText(null);
            binding.addressInput.setText(null);
            binding.tradingNameInput.setText(null);
            binding.locationInput.setText(null);
            binding.phoneInput.setText(null);
            binding.maleButton.setChecked(false);
            binding.femaleButton.setChecked(false);
            ItemLayoutAdapter itemLayoutAdapter = new ItemLayoutAdapter(y9.t_2.o);
            itemLayoutAdapter.clickListener = new ClickDispatcher(2, discovery);
            binding.photoList.setAdapter(itemLayoutAdapter);
            vm.pendingUploads.clear();
            vm.agentUuidsLiveData.p(vm.pendingUploads);
        } else {
            AgentEntity selectedAgent = listAdapter.items.get(position).agent;
            Sa.a_2.a("AcmeSequence: EzeeMoneyAgentDiscoveryV2Impl.onViewCreated().simNumbers: %s", selectedAgent.getSimNumbers());
            L9.m_2.c(binding);
            binding.agentNameInput.setText(selectedAgent.getAgentName());
            binding.emailInput.setText(selectedAgent.getEmailAddress());
            binding.nationalIdInput.setText(selectedAgent.getNationalId());
            binding.addressInput.setText(selectedAgent.getAddress());
            binding.tradingNameInput.setText(selectedAgent.getTradingName());
            binding.locationInput.setText(selectedAgent.getLocation());

            String phoneNumber;
            SimNumberEntity agentContact = selectedAgent.getSimNumberFor(SimNumberEntity.Category.CONTACT);

            if (agentContact == null || (phoneNumber = agentContact.getPhoneNumber()) == null) {
                SimNumberEntity contact = selectedAgent.getSimNumberFor(SimNumberEntity.Category.UG_CONTACT);
                phoneNumber = contact != null ? contact.getPhoneNumber() : null;
            }

            String phoneFormatter = discovery.phoneFormatter.formatPhoneNumber(phoneNumber);
            binding.phoneInput.setText(phoneFormatter);

            String genderString;
            String lowerGender = selectedAgent.getGender();

            if (lowerGender != null) {
                genderString = lowerGender.toLowerCase(Locale.ROOT);
                L9.m_2.e("toLowerCase(...)", genderString);
            } else {
                genderString = null;
            }

            boolean isMale = L9.m_2.a(genderString, "male");
            CompoundButton radioMale = binding.maleButton;
            if (isMale) {
                radioMale.setChecked(true);
            } else {
                String getLowerGenderVal = selectedAgent.getGender();
                String valueGenderLower = null;

                if (getLowerGenderVal != null) {
                    valueGenderLower = getLowerGenderVal.toLowerCase(Locale.ROOT);
                    L9.m_2.e("toLowerCase(...)", valueGenderLower);
                }

                boolean isFemale = L9.m_2.a(valueGenderLower, "female");
                CompoundButton radioFemale = binding.femaleButton;
                if (isFemale) {
                    radioFemale.setChecked(true);
                } else {
                    radioMale.setChecked(false);
                    radioFemale.setChecked(false);
                }
            }
            vm.pendingUploads.clear();
            vm.agentUuidsLiveData.p(vm.pendingUploads);

            for (String url : y9.l_2.q(new String[]{selectedAgent.getNationalIdFrontPhotoUrl(), selectedAgent.getNationalIdBackPhotoUrl()})) {
                if (url != null && url.length() != 0) {
                    vm.pendingUploads.add(url);
                    vm.agentUuidsLiveData.p(vm.pendingUploads);
                }
            }
            vm.selectedAgent = selectedAgent;
        }
        L9.m_2.c(binding);
        binding.formLayout.setVisibility(View.VISIBLE);

        if (position == 0) {
            titleRes = 2132018456;
        } else {
            titleRes = 2132019176;
        }
        int titleRes1 = titleRes;

        String string = discovery.fragment.getString(titleRes1);

        binding.toolbar.setTitle(string);

        int visibility;
        if (position == 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding.unregisteredAgentLayout.setVisibility(visibility);
    }
}
