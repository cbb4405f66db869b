package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;

/** Abstract base used only by {@link FieldAgentReviewRemittanceFragment}. */
public abstract class ReviewRemittanceFragmentBase extends androidx.fragment.app.n_2
    implements i9.b_2 {
  public f9.g_2 componentContext;

  public boolean injected = false;

  public boolean contextAvailable;

  /**
   * Expose the generated component.
   *
   * @return The generated component.
   */
  @Override
  public final Object j() {
    return getComponentManagerInternal().j();
  }

  /** Component manager of this Fragment, created on first use. */
  public volatile f9.e_2 componentManager;

  /** Return the component manager, creating it once under the lock. */
  private f9.e_2 getComponentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f9.e_2(this);
        }
      }
    }
    return componentManager;
  }

  public final Object componentLock = new Object();

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new f9.g_2(super.getContext(), this);
      contextAvailable = c9.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    f9.g_2 componentContext = this.componentContext;
    v9.c_2.e(
        componentContext == null || f9.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      FieldAgentReviewRemittanceInjector nav_marker = (FieldAgentReviewRemittanceInjector) this.j();
      FieldAgentReviewRemittanceFragment r = (FieldAgentReviewRemittanceFragment) this;
      nav_marker.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      FieldAgentReviewRemittanceInjector nav_marker = (FieldAgentReviewRemittanceInjector) this.j();
      FieldAgentReviewRemittanceFragment r = (FieldAgentReviewRemittanceFragment) this;
      nav_marker.getClass();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final Z1.Y_2 getDefaultViewModelProviderFactory() {
    return e9.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new f9.g_2(inflater, this));
  }

  /* These constructors simply delegate to the base class. */
  public ReviewRemittanceFragmentBase() {
    super();
  }

  public ReviewRemittanceFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
