/*
 * Builds a float request detail screen from a "list" navigation argument of LabelValueEntity
 * items, turning each label and value pair into an inflated key/value row inside detailContainer.
 * onCreateView reads and checks that argument and stores the uuid, amount and requested type in
 * public fields. It uses the status row to colour that row's value and to decide whether the
 * action button shows. The button is wired to a MultiActionClickListener with code 7 that receives
 * this fragment.
 */
package com.zenrorex.zenrorex.ui.transaction;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import app.priravio.LogDetailFragmentArgs;
import app.priravio.LogDetailHiltFragment;
import helpers.LoaderUtil;
import app.analytics.AnalyticsTracker;
import ui.listeners.MultiActionClickListener;

public class LogDetailFragment extends LogDetailHiltFragment {
    public FloatRequestViewModel viewModel;

    public LoaderUtil loader;

    public LinearLayout detailContainer;

    public Button actionButton;

    public ProfileWizardHeaderComponent headerComponent;

    public String transactionUuid;

    public String amount;

    public String requestedType;

    public AnalyticsTracker analytics;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_log_details, container, false);
        viewModel = new ViewModelProvider(this).get(FloatRequestViewModel.class);
        analytics.track("LOG_DETAIL_FRAGMENT");

        detailContainer = root.findViewById(R.id.log_detail_container);
        actionButton = root.findViewById(R.id.log_detail_action_button);
        headerComponent = root.findViewById(R.id.log_detail_header);

        actionButton.setText(R.string.request_rejection);
        // Pressing the button goes through MultiActionClickListener with action code 7 and this
        // fragment, so what a press does is decided by that listener.
        actionButton.setOnClickListener(new MultiActionClickListener(7, this));

        headerComponent.setTitle(getString(R.string.float_request_details));

        if (getArguments() != null) {
            // Read the "list" navigation argument
            Bundle arguments = getArguments();
            LogDetailFragmentArgs args = new LogDetailFragmentArgs();
            // The bundle needs the class loader of the args class before getParcelableArray, or
            // the LabelValueEntity parcelables cannot be rebuilt.
            arguments.setClassLoader(LogDetailFragmentArgs.class.getClassLoader());
            // A missing key and a null array both end in IllegalArgumentException, so callers must
            // always pass a non-null list. An empty array passes and leaves the container as laid
            // out.
            if (!arguments.containsKey("list")) {
                throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
            }
            Parcelable[] parcelableArray = arguments.getParcelableArray("list");
            LabelValueEntity[] listArgument;
            if (parcelableArray != null) {
                listArgument = new LabelValueEntity[parcelableArray.length];
                // Copies into a typed array. An element that is not a LabelValueEntity would raise
                // ArrayStoreException here.
                System.arraycopy(parcelableArray, 0, listArgument, 0, parcelableArray.length);
            } else {
                listArgument = null;
            }
            if (listArgument == null) {
                throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
            }
            // The checked array is stored in the args object and read back through getList, which
            // supplies the list used below.
            args.arguments.put("list", listArgument);
            LabelValueEntity[] list = args.getList();

            // Check that it is not empty
            if (list != null && list.length > 0) {

                // Clear existing views
                detailContainer.removeAllViews();

                // Rows are added in array order. Labels and values are compared case-insensitively
                // and must not be null.
                for (LabelValueEntity item : list) {

                    String label = item.getLabel();
                    String value = item.getValue();

                    // A uuid item is kept in transactionUuid and gets no row; the items after it
                    // still do.
                    if (label.equalsIgnoreCase("uuid")) {
                        transactionUuid = item.getValue();
                        continue;
                    } else if (label.equalsIgnoreCase("amount")) {
                        // The amount row is still rendered after its value is saved. The same
                        // holds for requested type below.
                        amount = item.getValue();
                    }

                    // Store requested type
                    if (label.equalsIgnoreCase("requested type")) {
                        requestedType = item.getValue();
                    }

                    // The root view is passed only so the row gets layout params. attachToRoot is
                    // false and the row is added to detailContainer further down.
                    View v = getLayoutInflater()
                            .inflate(R.layout.row_key_value, (ViewGroup) detailContainer.getRootView(), false);
                    TextView keyView = v.findViewById(R.id.key_value);
                    TextView valueView = v.findViewById(R.id.value_value);


                    // Only a status row changes the action button. Pending shows it, while
                    // disbursed or approved hide it. Any other value, such as failed, also hides
                    // it and uses the failed colour. Without a status row the button keeps the
                    // visibility set in the layout.
                    if (label.equalsIgnoreCase("status")) {

                        if (value.equalsIgnoreCase("pending")) {
                            // Show action button
                            actionButton.setVisibility(View.VISIBLE);
                            // Set text color
                            valueView.setTextColor(getResources()
                                    .getColor(R.color.status_pending, requireContext().getTheme()));

                        } else if (value.equalsIgnoreCase("disbursed") || value.equalsIgnoreCase("approved")) {
                            // Hide action button
                            actionButton.setVisibility(View.GONE);
                            // Set text color
                            valueView.setTextColor(getResources()
                                    .getColor(R.color.status_approved, requireContext().getTheme()));

                        } else {
                            // Hide action button
                            actionButton.setVisibility(View.GONE);
                            // Set text color
                            valueView.setTextColor(getResources()
                                    .getColor(R.color.status_failed, requireContext().getTheme()));

                        }
                    }


                    keyView.setText(label);
                    valueView.setText(value);

                    detailContainer.addView(v);
                }
            }

        }
        return root;
    }
}
