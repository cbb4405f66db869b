/*
 * Shows a field agent's float cash remittances in a list with a search box. The constructor sets
 * up a view model scoped to this fragment and a query map seeded with an "oo" entry. onCreateView
 * binds four required views; onViewCreated wires the adapter, search listeners, main-thread
 * handler and navigation controller; onResume reloads. loadRemittances sends the query map to the
 * repository, merges one or two result streams and feeds them to RemittanceListObserver, which
 * fills the adapter. updateSearch edits the shared query map and schedules the search task on the
 * handler, so the handler must exist before any text change arrives.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import databinding.RemittancesBinding;

import logging.Logger;


import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.adapter.FloatCashAdapter;
import app.fieldagent.support.FieldAgentRefreshTask;
import app.fieldagent.support.RemittanceSearchActionListener;
import app.fieldagent.support.RemittancesFragmentBase;
import app.view.ViewUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RemittanceObserverAdapter;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import tasks.RemittanceQueryCallback;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import core.KotlinUnit;
import kotlin.Pair;

import app.data.sync.RemittanceRepository2;

import kotlin.collections.MapsKt;

public final class FieldAgentRemittancesFragment extends RemittancesFragmentBase {
    public RemittancesBinding binding;
    public FloatCashAdapter adapter;
    public Handler handler;
    public NavController navController;
    /**
     * Resolved on the first getViewModel call. The store, extras and factory producers all read
     * the same ownerLazy, so the view model lives in this fragment's own store.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Shared by loadRemittances and updateSearch. It holds the "oo" entry from construction, and
     * holds the search term only while the box has non-blank text.
     */
    public final LinkedHashMap queryParams;
    /**
     * Kept as a single instance so that handler.removeCallbacks in updateSearch can cancel a
     * pending run before posting it again.
     */
    public final FieldAgentRefreshTask searchRunnable;

    public FieldAgentRemittancesFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE mode adds no synchronization, so this lazy must be read from one thread, as happens
        // when getViewModel is called from the fragment's callbacks.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        // Prefers the owner's default factory and falls back to this fragment's
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return FieldAgentRemittancesFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        DefaultFactoryProvider defaultViewModelProviderFactory = new DefaultFactoryProvider();
        // Nothing is created here. createViewModelLazy only stores the producers, and the first
        // getValue uses them to fetch or create FieldAgentRemittanceViewModel.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FieldAgentRemittanceViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), defaultViewModelProviderFactory);
        LinkedHashMap queryMap = new LinkedHashMap<>();
        // Seeded before any load, so every request carries an "oo" value even when the user never
        // searches.
        queryMap.put("oo", "-createdAt");
        this.queryParams = queryMap;
        this.searchRunnable = new FieldAgentRefreshTask(1, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Logger.log("TAG: FieldAgentRemittancesFragment");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.remittances, container, false);
        int missingViewId;
        LinearLayout emptyState = (LinearLayout) ViewUtils.findViewByIdRecursive(view, R.id.emptyState);
        // Each required view is looked up through the whole tree. A missing one fails fast with
        // its resource name instead of leaving a null in the binding.
        if (emptyState == null) {
            missingViewId = R.id.emptyState;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        }
        MaterialProgressBar progressBar = (MaterialProgressBar) ViewUtils.findViewByIdRecursive(view, R.id.progressBar);
        if (progressBar == null) {
            missingViewId = R.id.progressBar;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        }
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(view, R.id.recyclerView);
        if (recyclerView == null) {
            missingViewId = R.id.recyclerView;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        }
        TextInputEditText searchInput = (TextInputEditText) ViewUtils.findViewByIdRecursive(view, R.id.searchInput);
        if (searchInput == null) {
            missingViewId = R.id.searchInput;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        }
        binding = new RemittancesBinding((LinearLayout) view, emptyState, progressBar, recyclerView, searchInput);
        // The inflated root must be a LinearLayout, since both the binding and the return value
        // cast it.
        LinearLayout root = (LinearLayout) view;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a details screen or another destination reloads
        // the list with the current query map.
        loadRemittances();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Created before the text watcher is added, because updateSearch posts to this handler on
        // the first text change.
        handler = new Handler(Looper.getMainLooper());
        // Approved, rejected or disbursed requests open the details screen; other statuses go through navigation
        final class FloatCashClickHandler extends Lambda implements Function1 {
            FloatCashClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object item) {
                FloatCashEntity entity = (FloatCashEntity) item;
                FieldAgentRemittancesFragment fragment = FieldAgentRemittancesFragment.this;
                Logger.log(">>> Remittance status: " + entity.status);
                // Locale.ROOT keeps the lowercase mapping independent of the device locale, so
                // "APPROVED" and "Approved" both match "approved". Any other status, such as
                // "pending", takes the navigation branch and passes uuid as a Bundle argument.
                String status = entity.status.toLowerCase(Locale.ROOT);
                if (!status.equals("approved") && !status.equals("rejected") && !status.equals("disbursed")) {
                    NavController controller = fragment.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle args = new Bundle();
                    args.putString("uuid", entity.uuid);
                    controller.navigate(R.id.action_float_cash_request, args, null);
                    return KotlinUnit.INSTANCE;
                }
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, FieldAgentFloatCashRequestDetailsActivity.class);
                intent.putExtra("uuid", entity.uuid);
                fragment.startActivity(intent);
                return KotlinUnit.INSTANCE;
            }
        }
        FloatCashClickHandler itemClickHandler = new FloatCashClickHandler();
        FloatCashAdapter floatCashAdapter = new FloatCashAdapter(itemClickHandler);
        binding.recyclerView.setAdapter(floatCashAdapter);
        // Stored after being attached because RemittanceListObserver reads this field to push new
        // items.
        adapter = floatCashAdapter;

        TextWatcher searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit calls updateSearch with a delay, so typing restarts a two-second wait
                // and only the last edit in a burst triggers a load.
                updateSearch(true);
            }
        };
        binding.searchInput.addTextChangedListener(searchTextWatcher);
        RemittanceSearchActionListener searchActionListener = new RemittanceSearchActionListener(this);
        binding.searchInput.setOnEditorActionListener(searchActionListener);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Finds the controller of the activity's fieldagent_fragment_container. The click handler
        // throws if an item is tapped before this is set.
        navController = Navigation.findNavController(activity, R.id.fieldagent_fragment_container);
    }

    /**
     * Builds a fresh MediatorLiveData on each call and observes it for the view's lifetime. It
     * needs a view to exist, since getViewLifecycleOwner throws without one.
     */
    public void loadRemittances() {
        FieldAgentRemittanceViewModel viewModel = getViewModel();
        LinkedHashMap paramMap = this.queryParams;
        Intrinsics.checkNotNullParameter(paramMap, "paramMap");
        MediatorLiveData merged = new MediatorLiveData();
        RemittanceRepository2 repository = viewModel.agentRepository;
        // A search term is matched against both the phone number and the query field, merging both results
        if (paramMap.containsKey(viewModel.searchTermKey)) {
            // Example: with the term "077", two requests go out. One maps phoneNumberKey to
            // "contains:077" and the other maps queryKey to "contains:077", each with the "oo"
            // value from the query map, or "-createdAt" when it is absent. No other query map
            // entries are forwarded in this branch.
            String searchTerm = (String) paramMap.get(viewModel.searchTermKey);
            String phoneFilter = "contains:" + searchTerm;
            Pair phoneNumberFilter = new Pair(viewModel.phoneNumberKey, phoneFilter);
            String orderBy = (String) paramMap.get("oo");
            if (orderBy == null) {
                orderBy = "-createdAt";
            }
            Pair sortBy = new Pair("oo", orderBy);
            LinkedHashMap params = new LinkedHashMap(MapsKt.mapOf(phoneNumberFilter, sortBy));
            MutableLiveData searchPhoneSource = repository.postRemittance(params);
            String queryFilter = "contains:" + searchTerm;
            Pair queryTermFilter = new Pair(viewModel.queryKey, queryFilter);
            String booleanExpression = (String) paramMap.get("oo");
            if (booleanExpression == null) {
                booleanExpression = "-createdAt";
            }
            Pair boolExp = new Pair("oo", booleanExpression);
            LinkedHashMap mapOf = new LinkedHashMap(MapsKt.mapOf(queryTermFilter, boolExp));
            MutableLiveData searchQuerySource = repository.postRemittance(mapOf);
            RemittanceQueryCallback phoneCallback = new RemittanceQueryCallback(viewModel, merged, 0);
            // Both requests feed the same mediator through their own RemittanceQueryCallback, so
            // the observer sees emissions from either request as they arrive. Only the phone
            // callback receives the view model.
            merged.addSource(searchPhoneSource, new RemittanceObserverAdapter(phoneCallback));
            RemittanceQueryCallback queryCallback = new RemittanceQueryCallback(null, merged, 1);
            merged.addSource(searchQuerySource, new RemittanceObserverAdapter(queryCallback));
        } else {
            // Without a search term, the whole query map, including "oo", goes out in a single
            // request.
            MutableLiveData dataSource = repository.postRemittance(paramMap);
            RemittanceQueryCallback queryCallback = new RemittanceQueryCallback(viewModel, merged, 1);
            merged.addSource(dataSource, new RemittanceObserverAdapter(queryCallback));
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        RemittanceListObserver remittanceObserver = new RemittanceListObserver(this);
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        merged.observe(lifecycleOwner, new ObserverAdapter(remittanceObserver));
    }

    public FieldAgentRemittanceViewModel getViewModel() {
        // The first call triggers view model creation through the producers set up in the
        // constructor.
        return (FieldAgentRemittanceViewModel) viewModelLazy.getValue();
    }

    public void updateSearch(boolean delay) {
        String searchTerm = String.valueOf(binding.searchInput.getText());
        // The old term is dropped first, so clearing the box leaves no stale filter in the query
        // map.
        queryParams.remove(getViewModel().searchTermKey);
        // Cancels any search still waiting from an earlier call.
        handler.removeCallbacks(searchRunnable);
        // getTrimmedLength ignores surrounding whitespace, so "  " counts as empty, while " ab "
        // is stored untrimmed.
        if (TextUtils.getTrimmedLength(searchTerm) > 0) {
            queryParams.put(getViewModel().searchTermKey, searchTerm);
            binding.progressBar.setVisibility(View.VISIBLE);
            if (delay) {
                // Example: keystrokes at 0 ms and 500 ms leave a single run at 2500 ms, because
                // the second call removed the first post.
                handler.postDelayed(searchRunnable, 2000L);
            } else {
                handler.post(searchRunnable);
            }
        } else {
            // A blank box reruns the search at once without showing the progress bar, using the
            // query map with only its remaining entries.
            handler.post(searchRunnable);
        }
    }
}
