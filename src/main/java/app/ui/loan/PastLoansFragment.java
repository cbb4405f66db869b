/*
 * Shows the agent's past loans. onViewCreated gets the activity-scoped AgentLoanViewModel, finds
 * the progress bar and logs a navigation event. onResume then observes the repository's past-loans
 * LiveData and hands results to a FieldAgentUiObserver given this fragment. onResume reads
 * viewModel, which is assigned only in onViewCreated, so it depends on onViewCreated running
 * first.
 */
package app.ui.loan;

import app.analytics.AnalyticsTracker;
import app.ui.handlers.InjectableFragment;




import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.support.FieldAgentUiObserver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;

/** Fragment for displaying past (closed) loans. */
public class PastLoansFragment extends InjectableFragment {
    public AgentLoanViewModel viewModel;

    public ProgressBar progressBar;
    public AnalyticsTracker navigator;

    public PastLoansFragment() {
        super(11);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_past_loans, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only the first. The observer is bound to the view
        // lifecycle, so it stops receiving data once the view is destroyed.
        viewModel.loanRepository.getPastLoans()
                .observe(getViewLifecycleOwner(), new FieldAgentUiObserver(5, this));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the same activity store and key as CurrentLoansFragment, so both share one
        // AgentLoanViewModel instance.
        final FragmentActivity owner = requireActivity();
        final ViewModelStore viewModelStore = owner.getViewModelStore();
        final ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        final CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
        final ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
        final KClass modelClass = Reflection.getOrCreateKotlinClass(AgentLoanViewModel.class);
        final String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (AgentLoanViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));

        progressBar = (ProgressBar) view.findViewById(R.id.loading_progress_bar);
        final RecyclerView listView = view.findViewById(R.id.loans_list);

        // navigator must already be set when this runs; this is its only use in this class.
        navigator.logEvent("NAVIGATE_TO_PAST_LOANS");
    }
}
