package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import java.util.HashMap;

import androidx.fragment.app.n_2;
import app.actions.RepositoryTask;
import app.data.sync.AgentRepository2;
import app.data.sync.DataHelper;
import app.mappers.MasterOptionsMapper;
import app.mappers.TerritoryOptionsMapper;
import livedata.LiveDataConverter;
import app.util.ImageSaver;
import ui.fieldagent.form.OptionMap;

public class AfricellProfileFragment extends n_2 {
    public ProfileWizardGmAfricellViewModel viewModel;
    public OptionMap<String> territories = null;
    public OptionMap<String> masterList = null;
    public AgentEntity agent = null;

    public AfricellProfileFragment() {
        super(R.layout.fragment_profile_wizard_gm_africell);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() == null) return;
        this.viewModel = ImageSaver.getViewModel(getActivity());
        View submit = view.findViewById(R.id.autobahn_next);
        EditText agentNumberInput = (EditText) view.findViewById(R.id.agent_number);
        TextInputLayout agentNumberLayout = (TextInputLayout) view.findViewById(R.id.agent_number_layout);
        EditText agentContactInput = (EditText) view.findViewById(R.id.agent_contact);
        TextInputLayout agentContactLayout = (TextInputLayout) view.findViewById(R.id.agent_contact_layout);
        
        
        MaterialAutoCompleteTextView territoryDropdown = (MaterialAutoCompleteTextView) view.findViewById(R.id.territory_spinner);
        TextInputLayout territoryLayout = (TextInputLayout) view.findViewById(R.id.territory_spinner_layout);
        ProgressBar territoryProgressBar = view.findViewById(R.id.territory_spinner_progress_bar);
        MaterialAutoCompleteTextView masterDropdown = (MaterialAutoCompleteTextView) view.findViewById(R.id.master_spinner);
        TextInputLayout masterLayout = (TextInputLayout) view.findViewById(R.id.master_spinner_layout);
        ProgressBar masterProgressBar = view.findViewById(R.id.master_spinner_progress_bar);
        ProgressBar discoveryProgressBar = view.findViewById(R.id.discovery_progress_bar);
        TextView errorText = (TextView) view.findViewById(R.id.error_text);
        
        ProfileWizardGmAfricellViewModel viewModel = this.viewModel;
        
        Sa.a_2.a("KYC.Sequence: ProfileWizardAfricellViewModel.shouldShowTerritory");
        DataHelper dataHelper = viewModel.dataHelper;
        Z1.x_2 discoveryLive = new Z1.z_2<>();
        dataHelper.executors.diskExecutor.execute(new RepositoryTask(dataHelper, 1, discoveryLive));
        discoveryLive.j(this.getViewLifecycleOwner(), 
                new DiscoveryResultCallback(this, discoveryProgressBar, territoryLayout, errorText, masterLayout, masterDropdown, view));

        Z1.Q_2.a(LiveDataConverter.toLiveData(this.viewModel.preferences.api.getLookups("territory_code")), new TerritoryOptionsMapper())
                .j(this.getViewLifecycleOwner(), new TerritoryObserver(view, territoryProgressBar, territoryDropdown, territoryLayout, this));
        
        AgentRepository2 repository = viewModel.repository;
        HashMap<String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("status", "is:active");
        queryMap.put("overrideHierarchy", "true");
        queryMap.put("ownerType", "contains:master");
        queryMap.put("oo", "agentName");

        Z1.Q_2.a(LiveDataConverter.toLiveData(repository.api.getAgents(queryMap)), new MasterOptionsMapper())
                .j(this.getViewLifecycleOwner(), 
                        new SuperAgentObserver(view, masterProgressBar, masterDropdown, masterLayout, this));
        
        this.viewModel.agentEntityLive
                .j(this.getActivity(), 
                        new AgentObserver(this, masterLayout, masterDropdown, agentNumberInput, agentContactInput, territoryDropdown));
        
        submit.setOnClickListener(
                new SaveClickListener(this, agentNumberInput, agentNumberLayout, agentContactInput, agentContactLayout, 
                        masterDropdown, masterLayout, territoryDropdown, territoryLayout));
    }

}
