/*
 * Base for injected fragments in which one class serves several screens, chosen by the
 * variantIndex each subclass passes in. It lazily builds a shared component holder with
 * double-checked locking, wraps the host context in a ComponentContextWrapper for getContext and
 * for layout inflation, and wraps the default ViewModel factory. On attach it calls super, makes
 * sure the wrapper exists, then once per instance casts the component to the variant's listener
 * type and passes it this fragment cast to the matching subclass. The index must match the
 * concrete subclass or those casts fail.
 */
package app.ui;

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

import app.util3.Preconditions;

import app.loan.wizard.LoanPinFragment;
import app.loan.wizard.LoanSignatureFragment;
import app.loan.wizard.LoanSuccessFragment;
import app.loan.wizard.LoanSummaryFragment;
import app.loan.wizard.LoanTermsFragment;
import app.loan.wizard.PinFragmentListener;
import app.loan.wizard.SignatureFragmentListener;
import app.loan.wizard.SuccessFragmentListener;
import app.loan.wizard.SummaryFragmentListener;
import app.loan.wizard.TermsFragmentListener;

import base.BaseFragment;

/**
 * Every switch keys on variantIndex: 0 to 6 each have their own case, and any other value falls to
 * the default, which acts as variant 7.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily from the host context the first time it is needed and kept afterwards; the
     * activity overload of onAttach also uses it to catch reuse with a different activity.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile, so a thread that sees a non-null holder also sees it fully built; the unlocked
     * first check in the slot methods depends on this.
     */
    public volatile FragmentComponentManager componentCache;
    /**
     * Guards only the creation of componentCache; reads after the holder exists take no lock.
     */
    public final Object componentLock = new Object();
    /**
     * Set true just before injection, so a second attach, or both onAttach overloads running,
     * injects only once; nothing here resets it.
     */
    public boolean injected = false;
    /**
     * Set only when the wrapper is created, from the host context at that moment; when true,
     * getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean disableContextFix;
    /**
     * Fixed at construction; it picks the case in every switch below.
     */
    public final int variantIndex;

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the holder exists, and
     * the second check under the lock stops two threads from each building one.
     */
    private Object componentSlot0() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                // Needed because another thread may have created the holder while this one waited
                // for the lock.
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        // Reads the volatile field again after creation and asks the holder, which was built with
        // this fragment, for the component.
        return this.componentCache.generatedComponent();
    }

    /**
     * Same lazy holder logic as slot 0, used for variant 1; all slots share the single
     * componentCache field.
     */
    private Object componentSlot1() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * Variant 2 path; whichever slot runs first creates the holder, and later calls from any slot
     * reuse it.
     */
    private Object componentSlot2() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * Variant 3 path into the shared holder.
     */
    private Object componentSlot3() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * Variant 4 path into the shared holder.
     */
    private Object componentSlot4() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * Variant 5 path into the shared holder.
     */
    private Object componentSlot5() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * Variant 6 path; variant 7 repeats the same logic inline in getComponent.
     */
    private Object componentSlot6() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * Builds the wrapper only if none exists, so repeated calls keep the first wrapper and the
     * first disableContextFix value; unlike the holder creation, it takes no lock.
     */
    public void ensureManagerSlot0() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only together with the wrapper, so it always describes the host context the
            // wrapper was built from.
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 1 wrapper setup; same effect as slot 0.
     */
    public void ensureManagerSlot1() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 2 wrapper setup.
     */
    public void ensureManagerSlot2() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 3 wrapper setup.
     */
    public void ensureManagerSlot3() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 4 wrapper setup.
     */
    public void ensureManagerSlot4() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 5 wrapper setup.
     */
    public void ensureManagerSlot5() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Variant 6 wrapper setup.
     */
    public void ensureManagerSlot6() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by the default case, variant 7 and any index outside 0 to 6.
     */
    public void ensureManagerSlot7() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The subclass passes its index here; LoanApplicationFragment passes 0, for example, so every
     * switch takes case 0 and casts this to LoanApplicationFragment.
     */
    public InjectableFragment(int i) {
        this.variantIndex = i;
    }

    /**
     * Returns the component-aware wrapper in place of the raw host context, so anything that
     * resolves through getContext gets the wrapper.
     */
    @Override
    public final Context getContext() {
        int i = this.variantIndex;
        ContextWrapper componentContextWrapper;
        switch (i) {
            case 0:
                // Trace: before attach the host context is null and disableContextFix is false, so
                // the result is null. After attach the wrapper exists and is returned. After
                // detach the host context is null again, and the wrapper is returned only if
                // disableContextFix was true.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    // Makes sure the wrapper exists; the first call with a live host context
                    // builds it.
                    ensureManagerSlot0();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
            case 1:
                // Variant 1 uses the same null rule as variant 0.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    ensureManagerSlot1();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
            case 2:
                // Variant 2 uses the same null rule.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    ensureManagerSlot2();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
            case 3:
                // Variant 3 uses the same null rule.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    ensureManagerSlot3();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
            case 4:
                // Variant 4 uses the same null rule.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    ensureManagerSlot4();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
            case 5:
                // Variant 5 uses the same null rule.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    ensureManagerSlot5();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
            case 6:
                // Variant 6 uses the same null rule.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    ensureManagerSlot6();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
            default:
                // The default case covers index 7 and any index outside 0 to 6.
                if (super.getContext() == null && !this.disableContextFix) {
                    componentContextWrapper = null;
                } else {
                    ensureManagerSlot7();
                    componentContextWrapper = this.componentManager;
                }
                return componentContextWrapper;
        }
    }

    /**
     * Every variant wraps the inherited factory together with this fragment, so the switch does
     * not change the result.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = this.variantIndex;
        ViewModelProvider.Factory wrap;
        switch (i) {
            case 0:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
            case 1:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
            case 2:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
            case 3:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
            case 4:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
            case 5:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
            case 6:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
            default:
                wrap = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                return wrap;
        }
    }

    /**
     * Returns the component from the shared holder; whichever variant asks first creates the
     * holder.
     */
    @Override
    public final Object generatedComponent() {
        return getComponent();
    }

    public final Object getComponent() {
        Object componentSlot6;
        int i = this.variantIndex;
        switch (i) {
            case 0:
                componentSlot6 = componentSlot0();
                return componentSlot6;
            case 1:
                componentSlot6 = componentSlot1();
                return componentSlot6;
            case 2:
                componentSlot6 = componentSlot2();
                return componentSlot6;
            case 3:
                componentSlot6 = componentSlot3();
                return componentSlot6;
            case 4:
                componentSlot6 = componentSlot4();
                return componentSlot6;
            case 5:
                componentSlot6 = componentSlot5();
                return componentSlot6;
            case 6:
                componentSlot6 = componentSlot6();
                return componentSlot6;
            default:
                // Variant 7 and any other index: the same double-checked creation, written inline
                // rather than through a slot method.
                if (this.componentCache == null) {
                    synchronized (this.componentLock) {
                        if (this.componentCache == null) {
                            this.componentCache = new FragmentComponentManager(this);
                        }
                    }
                }
                componentSlot6 = this.componentCache.generatedComponent();
                return componentSlot6;
        }
    }

    /**
     * The order matters: super runs first so the host context is available, the wrapper is then
     * built from it, and injection then uses the component.
     */
    @Override
    public final void onAttach(Context context) {
        int i = this.variantIndex;
        switch (i) {
            case 0:
                // Must come before ensureManagerSlot0, which reads the host context through
                // super.getContext.
                super.onAttach(context);
                ensureManagerSlot0();
                if (!this.injected) {
                    // The flag is set before the call, so a failed injection is not tried again on
                    // a later attach; the component is then cast to FragmentAttachListener and
                    // given this fragment.
                    this.injected = true;
                    ((FragmentAttachListener) getComponent()).attachFragment((LoanApplicationFragment) this);
                    return;
                }
                return;
            case 1:
                super.onAttach(context);
                ensureManagerSlot1();
                if (!this.injected) {
                    // Variant 1 injects through IdentificationDocFetchCallback.attach with this
                    // cast to IdentificationFragment.
                    this.injected = true;
                    ((IdentificationDocFetchCallback) getComponent()).attach((IdentificationFragment) this);
                    return;
                }
                return;
            case 2:
                super.onAttach(context);
                ensureManagerSlot2();
                if (!this.injected) {
                    // Variant 2 subscribes this, cast to ProfileFragment, on
                    // AgentWithRelationsCallable.
                    this.injected = true;
                    ((AgentWithRelationsCallable) getComponent()).subscribe((ProfileFragment) this);
                    return;
                }
                return;
            case 3:
                super.onAttach(context);
                ensureManagerSlot3();
                if (!this.injected) {
                    // Variants 3 to 6 and the default each pass this to their own listener's
                    // accept, cast to the loan wizard fragment type that variant serves.
                    this.injected = true;
                    ((SuccessFragmentListener) getComponent()).accept((LoanSuccessFragment) this);
                    return;
                }
                return;
            case 4:
                super.onAttach(context);
                ensureManagerSlot4();
                if (!this.injected) {
                    this.injected = true;
                    ((TermsFragmentListener) getComponent()).accept((LoanTermsFragment) this);
                    return;
                }
                return;
            case 5:
                super.onAttach(context);
                ensureManagerSlot5();
                if (!this.injected) {
                    this.injected = true;
                    ((SummaryFragmentListener) getComponent()).accept((LoanSummaryFragment) this);
                    return;
                }
                return;
            case 6:
                super.onAttach(context);
                ensureManagerSlot6();
                if (!this.injected) {
                    this.injected = true;
                    ((SignatureFragmentListener) getComponent()).accept((LoanSignatureFragment) this);
                    return;
                }
                return;
            default:
                super.onAttach(context);
                ensureManagerSlot7();
                if (!this.injected) {
                    this.injected = true;
                    ((PinFragmentListener) getComponent()).accept((LoanPinFragment) this);
                    return;
                }
                return;
        }
    }

    /**
     * Clones the inherited inflater into a new ComponentContextWrapper built around that inflater,
     * so views inflated for this fragment get a component-aware context. Each call makes a new
     * wrapper, separate from componentManager.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext;
        int i = this.variantIndex;
        switch (i) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
                return cloneInContext;
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
                return cloneInContext;
            case 2:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater3, this));
                return cloneInContext;
            case 3:
                LayoutInflater onGetLayoutInflater4 = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater4.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater4, this));
                return cloneInContext;
            case 4:
                LayoutInflater onGetLayoutInflater5 = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater5.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater5, this));
                return cloneInContext;
            case 5:
                LayoutInflater onGetLayoutInflater6 = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater6.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater6, this));
                return cloneInContext;
            case 6:
                LayoutInflater onGetLayoutInflater7 = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater7.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater7, this));
                return cloneInContext;
            default:
                LayoutInflater onGetLayoutInflater8 = super.onGetLayoutInflater(bundle);
                cloneInContext = onGetLayoutInflater8.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater8, this));
                return cloneInContext;
        }
    }

    /**
     * Activity overload: before the usual wrapper setup and injection, it checks that any wrapper
     * already built unwraps to this same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        int i = this.variantIndex;
        switch (i) {
            case 0:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper = this.componentManager;
                boolean z = true;
                // Passes when no wrapper exists yet or when the wrapper unwraps to this activity;
                // it fails only when a wrapper left from a different activity is still present.
                if (!(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity)) {
                    z = false;
                }
                // Stops the attach with this message when the check fails, before the wrapper or
                // injection is touched.
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs after the check and only creates a wrapper if none exists, so the check
                // always compares the earlier wrapper.
                ensureManagerSlot0();
                // Shares the injected flag with onAttach(Context), so whichever overload runs
                // first does the injection.
                if (!this.injected) {
                    this.injected = true;
                    ((FragmentAttachListener) getComponent()).attachFragment((LoanApplicationFragment) this);
                    return;
                }
                return;
            case 1:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper2 = this.componentManager;
                boolean z2 = true;
                // Variant 1 applies the same same-activity check.
                if (!(componentContextWrapper2 == null || FragmentComponentManager.findActivity(componentContextWrapper2) == activity)) {
                    z2 = false;
                }
                Preconditions.checkState(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureManagerSlot1();
                if (!this.injected) {
                    this.injected = true;
                    ((IdentificationDocFetchCallback) getComponent()).attach((IdentificationFragment) this);
                    return;
                }
                return;
            case 2:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper3 = this.componentManager;
                boolean z3 = true;
                // Variant 2 applies the same same-activity check.
                if (!(componentContextWrapper3 == null || FragmentComponentManager.findActivity(componentContextWrapper3) == activity)) {
                    z3 = false;
                }
                Preconditions.checkState(z3, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureManagerSlot2();
                if (!this.injected) {
                    this.injected = true;
                    ((AgentWithRelationsCallable) getComponent()).subscribe((ProfileFragment) this);
                    return;
                }
                return;
            case 3:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper4 = this.componentManager;
                boolean z4 = true;
                // Variant 3 applies the same same-activity check.
                if (!(componentContextWrapper4 == null || FragmentComponentManager.findActivity(componentContextWrapper4) == activity)) {
                    z4 = false;
                }
                Preconditions.checkState(z4, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureManagerSlot3();
                if (!this.injected) {
                    this.injected = true;
                    ((SuccessFragmentListener) getComponent()).accept((LoanSuccessFragment) this);
                    return;
                }
                return;
            case 4:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper5 = this.componentManager;
                boolean z5 = true;
                // Variant 4 applies the same same-activity check.
                if (!(componentContextWrapper5 == null || FragmentComponentManager.findActivity(componentContextWrapper5) == activity)) {
                    z5 = false;
                }
                Preconditions.checkState(z5, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureManagerSlot4();
                if (!this.injected) {
                    this.injected = true;
                    ((TermsFragmentListener) getComponent()).accept((LoanTermsFragment) this);
                    return;
                }
                return;
            case 5:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper6 = this.componentManager;
                boolean z6 = true;
                // Variant 5 applies the same same-activity check.
                if (!(componentContextWrapper6 == null || FragmentComponentManager.findActivity(componentContextWrapper6) == activity)) {
                    z6 = false;
                }
                Preconditions.checkState(z6, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureManagerSlot5();
                if (!this.injected) {
                    this.injected = true;
                    ((SummaryFragmentListener) getComponent()).accept((LoanSummaryFragment) this);
                    return;
                }
                return;
            case 6:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper7 = this.componentManager;
                boolean z7 = true;
                // Variant 6 applies the same same-activity check.
                if (!(componentContextWrapper7 == null || FragmentComponentManager.findActivity(componentContextWrapper7) == activity)) {
                    z7 = false;
                }
                Preconditions.checkState(z7, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureManagerSlot6();
                if (!this.injected) {
                    this.injected = true;
                    ((SignatureFragmentListener) getComponent()).accept((LoanSignatureFragment) this);
                    return;
                }
                return;
            default:
                super.onAttach(activity);
                ContextWrapper componentContextWrapper8 = this.componentManager;
                boolean z8 = true;
                // The default variant applies the same same-activity check.
                if (!(componentContextWrapper8 == null || FragmentComponentManager.findActivity(componentContextWrapper8) == activity)) {
                    z8 = false;
                }
                Preconditions.checkState(z8, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureManagerSlot7();
                if (!this.injected) {
                    this.injected = true;
                    ((PinFragmentListener) getComponent()).accept((LoanPinFragment) this);
                    return;
                }
                return;
        }
    }
}
