/*
 * Shows the details of one float cash request identified by a uuid. onCreate takes the uuid from
 * saved state or the arguments. onCreateView inflates the detail layout and builds its binding,
 * and onViewCreated wires the primary button. onResume asks the view model's repository for the
 * request and observes the result through a FieldAgentStateHandler. The view model is created
 * lazily through store, extras and factory suppliers that share one Lazy owner, which is the
 * fragment itself. onSaveInstanceState writes the uuid back so it survives recreation.
 */
package app.priravio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.DetailScreenBinding;
import app.fieldagent.support.FieldAgentStateHandler;
import app.ui.callbacks.ContinueClickListener;
import app.ui.handlers.InjectableFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FloatCashRequestFragment extends InjectableFragment {
    /**
     * Assigned only in onCreateView, which the fragment lifecycle runs before onViewCreated reads
     * it.
     */
    public DetailScreenBinding binding;
    /**
     * Required: onCreate throws if no uuid is found, and onResume passes it to the repository.
     */
    public String uuid;
    /**
     * Read by getExtraValue; while it is null, that method returns null for every key.
     */
    public FloatCashEntity transaction;
    /**
     * Lazy returned by createViewModelLazy; the view model is first obtained when onResume calls
     * getValue.
     */
    public final Lazy viewModel$delegate;

    public FloatCashRequestFragment() {
        super(22);
        // The owner chain ends at this fragment: FragmentOwnerProvider returns it, and
        // ViewModelOwnerProvider casts it to ViewModelStoreOwner. LazyThreadSafetyMode.NONE skips
        // locking, so this Lazy is meant to be read from one thread.
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentOwnerProvider));
        // Falls back to the fragment's own factory when the owner has no default factory
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // Resolves the same shared owner as the store and extras suppliers, so all three
                // describe one owner.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                ViewModelProvider.Factory factory;
                // With the fragment as owner, this branch returns the fragment's default factory;
                // the fall-through covers owners that lack a default factory or return null.
                if (hasDefaultViewModelProviderFactory != null) {
                    factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = FloatCashRequestFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        // None of the store, extras or factory suppliers runs until the view model is first
        // requested; the Reflection class tells the Lazy which view model type to create.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FieldAgentFloatCashRequestViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider());
    }

    /**
     * Looks up key str in the transaction's extraInfo map and returns the value's toString; for
     * example, a stored Integer 250 yields "250". It returns null when the transaction, the map or
     * the entry is null.
     */
    public final String getExtraValue(String str) {
        FloatCashEntity floatCashEntity = this.transaction;
        if (floatCashEntity != null) {
            Map<String, Object> extraInfo = floatCashEntity.extraInfo;
            if (extraInfo != null) {
                Object obj = extraInfo.get(str);
                if (obj != null) {
                    return obj.toString();
                }
            }
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string;
        // Saved state wins over the arguments: a non-null bundle is the only one read, so a saved
        // bundle without uuid gives null even when the arguments hold one. Only a null bundle
        // falls back to getArguments.
        if (bundle == null && (bundle = getArguments()) == null) {
            string = null;
        } else {
            string = bundle.getString("uuid");
        }
        // Throws NullPointerException when no uuid was found, so the fragment cannot finish
        // onCreate without one.
        Intrinsics.checkNotNull(string);
        this.uuid = string;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false; the fragment framework adds the returned
        // root view to its container.
        View view = getLayoutInflater().inflate(2131558544, null, false);
        // missingId is set before each of the seventeen child lookups, which run in a fixed order
        // and stop at the first null, so the exception below names the first view that was
        // missing.
        int missingId = 2131362160;
        AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362160);
        if (textView1 != null) {
            missingId = 2131362161;
            LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362161);
            if (layout1 != null) {
                missingId = 2131362174;
                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362174);
                if (textView2 != null) {
                    missingId = 2131362200;
                    AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362200);
                    if (textView3 != null) {
                        missingId = 2131362410;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362410);
                        if (scrollView != null) {
                            missingId = 2131362468;
                            AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362468);
                            if (textView4 != null) {
                                missingId = 2131362547;
                                MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362547);
                                if (primaryButton != null) {
                                    missingId = 2131363350;
                                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363350);
                                    if (layout2 != null) {
                                        // The inflated root is cast to LinearLayout, so the
                                        // layout's root element must be one, or a
                                        // ClassCastException follows.
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        missingId = 2131363654;
                                        AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363654);
                                        if (textView5 != null) {
                                            missingId = 2131363695;
                                            LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363695);
                                            if (layout3 != null) {
                                                missingId = 2131363715;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363715);
                                                if (frameLayout != null) {
                                                    missingId = 2131363844;
                                                    AppCompatTextView textView6 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            2131363844);
                                                    if (textView6 != null) {
                                                        missingId = 2131363869;
                                                        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                                                2131363869);
                                                        if (secondaryButton != null) {
                                                            missingId = 2131363881;
                                                            AppCompatTextView textView7 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    2131363881);
                                                            if (textView7 != null) {
                                                                missingId = 2131363882;
                                                                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        2131363882);
                                                                if (layout4 != null) {
                                                                    missingId = 2131364020;
                                                                    AppCompatTextView textView8 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            2131364020);
                                                                    if (textView8 != null) {
                                                                        missingId = 2131364146;
                                                                        AppCompatTextView textView9 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                2131364146);
                                                                        if (textView9 != null) {
                                                                            // The binding is stored only after every child
                                                                            // lookup succeeded, so it is never partly built.
                                                                            this.binding = new DetailScreenBinding(rootLayout, textView1, layout1, textView2,
                                                                                    textView3, scrollView, textView4, primaryButton, layout2,
                                                                                    textView5, layout3, frameLayout, textView6, secondaryButton,
                                                                                    textView7, layout4, textView8, textView9);
                                                                            return rootLayout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId lets the
        // failure identify which view was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The first getValue creates the view model or retrieves it from the fragment's store.
        FieldAgentFloatCashRequestViewModel value = (FieldAgentFloatCashRequestViewModel) this.viewModel$delegate.getValue();
        String str = this.uuid;
        HashMap params = new HashMap<>();
        // Every resume makes a fresh request with an empty parameter map and adds a new observer.
        // The observer is tied to this fragment's lifecycle, so LiveData delivers to it only while
        // the fragment is started and removes it when the fragment is destroyed.
        LiveData liveData = value.floatRepository.getRequest(str, params);
        FieldAgentStateHandler observerCallback = new FieldAgentStateHandler(2, this);
        liveData.observe(this, new FunctionObserver(observerCallback));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        String str = this.uuid;
        // Writes uuid into the outgoing state so that, after recreation, onCreate reads it from
        // the saved bundle.
        bundle.putString("uuid", str);
        super.onSaveInstanceState(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DetailScreenBinding detailScreenBinding = this.binding;
        // Clicks on the primary button go to a ContinueClickListener constructed with this
        // fragment.
        ContinueClickListener continueClickListener = new ContinueClickListener(8, this);
        detailScreenBinding.primaryButton.setOnClickListener(continueClickListener);
    }
}
