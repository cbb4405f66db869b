/*
 * Base fragment for RemittanceRequestFragment with the same lazy component manager, context
 * wrapper and one-time attach handling as LogDetailHiltFragment. On attach it casts the component
 * object to StatusNavigationMarker and itself to RemittanceRequestFragment, then only checks the
 * component for null; nothing is passed to it. The context, the inflater and the view model
 * factory all go through FragmentComponentManager or DefaultViewModelFactories.
 */
package app.priravio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RemittanceHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public RemittanceHiltFragment() {
    }

    public RemittanceHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextAvailable;

    @Override
    public Context getContext() {
        // A missing host context still yields the wrapper once ensureContextWrapper has set
        // contextAvailable.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object generatedComponent() {
        // The first null check avoids locking after creation. The second, inside the lock, keeps
        // concurrent callers from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();

    }

    public void ensureContextWrapper() {
        // contextAvailable is recorded when the wrapper is first built and is never reset here.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public boolean injected = false;

    /**
     * Hilt implementation of {@link Fragment#onAttach(Activity)}.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when it wraps this same activity. A
        // fragment reattached to a different activity makes it false.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // The flag is shared with the Context overload, so whichever overload runs first does the
        // casts and the other skips them.
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component or the subclass has another
            // type, and getClass throws NullPointerException for a null component.
            StatusNavigationMarker component = (StatusNavigationMarker) generatedComponent();
            RemittanceRequestFragment fragment = (RemittanceRequestFragment) this;
            component.getClass();
        }
    }

    /**
     * Hilt implementation of {@link Fragment#onAttach(Context)}.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            StatusNavigationMarker component = (StatusNavigationMarker) generatedComponent();
            RemittanceRequestFragment fragment = (RemittanceRequestFragment) this;
            component.getClass();
        }
    }

    /**
     * Hilt implementation of {@link Fragment#onGetLayoutInflater(Bundle)}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the cloned inflater ties views inflated by this fragment to the fragment-aware
        // context.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }


}
