/*
 * Serves as the Hilt base for FieldAgentMyAgentsFragment. It lazily creates an f9.e_2 component
 * holder and wraps the host context in an f9.g_2 manager for getContext and inflation. On first
 * attach it passes the fragment to onAgentsListReady on the component. ViewModel factories are
 * wrapped through e9.a_2.b.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;

public abstract class BaseHiltMyAgentsFragment extends androidx.fragment.app.n_2 implements i9.b_2 {
	public f9.g_2 componentManager;
	public final Object componentLock = new Object();
	/**
	 * volatile so the double-checked creation in j never hands another thread a partly built
	 * holder.
	 */
	public volatile f9.e_2 component;
	public boolean injected;
	/**
	 * Guards the onAgentsListReady call so it runs once per instance, even though both onAttach
	 * overloads try it.
	 */
	public boolean injectedFlag = false;

	public BaseHiltMyAgentsFragment() {
	}

	public BaseHiltMyAgentsFragment(int i) {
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
		// Returns null before attachment unless injected is already set, so no manager is built
		// around a null context.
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
		// The cast throws ClassCastException unless this instance is a FieldAgentMyAgentsFragment.
		if (!injectedFlag) {
			injectedFlag = true;
			((MyAgentsCallback) j()).onAgentsListReady((FieldAgentMyAgentsFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Inflated views get the f9.g_2 wrapper as their context, while the cloned inflater keeps
		// the original factories.
		return onGetLayoutInflater.cloneInContext(new f9.g_2(onGetLayoutInflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails if an existing manager wraps a different activity, meaning the fragment was
		// reattached elsewhere.
		v9.c_2.e(componentManager == null || f9.e_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!injectedFlag) {
			injectedFlag = true;
			((MyAgentsCallback) j()).onAgentsListReady((FieldAgentMyAgentsFragment) this);
		}
	}
}
