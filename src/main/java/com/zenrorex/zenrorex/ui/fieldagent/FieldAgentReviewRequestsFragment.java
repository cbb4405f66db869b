/*
 * Float request review screen. onCreate fetches a FloatRequestViewModel scoped to the host
 * activity, and onCreateView inflates the review layout and binds its list, status text and
 * progress views. onViewCreated then shows a fetching message and starts observing the session
 * from the view model's session repository through a ViewStateObserver tagged 3 and bound to this
 * fragment. The analytics, phone format and message handler fields are not assigned here, so they
 * must be set before onCreateView and onViewCreated run.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.fieldagent.support.HiltReviewRequestsFragmentBase;
import app.auth.PhoneFormat;
import app.ui.callbacks.ViewStateObserver;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class FieldAgentReviewRequestsFragment extends HiltReviewRequestsFragmentBase {

    public AnalyticsTracker analytics;
    public RecyclerView requestsList;
    public TextView statusText;
    public ProgressBar loadingIndicator;

    public NavController activityDelegate;
    public FloatRequestViewModel viewModel;
    public PhoneFormat phoneFormat;
    public LoaderUtil messageHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Using the activity as the store owner means fragments of the same activity that ask for
        // this class under the same key share one instance.
        FragmentActivity viewModelStoreOwner = requireActivity();
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "owner");
        ViewModelStore _store_ = viewModelStoreOwner.getViewModelStore();
        ViewModelProvider.Factory _factory_ = viewModelStoreOwner.getDefaultViewModelProviderFactory();
        CreationExtras _extras_ = viewModelStoreOwner.getDefaultViewModelCreationExtras();
        ViewModelProvider _helper_ = new ViewModelProvider(_store_, _factory_, _extras_);
        KClass _class_ = Reflection.getOrCreateKotlinClass(FloatRequestViewModel.class);
        String _name_ = _class_.getQualifiedName();
        if (_name_ == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the qualified name, as ViewModelProvider builds
        // it itself, so this returns the same instance as a plain get by class.
        FloatRequestViewModel _element_ = (FloatRequestViewModel) _helper_.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(_name_), JvmClassMappingKt.getJavaClass(_class_));
        this.viewModel = _element_;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review_float_requests, container, false);

        // The controller comes from the activity's field-agent container, not this fragment's
        // view, so that container must be in the activity's layout when the view is created.
        activityDelegate = Navigation.findNavController(requireActivity(), R.id.fieldagent_fragment_container);
        analytics.track("FA_REVIEW_REQUESTS");

        requestsList = view.findViewById(R.id.requests_list);
        Button approveBtn = view.findViewById(R.id.approve_btn);
        Button rejectBtn = view.findViewById(R.id.reject_btn);
        LinearLayout actions = view.findViewById(R.id.review_actions);
        statusText = view.findViewById(R.id.status_text);
        loadingIndicator = view.findViewById(R.id.loading_indicator);

        return view;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String fetchingMessage = getString(R.string.fetching_float_requests);
        messageHandler.show(fetchingMessage, false);

        // Tying the observer to the view lifecycle owner stops delivery once the view is
        // destroyed, so it never receives updates for a torn-down view.
        viewModel.sessionRepository.observeSession().observe(getViewLifecycleOwner(), new ViewStateObserver(3, this));

    }

}
