/*
 * Base fragment that injects FieldAgentReviewRequestsFragment from its Hilt fragment component. On
 * attach it builds the context wrapper once, then casts the lazily created component to
 * ReviewRequestsFragmentInjector and injects this fragment. The injectionDone flag keeps that to a
 * single injection. Both getContext and the layout inflater hand out the component-aware wrapper.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRequestsFragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltReviewRequestsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper viewContextWrapper;
    /**
     * Records whether Hilt's getContext fix is disabled for the base context; only when it is does
     * getContext return the wrapper after the base context is gone.
     */
    public boolean injected;
    /**
     * Created at most once by component(), under componentLock; volatile so other threads see it
     * fully built.
     */
    public volatile FragmentComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public HiltReviewRequestsFragmentBase() {
    }
    public HiltReviewRequestsFragmentBase(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the checker allowed it.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return viewContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return component();
    }

    public final Object component() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (viewContextWrapper == null) {
            // The wrapper and the flag are both taken from the context present at the first call
            // and are never refreshed.
            viewContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection happens once per fragment instance. A component that is not a
        // ReviewRequestsFragmentInjector, or a subclass that is not
        // FieldAgentReviewRequestsFragment, throws ClassCastException here.
        if (!injectionDone){
            injectionDone = true;
            ((ReviewRequestsFragmentInjector) component()).injectReviewRequestsFragment((FieldAgentReviewRequestsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContextWrapper = viewContextWrapper;
        // Re-attaching is allowed only to the activity the wrapper was built for; any other
        // activity fails the check with the message below.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        // Same once-only injection as the Context overload, so whichever overload runs first does
        // the injecting.
        if (!injectionDone){
            injectionDone = true;
            ReviewRequestsFragmentInjector injector = (ReviewRequestsFragmentInjector) component();
            injector.injectReviewRequestsFragment((FieldAgentReviewRequestsFragment) this);
        }
    }
}
