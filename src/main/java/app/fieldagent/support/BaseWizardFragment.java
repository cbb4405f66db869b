/*
 * Serves as the Hilt base for FieldAgentLogFieldVisitFragment. It lazily builds an f9.e_2
 * component holder and wraps the host context in an f9.g_2 component manager. It injects the
 * fragment once, on whichever onAttach overload runs first. getContext and the layout inflater
 * hand out f9.g_2 wrappers instead of the raw context, and the default ViewModel factory is
 * wrapped through e9.a_2.b.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;

public abstract class BaseWizardFragment extends androidx.fragment.app.n_2 implements i9.b_2 {
    public f9.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in j publishes a fully built holder to other
     * threads.
     */
    public volatile f9.e_2 component;
    /**
     * Set from c9.a_2.a when the manager is first created. It lets getContext return a wrapper
     * even after the host context has gone null.
     */
    public boolean injected;
    /**
     * Guards injection so that it runs once per instance, even though both onAttach overloads try
     * it.
     */
    public boolean injectedFlag = false;

    public BaseWizardFragment() {
    }

    public BaseWizardFragment(int i) {
        super(i);
    }

    @Override
    public final Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object j() {
        if (component == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (component == null) {
                    component = new f9.e_2(this);
                }
            }
        }
        return component.j();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new f9.g_2(super.getContext(), this);
            injected = c9.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, so unless injected is already set this
        // returns null rather than building a manager around a null context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The cast on the inject call throws ClassCastException unless this instance is a
        // FieldAgentLogFieldVisitFragment.
        if (!injectedFlag) {
            injectedFlag = true;
            ((FieldVisitFragmentInjector) j()).inject((FieldAgentLogFieldVisitFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's factories while giving inflated views the f9.g_2
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new f9.g_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing manager must wrap this same activity; reattaching to a different activity
        // fails v9.c_2.e with the given message.
        v9.c_2.e(componentManager == null || f9.e_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            ((FieldVisitFragmentInjector) j()).inject((FieldAgentLogFieldVisitFragment) this);
        }
    }
}
