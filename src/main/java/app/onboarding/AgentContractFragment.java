/*
 * Shows the contract status screen from the fragment_agent_activation layout. When its view is
 * created, it obtains the agent verification view model scoped to the host activity, binds the
 * status views and subscribes to the agent result. The view model comes from the activity's store
 * with the activity's default factory, so the fragment shares the instance that others in that
 * store use. Result updates go to a ResultDispatcher built with 1 and this fragment.
 */
package app.onboarding;

import app.fieldagent.support.ResultDispatcher;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import logging.Logger;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;

public class AgentContractFragment extends Fragment {

    /**
     * Assigned in onViewCreated; null until the view exists.
     */
    public AgentVerificationViewModel viewModel;
    public MaterialButton actionButton;
    public ImageView statusIcon;
    public TextView titleText;
    public TextView messageText;

    public AgentContractFragment() {
        super(R.layout.fragment_agent_activation);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // With no attached activity there is no store to share, so setup stops and the views stay
        // unbound.
        if (getActivity() == null) {
            return;
        }
        FragmentActivity fragmentActivity = getActivity();
        ViewModelStore viewModelStore = fragmentActivity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragmentActivity.getDefaultViewModelProviderFactory();
        // Combines the activity's store and default factory into creation extras, then builds a
        // resolver from the same pieces.
        CreationExtras creationExtras = fragmentActivity.getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AgentVerificationViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        // A null qualified name means a local or anonymous class, which cannot form the lookup
        // key.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The prefix plus the class name gives the default key that the lifecycle library's
        // ViewModelProvider uses, so an instance stored under that key for this class is reused.
        viewModel = (AgentVerificationViewModel) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(viewModelClass));

        actionButton = view.findViewById(R.id.btnRecheckContractStatus);
        statusIcon = view.findViewById(R.id.iconStatus);
        titleText = view.findViewById(R.id.tvTitle);
        messageText = view.findViewById(R.id.tvMessage);

        final AgentVerificationViewModel agentVerificationViewModel = viewModel;
        Logger.log("AcmeSequence: KYC.Sequence: getAgentEntity()");
        // The fragment's view is the lifecycle owner, so the observer lives as long as this
        // fragment's view.
        agentVerificationViewModel.agentResult.observe(getViewLifecycleOwner(), new ResultDispatcher(1, this));
    }
}
