/*
 * Shows one agent's details. onCreate reads the agent's uuid from the arguments and takes the
 * activity-scoped FieldAgentTransactionsViewModel. onViewCreated then asks that view model for the
 * agent and observes the result with AgentDetailsObserver, which fills the header and list. The
 * order matters, because onViewCreated needs both the uuid and the view model set earlier.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.support.ObserverAdapter;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import identity.parser.DefaultPasswordHandler;

import logging.Logger;

public final class FieldAgentMyAgentFragment extends Fragment {

    public String agentUuid;
    public FieldAgentTransactionsViewModel viewModel;
    public NavController loadingIndicator;

    public FieldAgentMyAgentFragment() {
        // Registering during construction meets the Activity Result API rule that
        // registerForActivityResult be called before the fragment is created.
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new DefaultPasswordHandler(8, this)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            agentUuid = args.getString("uuid");
        }
        // Without a host activity, onCreate returns before the view model is set, leaving
        // viewModel null for onViewCreated.
        if (getActivity() == null) {
            return;
        }
        // Scoping to the activity shares one view model instance with other fragments of the same
        // activity.
        this.viewModel = new ViewModelProvider(requireActivity())
                .get(FieldAgentTransactionsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558576, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProfileWizardHeaderComponent header = view.findViewById(2131362811);
        RecyclerView recyclerView = view.findViewById(2131362810);
        this.loadingIndicator = Navigation.findNavController(requireActivity(), 2131362808);

        Logger.log("VelmoraSequence: FieldAgentMyAgentFragment.onViewCreated()");

        // Fails fast with NullPointerException when the arguments had no "uuid" entry.
        Intrinsics.checkNotNull(agentUuid);
        // Observing with the view lifecycle owner stops updates once this fragment's view is
        // destroyed, so the observer never writes to a detached header or list.
        viewModel.findAgent(agentUuid).observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new AgentDetailsObserver(header, recyclerView, this))
        );
    }
}
