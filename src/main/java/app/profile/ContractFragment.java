/*
 * Shows the contract step. It fetches the configuration through the repository, renders its
 * contract in a WebView via ContractObserver, and wires the step's buttons to listeners built from
 * this fragment. The view model comes from the hosting activity, so this step shares wizard state
 * with the other profile steps. A dialog, if one has been set, is dismissed when the fragment is
 * destroyed.
 */
package app.profile;

import timber.log.Timber;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import resource.Resource;
import storage.ImageSaver;
import app.data.sync.AgentRepository2;
import app.remote.ConfigurationCallback;
import app.ui.callbacks.ClickActionListener;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.handlers.InjectableFragment;

public class ContractFragment extends InjectableFragment {
    public ProfileWizardGmAfricellViewModel viewModel;
    /**
     * Not assigned in this class; onDestroy dismisses it only when something has set it.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    public ContractFragment() {
        super(13);
    }

    @Override
    public final void onDestroy() {
        if (this.dialog != null) {
            try {
                this.dialog.dismiss();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A detached fragment has no activity to fetch the view model from, so the step is left
        // unwired.
        if (getActivity() == null) return;
        this.viewModel = ImageSaver.getViewModel(getActivity());
        
        View dismissButton = (Button) view.findViewById(R.id.step_contract_submit);
        View submitButton = (Button) view.findViewById(R.id.step_contract_submit_button);
        WebView contractWebView = (WebView) view.findViewById(R.id.step_contract_view);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.step_contract_progress);
        
        View loadingView = view.findViewById(R.id.step_contract_loading_view);
        View errorView = view.findViewById(R.id.step_contract_error_view);
        TextView errorText = (TextView) view.findViewById(R.id.step_contract_error_text);
        View dismissButton2 = (MaterialButton) view.findViewById(R.id.step_contract_dismiss_button);

        ProfileWizardGmAfricellViewModel viewModel = this.viewModel;
        
        AgentRepository2 repository = viewModel.repository;
        androidx.lifecycle.MutableLiveData liveData = repository.configLiveData;
        // Resetting the shared LiveData to loading before the request makes the observer attached
        // below see loading first, rather than a configuration left from an earlier visit.
        liveData.setValue(Resource.loading(null, false));
        // ConfigurationCallback receives the whole repository, which holds configLiveData.
        repository.api.getConfiguration().enqueue(new ConfigurationCallback(repository));

        ContractObserver observer = 
                new ContractObserver(loadingView, errorView, progressBar, contractWebView, errorText);
        liveData.observe(this.getViewLifecycleOwner(), observer);
        
        // Each listener gets this fragment plus an action code; what each code does is defined in
        // the listener classes.
        dismissButton2.setOnClickListener(new DismissClickListener(6, this));
        dismissButton.setOnClickListener(new ClickActionListener(4, this));
        submitButton.setOnClickListener(new ClickListener(6, this));
    }
}
