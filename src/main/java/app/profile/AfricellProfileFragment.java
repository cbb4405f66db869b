/*
 * Builds the profile wizard step that collects an agent's main and contact phone numbers, a master
 * agent and a territory, and saves them through the shared view model. onViewCreated starts four
 * separate data sources, each with its own observer tied to the view lifecycle: a discovery task,
 * a territory lookup, an active-master query and the agent LiveData. The observers share state
 * through the fragment's public fields. The territory and master observers store their option
 * maps, the agent observer stores the agent, and each one fills the dropdown text when the other's
 * data is already present, so arrival order does not matter. SaveClickListener later reads those
 * same fields.
 */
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import app.actions.RepositoryTask;
import app.data.sync.AgentRepository2;
import app.data.sync.FieldAgentRepository;
import app.mappers.MasterOptionsMapper;
import app.mappers.TerritoryOptionsMapper;
import livedata.LiveDataConverter;
import storage.ImageSaver;
import ui.fieldagent.form.OptionMap;
import timber.log.Timber;

public class AfricellProfileFragment extends Fragment {
    public ProfileWizardGmAfricellViewModel viewModel;
    /**
     * Set by TerritoryObserver once lookups load and null until then; AgentObserver and
     * SaveClickListener use it to map between territory ids and labels.
     */
    public OptionMap<String> territories = null;
    public OptionMap<String> masterList = null;
    /**
     * Set by AgentObserver so the option observers can preselect the agent's current territory and
     * master when the agent arrived first.
     */
    public AgentEntity agent = null;

    public AfricellProfileFragment() {
        super(R.layout.fragment_profile_wizard_gm_africell);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an attached activity there is no view model to bind to, so nothing is wired and
        // the form stays inert.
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
        
        Timber.d("KYC.Sequence: ProfileWizardAfricellViewModel.shouldShowTerritory");
        FieldAgentRepository dataHelper = viewModel.dataHelper;
        MutableLiveData discoveryLive = new MutableLiveData<>();
        // The task runs on the IO executor and reports into discoveryLive. Observing after
        // scheduling still works, because LiveData hands its latest value to an observer once it
        // becomes active.
        dataHelper.executors.ioExecutor.execute(new RepositoryTask(dataHelper, 1, discoveryLive));
        discoveryLive.observe(this.getViewLifecycleOwner(), 
                new DiscoveryResultCallback(this, discoveryProgressBar, territoryLayout, errorText, masterLayout, masterDropdown, view));

        // Territory lookups are wrapped as LiveData and mapped into option resources, which
        // TerritoryObserver turns into the dropdown adapter.
        Transformations.map(LiveDataConverter.toLiveData(this.viewModel.preferences.api.getLookups("territory_code")), new TerritoryOptionsMapper())
                .observe(this.getViewLifecycleOwner(), new TerritoryObserver(view, territoryProgressBar, territoryDropdown, territoryLayout, this));
        
        AgentRepository2 repository = viewModel.repository;
        // Master list query: only active agents whose owner type contains master, with
        // overrideHierarchy set to true and the oo key given agentName.
        HashMap<String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("status", "is:active");
        queryMap.put("overrideHierarchy", "true");
        queryMap.put("ownerType", "contains:master");
        queryMap.put("oo", "agentName");

        Transformations.map(LiveDataConverter.toLiveData(repository.api.getAgents(queryMap)), new MasterOptionsMapper())
                .observe(this.getViewLifecycleOwner(), 
                        new SuperAgentObserver(view, masterProgressBar, masterDropdown, masterLayout, this));
        
        // masterLayout is passed into the parameter AgentObserver calls agentContactLayout, so the
        // layout that observer disables is the master one.
        this.viewModel.agentEntityLive
                .observe(this.getViewLifecycleOwner(), 
                        new AgentObserver(this, masterLayout, masterDropdown, agentNumberInput, agentContactInput, territoryDropdown));
        
        // The listener holds every input and layout, so it can validate, show errors and build the
        // entity in one place.
        submit.setOnClickListener(
                new SaveClickListener(this, agentNumberInput, agentNumberLayout, agentContactInput, agentContactLayout, 
                        masterDropdown, masterLayout, territoryDropdown, territoryLayout));
    }

}
