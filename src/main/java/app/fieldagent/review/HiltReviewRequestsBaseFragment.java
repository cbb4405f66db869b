/*
 * Fragment base for Hilt-style injection. It lazily builds one ComponentHolder, wraps the
 * fragment's context and layout inflater in a ComponentContextWrapper, and routes view models
 * through a Hilt-aware factory. Both onAttach overloads create the wrapper and run a one-time
 * injection step guarded by injectionDone. Once a context exists, getContext returns the wrapper
 * instead of the host context.
 */
package app.fieldagent.review;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.util3.Preconditions;

import com.zenrorex.zenrorex.ui.fieldagent.coordinator.CoordinatorFieldAgentReviewRequestsZMFragment;

public abstract class HiltReviewRequestsBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * The volatile field and componentLock give double-checked creation, so concurrent callers
     * share a single ComponentHolder.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the injection step never repeats on later attaches.
     */
    public boolean injectionDone = false;

    public HiltReviewRequestsBaseFragment() {
    }

    public HiltReviewRequestsBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper even if the host context changed,
        // which onAttach(Activity) checks for.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives inflated views the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context and no ready wrapper, the fragment reports no context, like a
        // detached fragment.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // The casts check the component and fragment types
            ReviewRequestsFragmentInjector injector = (ReviewRequestsFragmentInjector) generatedComponent();
            CoordinatorFieldAgentReviewRequestsZMFragment fragment = (CoordinatorFieldAgentReviewRequestsZMFragment) this;
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach to a different activity fails, since the wrapper built on the first
        // attach would still point at the old one.
        Preconditions.checkState(
                this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();

        if (!injectionDone) {
            injectionDone = true;
            ReviewRequestsFragmentInjector injector = (ReviewRequestsFragmentInjector) generatedComponent();
            CoordinatorFieldAgentReviewRequestsZMFragment fragment = (CoordinatorFieldAgentReviewRequestsZMFragment) this;
        }
    }
}
