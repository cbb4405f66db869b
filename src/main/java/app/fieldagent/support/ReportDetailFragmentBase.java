/*
 * Base fragment that lets Hilt inject FieldAgentReportDetailFragment. Either onAttach overload
 * creates a fragment-bound context wrapper and then, once per instance, injects the fragment from
 * the component that a lazily built FragmentComponentManager supplies. Afterwards getContext, the
 * layout inflater and the default view model factory all go through that wrapper or Hilt's
 * factory.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportDetailFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Abstract base used only by {@link FieldAgentReportDetailFragment}. */
public abstract class ReportDetailFragmentBase extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach; once set, it is reused for the life of the instance.
   */
  public ContextWrapper componentContext;

  /**
   * Guards the inject call so a second onAttach does not inject the fields again.
   */
  public boolean injected = false;

  public boolean contextAvailable;

  /**
   * Expose the generated component.
   *
   * @return The generated component.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  /** Component manager of this Fragment, created on first use. */
  public volatile FragmentComponentManager componentManager;

  /** Return the component manager, creating it once under the lock. */
  private FragmentComponentManager getComponentManagerInternal() {
    // The unlocked volatile check makes later calls cheap. The locked re-check ensures that only
    // one manager is ever created, even under a race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final Object componentLock = new Object();

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails with IllegalStateException if the fragment is re-attached to an activity other than
    // the one its existing wrapper belongs to; a retained fragment would do this.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      // The flag is set before inject runs, so an exception thrown during injection is not retried
      // on a later attach.
      injected = true;
      ((FieldAgentReportDetailInjector) this.generatedComponent())
          .inject((FieldAgentReportDetailFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      ((FieldAgentReportDetailInjector) this.generatedComponent())
          .inject((FieldAgentReportDetailFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // With the Hilt flag off, a detached fragment reports no context; in every other case the
    // cached wrapper is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment-bound wrapper, so views inflated through it resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /* These constructors simply delegate to the base class. */
  public ReportDetailFragmentBase() {
    super();
  }

  public ReportDetailFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
