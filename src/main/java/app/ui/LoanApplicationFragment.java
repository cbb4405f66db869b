/*
 * Loan request form screen. It gets AgentLoanViewModel from the activity's store, inflates the
 * form, then starts loading the agent, the loan durations and the SIM numbers, each delivered
 * through LiveData to observers built with this fragment. The SIM and duration pickers are made
 * non-typeable, and a form-view event is logged.
 */
package app.ui;

import app.offline.FetchErrorCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsTracker;


import logging.Logger;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.FormValidationCallback;
import app.callbacks.SimNumberMapper;
import app.callbacks.ViewStateObserver;

import app.fieldagent.support.ScreenStateObserver;


import app.ui.callbacks.AgentProfileResultHandler;

import app.ui.handlers.MultiClickListener;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanDurationEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import tasks.LoanDurationsLoader;

import ui.fieldagent.form.OptionMap;

import app.data.sync.RemittanceRepository;
import app.data.sync.SimNumberRepository;
import androidx.appcompat.app.AlertDialog;
import app.ui.dialog.DialogActionCallback;

/**
 * Variant 0 of InjectableFragment, so on attach it is passed to the component as a
 * FragmentAttachListener.
 */
public class LoanApplicationFragment extends InjectableFragment {
    public EditText amountInput;
    public MaterialAutoCompleteTextView durationField;
    public AlertDialog dialog;
    public DialogActionCallback dialogCallback;
    public AnalyticsTracker eventLogger;
    public View progressView;
    public MaterialAutoCompleteTextView simField;
    public AgentLoanViewModel viewModel;
    public final HashMap pendingValues = new HashMap();
    public List<LoanDurationEntity> loanDurations;
    public AgentEntity agent;
    public OptionMap<SimNumberEntity> simAdapter;

    // ---- Names the loan request click (MultiClickListener case 5) reads.
    /** The loan durations by their label ("3 months"); the same map as pendingValues. */
    @SuppressWarnings("unchecked")
    public final HashMap<String, LoanDurationEntity> durationMap = (HashMap<String, LoanDurationEntity>) pendingValues;
    /** The payback period picker (durationField). */
    public EditText periodInput;
    /** The SIM (network) picker (simField). */
    public EditText networkInput;
    /** The SIM label picked in the network picker; null until one is picked. */
    public String selectedNetwork;
    /** Finds a loaded SIM number by its label in the network picker. */
    public final SimLookup simNumberRepository = new SimLookup();

    public final class SimLookup {
        public final SimNumberEntity findSimNumber(String label) {
            return simAdapter == null ? null : simAdapter.getValue(label);
        }
    }

    public LoanApplicationFragment() {
        // Passes 0 so InjectableFragment's switches take the case that casts to this class; any
        // other index would throw ClassCastException on attach.
        super(0);
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity's ViewModel store and factory rather than the fragment's, so the view
        // model lives in the activity's store.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullParameter(activity, "owner");
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider creator = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
        KClass classRef = Reflection.getOrCreateKotlinClass(AgentLoanViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no store key could be formed for
        // them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the class name, so every lookup of this class in
        // that store uses the same key.
        this.viewModel = (AgentLoanViewModel) creator.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(classRef));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; attachToRoot is false.
        return inflater.inflate(2131558612, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.amountInput = (EditText) view.findViewById(2131363419);
        this.simField = (MaterialAutoCompleteTextView) view.findViewById(2131363650);
        this.durationField = (MaterialAutoCompleteTextView) view.findViewById(2131362176);
        this.periodInput = this.durationField;
        this.networkInput = this.simField;
        this.simField.setOnItemClickListener((parent, itemView, position, id) -> selectedNetwork = simField.getText().toString());
        this.progressView = view.findViewById(2131363715);
        view.findViewById(2131363704).setOnClickListener(new MultiClickListener(5, this));
        Logger.log("AppSequence: LoanApplicationFragmentOne.onViewCreated()");
        // The progress view is shown before any load starts; nothing in this method hides it
        // again.
        this.progressView.setVisibility(View.VISIBLE);
        this.viewModel.agentRepository.fetchAgent().observe(getViewLifecycleOwner(), new AgentProfileResultHandler(3, this));
        Logger.log("AppSequence: LoanApplicationFragmentOne.getLoanDurations()");
        RemittanceRepository loanRepository = this.viewModel.loanRepository;
        MutableLiveData loanDurationsData = new MutableLiveData<>();
        // Durations load on the database's task runner into a new holder, which is observed on the
        // next line.
        loanRepository.executors.workerExecutor.execute(new LoanDurationsLoader(loanRepository, loanDurationsData));
        loanDurationsData.observe(getViewLifecycleOwner(), new ScreenStateObserver(1, this));
        Logger.log("AppSequence: LoanApplicationFragmentOne.getSims(). START");
        AgentLoanViewModel model = this.viewModel;
        Logger.log("AppSequence: AgentLoanViewModel.fetchSims(). START");
        FormValidationCallback onSuccess = new FormValidationCallback(0, model);
        FetchErrorCallback onError = new FetchErrorCallback(1, model);
        // Starts a SIM fetch with success and error callbacks bound to the view model.
        model.simFetcher.fetchSims(model.simRepository, onSuccess, onError);
        AgentLoanViewModel model1 = this.viewModel;
        SimNumberRepository simRepository = model1.simRepository;
        // Only SIM numbers on these five networks are queried from the DAO, mapped through the
        // view model, and then observed.
        List list = Arrays.asList(new String[]{"UG_AIRTEL", "UG_MTN", "GM_AFRICELL", "AO_AFRICELL", "CONTACT"});
        Transformations.switchMap(simRepository.simDao.getByNetworks(list), new SimNumberMapper(model1)).observe(getViewLifecycleOwner(), new ViewStateObserver(4, this));
        // Input type 0 is TYPE_NULL, so no soft keyboard opens for these two pickers.
        this.simField.setInputType(0);
        this.durationField.setInputType(0);
        // Logged last, after every load has been started.
        this.eventLogger.track("LOAN_REQUEST_1_FORM");
    }
}
