/*
 * Hosts the notifications screen layout and ties the fragment to a dependency component. The
 * component holder is created lazily and shared, and onAttach injects fields such as navigator
 * exactly once. getContext and the layout inflater hand out ComponentContextWrapper instances
 * built around the base context. Attachment must come before onViewCreated, because the tracking
 * call there uses the injected navigator.
 */
package app.notifications;

import M7.AnalyticsTracker;

import Z1.ViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import c9.ContextChecker;

import com.zenrorex.zenrorex.R;

import e9.ViewModelFactories;

import f9.ComponentHolder;
import f9.ComponentContextWrapper;

import i9.ComponentSource;

import app.util3.Preconditions;

public class NotificationsFragment extends Fragment implements ComponentSource {

    // Whether the component has already injected this fragment.
    public boolean injected = false;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built holder
     * published by another thread.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Built once by initContext and then reused; hasBaseContext is set in the same step from the
     * base context.
     */
    public ComponentContextWrapper contextWrapper;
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
                    new ComponentContextWrapper(super.getContext(), this);
            hasBaseContext = ContextChecker.check(super.getContext());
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
        ComponentContextWrapper result = contextWrapper;
        // A retained fragment attached to a new activity would keep its old wrapper, so this fails
        // unless no wrapper exists yet or the wrapper points at the same activity.
        Preconditions.checkState(
                result == null || ComponentHolder.findActivity(result) == activity,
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
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public AnalyticsTracker navigator;

    public NotificationsFragment() {
        super(R.layout.fragment_field_agent_notifications);
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigator.track("NAVIGATE_TO_NOTIFICATIONS_PAGE");

        getActivity();
    }

}
