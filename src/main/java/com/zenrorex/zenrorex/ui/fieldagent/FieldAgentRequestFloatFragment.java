/*
 * Shows the float request screen. Inflating the layout logs a screen view. Once the view exists,
 * the fragment looks up the navigation controller and an activity-scoped RequestFloatViewModel,
 * resets its form list to one fresh form, and wires the continue and submit buttons. The form list
 * flows out through formItemsLiveData to an observer that renders it with a RequestFormBinder into
 * the items container.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;
import app.fieldagent.adapter.RequestFormBinder;
import app.fieldagent.support.FieldAgentUiObserver;
import app.fieldagent.support.RequestFloatFragmentBase;
import logging.Logger;
import app.ui.callbacks.ActionClickListener2;
import app.ui.callbacks.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.util.ArrayList;

public class FieldAgentRequestFloatFragment extends RequestFloatFragmentBase {

    public RequestFloatViewModel viewModel;
    /**
     * Navigation controller of the loadingContainer host, found on the activity rather than on
     * this fragment.
     */
    public NavController loader;
    public LoaderUtil uploader;
    /**
     * Read in onCreateView, so it has to be assigned before the view is created or trackScreen
     * throws a NullPointerException.
     */
    public AnalyticsTracker tracker;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_float, container, false);

        tracker.trackScreen("FA_FLOAT_REQUEST_FRAGMENT");

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loader = Navigation.findNavController(requireActivity(), R.id.loadingContainer);

        // Scoped to the activity, so the same view model and its formItems list are shared with
        // the activity's other fragments and outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(RequestFloatViewModel.class);

        LinearLayout buttonSection = view.findViewById(R.id.button_section);
        // The button section starts hidden, and nothing in this method shows it again.
        buttonSection.setVisibility(View.GONE);

        ((Button) view.findViewById(R.id.button_continue)).setOnClickListener(new ClickHandler(2, this));

        // Initialize items list with the first form
        ArrayList formItems = viewModel.formItems;
        // Clearing before adding means each view creation starts from exactly one form, even when
        // the activity-scoped list still holds forms from an earlier visit.
        formItems.clear();
        formItems.add(new RequestFloatViewModel.RequestForm(viewModel));
        // Set before the observer is attached; LiveData still delivers this latest value to the
        // observer once the view lifecycle is started, so the single form gets rendered.
        viewModel.formItemsLiveData.setValue(formItems);
        Logger.log("ZenrorexSequence::FR: Initialize items list");

        Logger.log("ZenrorexSequence::FR: initializing UI");

        Button submitButton = view.findViewById(R.id.btn_submit_request);
        LinearLayoutCompat itemsContainer = view.findViewById(R.id.items_container);

        RequestFormBinder binder = new RequestFormBinder(requireContext(), itemsContainer);

        submitButton.setOnClickListener(new ActionClickListener2(1, this));

        // Tied to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and a new one is added on the next onViewCreated.
        viewModel.formItemsLiveData.observe(getViewLifecycleOwner(), new FieldAgentUiObserver(1, binder));

    }

}
