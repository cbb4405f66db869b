package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.fragment_remittance_request_details}: Details of one pending remittance request.
 */
public final class FragmentPendingRemittanceRequestDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView errorMessageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final ScrollView contentScrollView;

    @NonNull
    public final TextView additionalInfoText;

    @NonNull
    public final TextView agentNameText;

    @NonNull
    public final TextView customerPhoneText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView platformText;

    @NonNull
    public final TextView referenceNumberText;

    @NonNull
    public final TextView titleText;

    public FragmentPendingRemittanceRequestDetailsBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton actionButton,
            @NonNull TextView errorMessageText,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout errorLayout,
            @NonNull Button retryButton,
            @NonNull ScrollView contentScrollView,
            @NonNull TextView additionalInfoText,
            @NonNull TextView agentNameText,
            @NonNull TextView customerPhoneText,
            @NonNull TextView dateText,
            @NonNull TextView emptyText,
            @NonNull TextView platformText,
            @NonNull TextView referenceNumberText,
            @NonNull TextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.errorMessageText = errorMessageText;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.retryButton = retryButton;
        this.contentScrollView = contentScrollView;
        this.additionalInfoText = additionalInfoText;
        this.agentNameText = agentNameText;
        this.customerPhoneText = customerPhoneText;
        this.dateText = dateText;
        this.emptyText = emptyText;
        this.platformText = platformText;
        this.referenceNumberText = referenceNumberText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPendingRemittanceRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPendingRemittanceRequestDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_remittance_request_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPendingRemittanceRequestDetailsBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.remittance_details_binder_material_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.active_requests_binder_text_view;
            TextView errorMessageText = ViewBindings.findChildViewById(view, id);
            if (errorMessageText == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.active_requests_binder_linear_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(view, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.active_requests_binder_button;
            Button retryButton = ViewBindings.findChildViewById(view, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.scroll_view_2;
            ScrollView contentScrollView = ViewBindings.findChildViewById(view, id);
            if (contentScrollView == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_text_view2;
            TextView additionalInfoText = ViewBindings.findChildViewById(view, id);
            if (additionalInfoText == null) {
                break missingId;
            }
            id = R.id.details_text;
            TextView agentNameText = ViewBindings.findChildViewById(view, id);
            if (agentNameText == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_text_view4;
            TextView customerPhoneText = ViewBindings.findChildViewById(view, id);
            if (customerPhoneText == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_text_view5;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_text_view6;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_text_view7;
            TextView platformText = ViewBindings.findChildViewById(view, id);
            if (platformText == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_text_view8;
            TextView referenceNumberText = ViewBindings.findChildViewById(view, id);
            if (referenceNumberText == null) {
                break missingId;
            }
            id = R.id.remittance_details_binder_text_view9;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            return new FragmentPendingRemittanceRequestDetailsBinding((LinearLayout) view, actionButton, errorMessageText, progressBar, errorLayout, retryButton, contentScrollView, additionalInfoText, agentNameText, customerPhoneText, dateText, emptyText, platformText, referenceNumberText, titleText);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
