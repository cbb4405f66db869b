/*
 * Fragment that lists float requests of one type taken from its arguments. On view creation it
 * obtains the FloatRequestViewModel from its own store and binds its views. It then queries the
 * repository for requests of that type and observes the result for the view's lifecycle, or it
 * shows the empty state when no type is given.
 */
package app.priravio;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

import app.ui.handlers.InjectableFragment;
import app.ui.callbacks.ViewStateObserver;

import app.analytics.AnalyticsTracker;
import viewmodel.ViewModelFactoryHelper;
import ui.fieldagent.form.FormResultMapper;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;

import java.util.HashMap;

public class ProfileListener extends InjectableFragment implements FloatCashAdapter2.ItemClickListener {
    /**
     * Set from the TYPE argument; null means no list is requested.
     */
    public String type = null;
    public FloatCashAdapter2 adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView emptyView;
    public FloatRequestViewModel viewModel;

    /**
     * Not assigned here, and used without a null check when a type is present, so it must be set
     * before onViewCreated.
     */
    public AnalyticsTracker navigator;
    public ProfileListener() {
        super(23);
    }

    /**
     * Relies on the views found in onViewCreated, so it may only run after they are bound.
     */
    public final void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        emptyView.setText(getString(R.string.text_no_transaction_found));
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        androidx.lifecycle.ViewModelStore viewModelStore = getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        androidx.lifecycle.ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FloatRequestViewModel.class);
        String className = viewModelClass.getQualifiedName();
        // A null name means a local or anonymous class, which cannot be given a stable key.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (FloatRequestViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(viewModelClass));
        recyclerView=view.findViewById(R.id.rec_v);
        emptyView=view.findViewById(R.id.txt_no_transaction_found);
        progressBar=view.findViewById(R.id.progressBar);

        if(null!=getArguments()){
            type=getArguments().getString("TYPE");
        }

        if (null!=type) {
            // For TYPE "deposit" this tracks "AGENT_DEPOSIT_REQUEST_FRAGMENT" and sends
            // requestType "DEPOSIT" with "oo" set to "-createdAt".
            navigator.track("AGENT_" + this.type.toUpperCase() + "_REQUEST_FRAGMENT");
            String requestType = this.type.toUpperCase();
            HashMap params = new HashMap<>();
            if (requestType != null) {
                params.put("oo", "-createdAt");
                params.put("requestType", requestType);
            }
            // The result is mapped by FormResultMapper and observed by a ViewStateObserver that
            // holds this fragment. It is registered with the view lifecycle owner rather than the
            // fragment itself.
            androidx.lifecycle.Transformations.map(viewModel.floatRepository.getFloatRequests(params),new FormResultMapper(2)).observe(getViewLifecycleOwner(),new ViewStateObserver( 7,this));
        } else {
            showEmpty();
        }
    }


}
