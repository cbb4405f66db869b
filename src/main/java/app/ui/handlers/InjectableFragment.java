/*
 * Builds a Hilt fragment component lazily, wraps the host context and layout inflater around it,
 * and injects or notifies the subclass once when it attaches. The int variant, fixed at
 * construction, picks the content layout passed to Fragment. In the two onAttach overloads it also
 * picks which interface the component is cast to and which subclass type this is cast to. Attach
 * sets the order: super.onAttach, then ensureInjectedN to create the context wrapper, then
 * getGeneratedComponent, which creates the component manager under double-checked locking, then
 * the one-time injection guarded by injected. getContext, getDefaultViewModelProviderFactory and
 * onGetLayoutInflater route framework lookups through the same component.
 */
package app.ui.handlers;

import app.priravio.CyadPriraVioFragment;
import app.priravio.DailyReportCallback;
import app.priravio.DepositFragmentListener;
import app.ui.callbacks.ActionFormFragment;
import app.ui.callbacks.ActionListFragment;
import app.ui.callbacks.ActionListReadyCallback;
import app.ui.callbacks.SelectionRegistry;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.priravio.FloatCashMarker;
import app.priravio.FloatCashRequestFragment;
import app.priravio.ProfileComponent;
import app.priravio.ProfileListener;
import app.priravio.ReportSelectListener;
import app.priravio.TransactionPageCallback;
import app.priravio.TransactionReportFragment;
import app.priravio.TransactionSelectListener;

import app.profile.ContractFragment;
import app.profile.ReviewListener;
import app.profile.SignatureFragment;
import app.profile.SignatureStepFragment;
import app.profile.WizardListener;
import app.profile.WizardPageMarker;
import app.profile.WizardStateMarker;
import app.profile.WizardStep;

import app.ui.balance.BalanceComponent;
import app.ui.balance.BalanceDetailComponent;
import app.ui.balance.BalanceListComponent;
import app.fieldagent.review.CardComponent;
import app.fieldagent.review.CardListener;
import app.onboarding.IntroComponent;
import app.ui.loan.CurrentLoansFragment;
import app.ui.loan.CurrentLoansListener;
import app.ui.loan.PastLoansFragment;
import app.ui.loan.PastLoansListener;
import app.ui.report.ReportFragment;
import app.ui.report.ReportFragmentInjector;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMFragment;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsFragment;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionsFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;
import com.zenrorex.zenrorex.ui.transaction.remittances.RemittanceDetailFragment;
import com.zenrorex.zenrorex.ui.transaction.remittances.RemittanceRequestDetailsFragment;

/**
 * Base class for Hilt-injectable Fragments.
 * The {@code variant} field selects the content layout and the injection target.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by componentManager(). It is volatile so a thread that sees a non-null
     * value on the unsynchronized fast path also sees a fully built manager. It stays null until
     * the first getGeneratedComponent call, which on the attach path comes right after
     * ensureInjectedN.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Context that getContext returns once attached. Only the ensureInjectedN methods set it, and
     * nothing clears it, so a second attach reuses the first wrapper. That is why
     * onAttach(Activity) checks the wrapper still leads to the same activity.
     */
    public ContextWrapper hiltContext;
    /**
     * True when FragmentGetContextFix reports the fix disabled for the attach context; getContext
     * then keeps returning hiltContext even after super.getContext() has become null. When false,
     * getContext yields null while the base context is null. It is only written together with
     * hiltContext, so true implies hiltContext is already non-null.
     */
    public boolean contextReady;
    /**
     * Monitor for the double-checked creation of componentManager. It is final and assigned in the
     * constructor, so it is non-null before any thread can reach componentManager().
     */
    public final Object lock;
    /**
     * One-way latch, set just before the injection call in either onAttach overload and never
     * reset. Injection or listener registration therefore runs once per instance, even when both
     * overloads run or the fragment is attached again. Because it is set first, an exception
     * thrown by the injection call still leaves it true and the call is not retried.
     */
    public boolean injected;
    /**
     * Selects the branch in every switch below. It is final, so a subclass's behaviour is fixed by
     * the value it passes to the constructor. Only the constructor and the two onAttach overloads
     * act differently by value; in the other switches every branch runs the same code.
     */
    public final int variant;

    /**
     * The variant a subclass passes must match that concrete class, or the cast in onAttach throws
     * ClassCastException. Variants 9, 13, 14, 15, 16 and 23 pass a non-zero id to Fragment(int),
     * and every other value passes 0. For example, variant 14 passes 2131558641 and attaches
     * through WizardListener with this cast to SignatureFragment. Variant 12 passes 0 and injects
     * through ReportFragmentInjector with this cast to ReportFragment.
     */
    public InjectableFragment(int variant) {
        // 0 leaves the Fragment without a content layout
        super(variant == 9 ? 2131558548
            : variant == 13 ? 2131558640
            : variant == 14 ? 2131558641
            : variant == 15 ? 2131558642
            : variant == 16 ? 2131558643
            : variant == 23 ? 2131558594
            : 0);
        // Assigned after super(...) because Java runs the superclass constructor first; the layout
        // choice above therefore has to read the parameter, not this field.
        this.variant = variant;
        // Each instance has its own lock, so fragments never contend with one another when
        // creating their managers.
        lock = new Object();
        // Starts false so that the first onAttach, of either overload, performs the injection.
        injected = false;
    }

    // ComponentSource
    @Override
    public final Object generatedComponent() {
        // Required by GeneratedComponentManager; it delegates to getGeneratedComponent so both
        // names return the same object.
        return getGeneratedComponent();
    }

    /**
     * Returns the fragment component by asking the single manager for this fragment, which
     * componentManager() creates on first use. Both onAttach overloads reach this after
     * super.onAttach and ensureInjectedN, so the first request for the component happens while the
     * fragment is attached.
     */
    public final Object getGeneratedComponent() {
        // Every branch, including default, makes the same call, so the variant has no effect on
        // the component returned. A new variant needs no case here.
        switch (variant) {
            case 0: { return componentManager().generatedComponent(); }
            case 1: { return componentManager().generatedComponent(); }
            case 2: { return componentManager().generatedComponent(); }
            case 3: { return componentManager().generatedComponent(); }
            case 4: { return componentManager().generatedComponent(); }
            case 5: { return componentManager().generatedComponent(); }
            case 6: { return componentManager().generatedComponent(); }
            case 7: { return componentManager().generatedComponent(); }
            case 8: { return componentManager().generatedComponent(); }
            case 9: { return componentManager().generatedComponent(); }
            case 10: { return componentManager().generatedComponent(); }
            case 11: { return componentManager().generatedComponent(); }
            case 12: { return componentManager().generatedComponent(); }
            case 13: { return componentManager().generatedComponent(); }
            case 14: { return componentManager().generatedComponent(); }
            case 15: { return componentManager().generatedComponent(); }
            case 16: { return componentManager().generatedComponent(); }
            case 17: { return componentManager().generatedComponent(); }
            case 18: { return componentManager().generatedComponent(); }
            case 19: { return componentManager().generatedComponent(); }
            case 20: { return componentManager().generatedComponent(); }
            case 21: { return componentManager().generatedComponent(); }
            case 22: { return componentManager().generatedComponent(); }
            case 23: { return componentManager().generatedComponent(); }
            case 24: { return componentManager().generatedComponent(); }
            default: { return componentManager().generatedComponent(); }
        }
    }

    /**
     * Creates the one FragmentComponentManager for this fragment with double-checked locking: read
     * the volatile field once, and only if it is null take the lock and check again.
     */
    private FragmentComponentManager componentManager() {
        // Copying into a local means the volatile field is read once on the fast path, and the
        // value returned is the same one that was checked.
        var _local = componentManager;
        if (_local == null) {
            // Two threads can both see null above; the lock lets only one of them construct the
            // manager.
            synchronized (lock) {
                // Re-read under the lock. If another thread published a manager while this one
                // waited, it is reused, so the fragment never ends up with two managers and two
                // components.
                _local = componentManager;
                if (_local == null) {
                    // Passing this ties the manager to this fragment, from which it builds the
                    // component.
                    _local = new FragmentComponentManager(this);
                    // Published through the volatile write only after the constructor has
                    // finished, so unlocked readers never see a partly built manager.
                    componentManager = _local;
                }
            }
        }
        // Non-null on every path: the fast-path read, the value found under the lock, or the one
        // just created.
        return _local;
    }

    /**
     * Replaces Fragment.getContext so callers get the wrapper built around this fragment rather
     * than the bare host context.
     */
    @Override
    public final android.content.Context getContext() {
        // Branches differ only in which ensureInjectedN they call, and those methods have
        // identical bodies, so the variant does not change the result.
        return switch (variant) {
            // Before attach, super.getContext() is null and contextReady is false, so the result
            // is null. While attached, ensureInjected0 creates hiltContext on first use and it is
            // returned. After the base context goes null, the result is still hiltContext if
            // contextReady was true when the wrapper was made, and null otherwise.
            case 0 -> { if (super.getContext() != null || contextReady) { ensureInjected0(); yield hiltContext; } yield null; }
            case 1 -> { if (super.getContext() != null || contextReady) { ensureInjected1(); yield hiltContext; } yield null; }
            case 2 -> { if (super.getContext() != null || contextReady) { ensureInjected2(); yield hiltContext; } yield null; }
            case 3 -> { if (super.getContext() != null || contextReady) { ensureInjected3(); yield hiltContext; } yield null; }
            case 4 -> { if (super.getContext() != null || contextReady) { ensureInjected4(); yield hiltContext; } yield null; }
            case 5 -> { if (super.getContext() != null || contextReady) { ensureInjected5(); yield hiltContext; } yield null; }
            case 6 -> { if (super.getContext() != null || contextReady) { ensureInjected6(); yield hiltContext; } yield null; }
            case 7 -> { if (super.getContext() != null || contextReady) { ensureInjected7(); yield hiltContext; } yield null; }
            case 8 -> { if (super.getContext() != null || contextReady) { ensureInjected8(); yield hiltContext; } yield null; }
            case 9 -> { if (super.getContext() != null || contextReady) { ensureInjected9(); yield hiltContext; } yield null; }
            case 10 -> { if (super.getContext() != null || contextReady) { ensureInjected10(); yield hiltContext; } yield null; }
            case 11 -> { if (super.getContext() != null || contextReady) { ensureInjected11(); yield hiltContext; } yield null; }
            case 12 -> { if (super.getContext() != null || contextReady) { ensureInjected12(); yield hiltContext; } yield null; }
            case 13 -> { if (super.getContext() != null || contextReady) { ensureInjected13(); yield hiltContext; } yield null; }
            case 14 -> { if (super.getContext() != null || contextReady) { ensureInjected14(); yield hiltContext; } yield null; }
            case 15 -> { if (super.getContext() != null || contextReady) { ensureInjected15(); yield hiltContext; } yield null; }
            case 16 -> { if (super.getContext() != null || contextReady) { ensureInjected16(); yield hiltContext; } yield null; }
            case 17 -> { if (super.getContext() != null || contextReady) { ensureInjected17(); yield hiltContext; } yield null; }
            case 18 -> { if (super.getContext() != null || contextReady) { ensureInjected18(); yield hiltContext; } yield null; }
            case 19 -> { if (super.getContext() != null || contextReady) { ensureInjected19(); yield hiltContext; } yield null; }
            case 20 -> { if (super.getContext() != null || contextReady) { ensureInjected20(); yield hiltContext; } yield null; }
            case 21 -> { if (super.getContext() != null || contextReady) { ensureInjected21(); yield hiltContext; } yield null; }
            case 22 -> { if (super.getContext() != null || contextReady) { ensureInjected22(); yield hiltContext; } yield null; }
            case 23 -> { if (super.getContext() != null || contextReady) { ensureInjected23(); yield hiltContext; } yield null; }
            case 24 -> { if (super.getContext() != null || contextReady) { ensureInjected24(); yield hiltContext; } yield null; }
            // Any variant without its own case, such as 25 or a negative value, goes through
            // ensureInjected25.
            default -> { if (super.getContext() != null || contextReady) { ensureInjected25(); yield hiltContext; } yield null; }
        };
    }

    /**
     * Creates hiltContext once by wrapping the context the Fragment currently holds together with
     * this fragment, and stores the FragmentGetContextFix flag for that context in contextReady.
     * The null check turns later calls into no-ops, so the wrapper from the first attach is kept.
     * Creation needs super.getContext() to be non-null; when getContext calls this only because
     * contextReady is true, hiltContext is already set and nothing is rebuilt.
     */
    public void ensureInjected0() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    /**
     * Same body as ensureInjected0; each numbered method is called from the branch with the
     * matching variant.
     */
    public void ensureInjected1() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected2() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected3() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected4() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected5() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected6() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected7() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected8() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected9() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected10() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected11() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected12() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected13() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected14() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected15() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected16() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected17() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected18() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected19() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected20() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected21() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected22() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected23() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    public void ensureInjected24() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }
    /**
     * Called from the default branches, so it serves every variant that has no case of its own in
     * the switches.
     */
    public void ensureInjected25() { if (hiltContext == null) { hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this); contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); } }


    /**
     * Wraps the Fragment's own default ViewModel factory with Hilt's, passing the Fragment's
     * factory in as the delegate, so ViewModels obtained without an explicit factory can come from
     * the component.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All branches are the same call. The method is final, so subclasses cannot change the
        // factory.
        return switch (variant) {
            case 0 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24 -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default -> DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        };
    }

    /**
     * Attach entry for the Context overload. Each branch runs super.onAttach first, then
     * ensureInjectedN to build hiltContext, then the one-time component call for its variant. The
     * method is not final, so a subclass overriding it must call super or injection is skipped.
     */
    @Override
    public void onAttach(Context context) {
        // The listed cases are the variants that have their own injection target; any other value
        // takes default, which casts this to TransactionsFragment.
        switch (variant) {
            // Both casts throw ClassCastException if the component or this fragment is not of the
            // named type, so variant 0 must be used only by a RemittanceRequestDetailsFragment.
            case 0: { super.onAttach(context); ensureInjected0(); if (!injected) { injected = true; ((RemittanceComponent) getGeneratedComponent()).getClass(); var _fragment = (RemittanceRequestDetailsFragment) this; } break; }
            case 1: { super.onAttach(context); ensureInjected1(); if (!injected) { injected = true; ((AccountsQueryCallable) getGeneratedComponent()).getClass(); var _fragment = (RemittanceDetailFragment) this; } break; }
            // Here the component receives this fragment as an ActionListFragment through
            // onActionListFragment.
            case 2: { super.onAttach(context); ensureInjected2(); if (!injected) { injected = true; ((ActionListReadyCallback) getGeneratedComponent()).onActionListFragment((ActionListFragment) this); } break; }
            // Casts the component to SelectionRegistry and this to ActionFormFragment; a variant
            // used with any other subclass fails at this cast.
            case 4: { super.onAttach(context); ensureInjected4(); if (!injected) { injected = true; ((SelectionRegistry) getGeneratedComponent()).getClass(); var _fragment = (ActionFormFragment) this; } break; }
            // Registers this fragment as a CardListener with the component; the injected guard
            // means it is added once, even if the fragment is attached again.
            case 5: { super.onAttach(context); ensureInjected5(); if (!injected) { injected = true; ((CardComponent) getGeneratedComponent()).addListener((CardListener) this); } break; }
            // Requires a BalanceComponent component and a RebalancerActiveRequestsZMFragment
            // instance; a mismatch throws at the cast.
            case 6: { super.onAttach(context); ensureInjected6(); if (!injected) { injected = true; ((BalanceComponent) getGeneratedComponent()).getClass(); var _fragment = (RebalancerActiveRequestsZMFragment) this; } break; }
            case 7: { super.onAttach(context); ensureInjected7(); if (!injected) { injected = true; ((BalanceListComponent) getGeneratedComponent()).getClass(); var _fragment = (RebalancerDoneRequestsFragment) this; } break; }
            case 8: { super.onAttach(context); ensureInjected8(); if (!injected) { injected = true; ((BalanceDetailComponent) getGeneratedComponent()).getClass(); var _fragment = (PendingRequestsZMFragment) this; } break; }
            // Injects through IntroComponent.inject with this as AgentVerificationPinFragment;
            // this variant also has a non-zero layout id from the constructor.
            case 9: { super.onAttach(context); ensureInjected9(); if (!injected) { injected = true; ((IntroComponent) getGeneratedComponent()).inject((AgentVerificationPinFragment) this); } break; }
            case 10: { super.onAttach(context); ensureInjected10(); if (!injected) { injected = true; ((CurrentLoansListener) getGeneratedComponent()).onCurrentLoansShown((CurrentLoansFragment) this); } break; }
            case 11: { super.onAttach(context); ensureInjected11(); if (!injected) { injected = true; ((PastLoansListener) getGeneratedComponent()).onPastLoansShown((PastLoansFragment) this); } break; }
            // ReportFragmentInjector.inject receives this as ReportFragment; this variant passes 0
            // to the constructor.
            case 12: { super.onAttach(context); ensureInjected12(); if (!injected) { injected = true; ((ReportFragmentInjector) getGeneratedComponent()).inject((ReportFragment) this); } break; }
            // Variants 13 to 16 are the ones here that also get a layout id from the constructor;
            // this one casts this to ContractFragment.
            case 13: { super.onAttach(context); ensureInjected13(); if (!injected) { injected = true; ((WizardStep) getGeneratedComponent()).getClass(); var _fragment = (ContractFragment) this; } break; }
            case 14: { super.onAttach(context); ensureInjected14(); if (!injected) { injected = true; ((WizardListener) getGeneratedComponent()).getClass(); var _fragment = (SignatureFragment) this; } break; }
            case 15: { super.onAttach(context); ensureInjected15(); if (!injected) { injected = true; ((WizardPageMarker) getGeneratedComponent()).getClass(); var _fragment = (SignatureStepFragment) this; } break; }
            case 16: { super.onAttach(context); ensureInjected16(); if (!injected) { injected = true; ((WizardStateMarker) getGeneratedComponent()).getClass(); var _fragment = (ReviewListener) this; } break; }
            // Passes this as a TransactionReportFragment to the component's onReportSelected while
            // attaching.
            case 19: { super.onAttach(context); ensureInjected19(); if (!injected) { injected = true; ((ReportSelectListener) getGeneratedComponent()).onReportSelected((TransactionReportFragment) this); } break; }
            // Hands this, cast to CyadPriraVioFragment, to the component's onDepositFragment.
            case 20: { super.onAttach(context); ensureInjected20(); if (!injected) { injected = true; ((DepositFragmentListener) getGeneratedComponent()).onDepositFragment((CyadPriraVioFragment) this); } break; }
            case 21: { super.onAttach(context); ensureInjected21(); if (!injected) { injected = true; ((DailyReportCallback) getGeneratedComponent()).onFragmentEvent((app.priravio.DailyReportFragment) this); } break; }
            case 22: { super.onAttach(context); ensureInjected22(); if (!injected) { injected = true; ((FloatCashMarker) getGeneratedComponent()).getClass(); var _fragment = (FloatCashRequestFragment) this; } break; }
            // The cast targets the ProfileListener interface rather than a fragment class, so any
            // subclass that implements it passes the cast.
            case 23: { super.onAttach(context); ensureInjected23(); if (!injected) { injected = true; ((ProfileComponent) getGeneratedComponent()).inject((ProfileListener) this); } break; }
            // TransactionPageCallback.onTransactionPage receives this as TransactionTabFragment.
            case 24: { super.onAttach(context); ensureInjected24(); if (!injected) { injected = true; ((TransactionPageCallback) getGeneratedComponent()).onTransactionPage((TransactionTabFragment) this); } break; }
            // Handles variant 25 and every value without its own case; this must be a
            // TransactionsFragment or the cast throws.
            default: { super.onAttach(context); ensureInjected25(); if (!injected) { injected = true; ((TransactionSelectListener) getGeneratedComponent()).onTransactionSelected((TransactionsFragment) this); } break; }
        }
    }

    /**
     * Returns an inflater whose context wraps this fragment, so views inflated through it,
     * including the constructor's content layout, see the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Identical in every branch; the variant plays no part in the inflater.
        return switch (variant) {
            // cloneInContext leaves the base inflater unchanged and returns a copy bound to a
            // wrapper built from that base inflater.
            case 0 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 1 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 2 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 3 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 4 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 5 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 6 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 7 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 8 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 9 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 10 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 11 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 12 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 13 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 14 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 15 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 16 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 17 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 18 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 19 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 20 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 21 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 22 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 23 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            case 24 -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
            default -> { var _baseInflater = super.onGetLayoutInflater(savedInstanceState); var _cloned = _baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(_baseInflater, this)); yield _cloned; }
        };
    }

    /**
     * Activity overload of attach. It runs the same steps as onAttach(Context), plus a check that
     * a later attach targets the same activity the existing hiltContext came from. It is final,
     * unlike the Context overload.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Same set of cases as onAttach(Context). Because injected is shared, if both overloads
        // run for one attach, whichever runs first performs the injection and the other skips it.
        switch (variant) {
            // Preconditions.checkState throws IllegalStateException with this message when the
            // condition is false. On a first attach, hiltContext is null and the check passes. On
            // a reattach to the activity the wrapper was built from, findActivity returns that
            // same activity and it passes. On a reattach to a different activity it fails, because
            // hiltContext is never replaced. The check runs before ensureInjected0, so a failure
            // changes no fields.
            case 0: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected0(); if (!injected) { injected = true; ((RemittanceComponent) getGeneratedComponent()).getClass(); var _fragment = (RemittanceRequestDetailsFragment) this; } break; }
            case 1: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected1(); if (!injected) { injected = true; ((AccountsQueryCallable) getGeneratedComponent()).getClass(); var _fragment = (RemittanceDetailFragment) this; } break; }
            // Same action as variant 2 in the Context overload, so both overloads give the
            // callback the same fragment only once.
            case 2: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected2(); if (!injected) { injected = true; ((ActionListReadyCallback) getGeneratedComponent()).onActionListFragment((ActionListFragment) this); } break; }
            case 4: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected4(); if (!injected) { injected = true; ((SelectionRegistry) getGeneratedComponent()).getClass(); var _fragment = (ActionFormFragment) this; } break; }
            // The CardListener registration happens here or in onAttach(Context), never in both,
            // because injected is checked after ensureInjected5.
            case 5: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected5(); if (!injected) { injected = true; ((CardComponent) getGeneratedComponent()).addListener((CardListener) this); } break; }
            case 6: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected6(); if (!injected) { injected = true; ((BalanceComponent) getGeneratedComponent()).getClass(); var _fragment = (RebalancerActiveRequestsZMFragment) this; } break; }
            case 7: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected7(); if (!injected) { injected = true; ((BalanceListComponent) getGeneratedComponent()).getClass(); var _fragment = (RebalancerDoneRequestsFragment) this; } break; }
            case 8: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected8(); if (!injected) { injected = true; ((BalanceDetailComponent) getGeneratedComponent()).getClass(); var _fragment = (PendingRequestsZMFragment) this; } break; }
            // After the activity check passes, IntroComponent.inject runs at most once for this
            // instance.
            case 9: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected9(); if (!injected) { injected = true; ((IntroComponent) getGeneratedComponent()).inject((AgentVerificationPinFragment) this); } break; }
            case 10: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected10(); if (!injected) { injected = true; ((CurrentLoansListener) getGeneratedComponent()).onCurrentLoansShown((CurrentLoansFragment) this); } break; }
            case 11: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected11(); if (!injected) { injected = true; ((PastLoansListener) getGeneratedComponent()).onPastLoansShown((PastLoansFragment) this); } break; }
            // The reattach check guards this injection too: a fragment moved to another activity
            // throws before ReportFragmentInjector.inject can run again.
            case 12: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected12(); if (!injected) { injected = true; ((ReportFragmentInjector) getGeneratedComponent()).inject((ReportFragment) this); } break; }
            case 13: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected13(); if (!injected) { injected = true; ((WizardStep) getGeneratedComponent()).getClass(); var _fragment = (ContractFragment) this; } break; }
            case 14: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected14(); if (!injected) { injected = true; ((WizardListener) getGeneratedComponent()).getClass(); var _fragment = (SignatureFragment) this; } break; }
            case 15: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected15(); if (!injected) { injected = true; ((WizardPageMarker) getGeneratedComponent()).getClass(); var _fragment = (SignatureStepFragment) this; } break; }
            // Here this is cast to the ReviewListener interface rather than a fragment class.
            case 16: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected16(); if (!injected) { injected = true; ((WizardStateMarker) getGeneratedComponent()).getClass(); var _fragment = (ReviewListener) this; } break; }
            case 19: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected19(); if (!injected) { injected = true; ((ReportSelectListener) getGeneratedComponent()).onReportSelected((TransactionReportFragment) this); } break; }
            case 20: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected20(); if (!injected) { injected = true; ((DepositFragmentListener) getGeneratedComponent()).onDepositFragment((CyadPriraVioFragment) this); } break; }
            case 21: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected21(); if (!injected) { injected = true; ((DailyReportCallback) getGeneratedComponent()).onFragmentEvent((app.priravio.DailyReportFragment) this); } break; }
            case 22: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected22(); if (!injected) { injected = true; ((FloatCashMarker) getGeneratedComponent()).getClass(); var _fragment = (FloatCashRequestFragment) this; } break; }
            // ProfileComponent.inject receives this as ProfileListener, guarded by the same
            // injected latch as the Context overload.
            case 23: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected23(); if (!injected) { injected = true; ((ProfileComponent) getGeneratedComponent()).inject((ProfileListener) this); } break; }
            case 24: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected24(); if (!injected) { injected = true; ((TransactionPageCallback) getGeneratedComponent()).onTransactionPage((TransactionTabFragment) this); } break; }
            // Covers variant 25 and any unlisted value; after the activity check, this must be a
            // TransactionsFragment for the cast to succeed.
            default: { super.onAttach(activity); Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."); ensureInjected25(); if (!injected) { injected = true; ((TransactionSelectListener) getGeneratedComponent()).onTransactionSelected((TransactionsFragment) this); } break; }
        }
    }
}
