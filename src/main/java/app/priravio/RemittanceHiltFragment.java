/*
 * Base fragment for RemittanceRequestFragment with the same lazy component manager, context
 * wrapper and one-time attach handling as LogDetailHiltFragment. On attach it casts the component
 * object to StatusNavigationMarker and itself to RemittanceRequestFragment, then only checks the
 * component for null; nothing is passed to it. The context, the inflater and the view model
 * factory all go through f9.g_2 or e9.a_2.b.
 */
package app.priravio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;

public abstract class RemittanceHiltFragment extends androidx.fragment.app.n_2 implements i9.b_2 {

    public RemittanceHiltFragment() {
    }

    public RemittanceHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public f9.g_2 contextWrapper;

    public volatile f9.e_2 componentManager;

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
    public Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object j() {
        // The first null check avoids locking after creation. The second, inside the lock, keeps
        // concurrent callers from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f9.e_2(this);
                }
            }
        }
        return componentManager.j();

    }

    public void ensureContextWrapper() {
        // contextAvailable is recorded when the wrapper is first built and is never reset here.
        if (contextWrapper == null) {
            contextWrapper =
                    new f9.g_2(super.getContext(), this);
            contextAvailable = c9.a_2.a(super.getContext());
        }
    }


    public boolean injected = false;

    /**
     * Hilt implementation of {@link Fragment#onAttach(Activity)}.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        f9.g_2 wrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when it wraps this same activity. A
        // fragment reattached to a different activity makes it false.
        v9.c_2.e(
                wrapper == null || f9.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // The flag is shared with the Context overload, so whichever overload runs first does the
        // casts and the other skips them.
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component or the subclass has another
            // type, and getClass throws NullPointerException for a null component.
            StatusNavigationMarker component = (StatusNavigationMarker) j();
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
            StatusNavigationMarker component = (StatusNavigationMarker) j();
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
                .cloneInContext(new f9.g_2(inflater, /* fragment= */ this));
    }


}
