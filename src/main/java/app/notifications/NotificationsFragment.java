/*
 * Hosts the notifications screen layout and ties the fragment to a dependency component. The
 * component holder is created lazily and shared, and onAttach injects fields such as navigator
 * exactly once. getContext and the layout inflater hand out ComponentContextWrapper instances
 * built around the base context. Attachment must come before onViewCreated, because the tracking
 * call there uses the injected navigator.
 */
package app.notifications;

import app.analytics.AnalyticsTracker;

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
import android.view.View;

import androidx.fragment.app.Fragment;


import com.zenrorex.zenrorex.R;




import app.util3.Preconditions;

public class NotificationsFragment extends Fragment implements GeneratedComponentManager<Object> {

    // Whether the component has already injected this fragment.
    public boolean injected = false;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built holder
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once by initContext and then reused; hasBaseContext is set in the same step from the
     * base context.
     */
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    @Override
    public final Context getContext() {
        // Before attachment there is no base context, so null is returned rather than a wrapper
        // around null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both onAttach overloads can run for one attachment, and this flag keeps injection to a
        // single call.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper result = contextWrapper;
        // A retained fragment attached to a new activity would keep its old wrapper, so this fails
        // unless no wrapper exists yet or the wrapper points at the same activity.
        Preconditions.checkState(
                result == null || FragmentComponentManager.findActivity(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper gives views inflated from the layout the component-aware context
        // instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public AnalyticsTracker navigator;

    public NotificationsFragment() {
        super(R.layout.fragment_field_agent_notifications);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigator.track("NAVIGATE_TO_NOTIFICATIONS_PAGE");

        getActivity();
    }

}
