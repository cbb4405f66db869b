/*
 * Base fragment for LogDetailFragment that wraps its context and layout inflater in an f9.g_2 and
 * hands itself to a callback once on attach. A lazily created f9.e_2 supplies the object returned
 * by j(), which onAttach casts to LogDetailCallback. The injected flag makes that hand-off happen
 * once even when both onAttach overloads run.
 */
package app.priravio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class LogDetailHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    public LogDetailHiltFragment() {
    }

    public LogDetailHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextAvailable;

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and contextAvailable was never set.
        // Once contextAvailable is true, the wrapper keeps being returned even when the host
        // context is gone.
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
        // The volatile field lets callers skip the lock once the manager exists. The second check,
        // inside the lock, stops two threads from each creating a manager.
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
        // Built only once, from the host context present at the first call.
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
        // The condition holds on the first attach, or when the existing wrapper belongs to the
        // same activity. It is false when a wrapper from an earlier attach belongs to another
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;

            // The cast to LogDetailFragment requires every concrete subclass to be one; any other
            // subclass fails here with ClassCastException.
            LogDetailCallback callback = (LogDetailCallback)generatedComponent();

            callback.onLogDetail((LogDetailFragment) this);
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

            LogDetailCallback callback = (LogDetailCallback)generatedComponent();

            callback.onLogDetail((LogDetailFragment) this);
        }
    }

    /**
     * Hilt implementation of {@link Fragment#onGetLayoutInflater(Bundle)}.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters obtained from this fragment carry the fragment-bound wrapper as their context,
        // so views they inflate get that wrapper.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
