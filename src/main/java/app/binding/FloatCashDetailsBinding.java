package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.activity_float_cash_request_details}: Float cash request details.
 */
public class FloatCashDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView additionalInfoText;

    @NonNull
    public final LinearLayout additionalInfoLayout;

    @NonNull
    public final AppCompatTextView agentNameText;

    @NonNull
    public final AppCompatTextView agentPhoneText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final AppCompatTextView createdAtText;

    @NonNull
    public final LinearLayout attachmentsContainer;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final LinearLayout attachmentsSection;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final AppCompatTextView platformText;

    @NonNull
    public final AppCompatTextView referenceText;

    @NonNull
    public final LinearLayout reviewCommentLayout;

    @NonNull
    public final AppCompatTextView reviewCommentText;

    @NonNull
    public final AppCompatTextView statusText;

    protected FloatCashDetailsBinding(@NonNull View view) {
        this.root = (LinearLayout) view;
        LinearLayout root = this.root;
        this.additionalInfoText = require(root, R.id.additional_info_text);
        this.additionalInfoLayout = require(root, R.id.additional_info_layout);
        this.agentNameText = require(root, R.id.float_cash_request_details_agent_name_text);
        this.agentPhoneText = require(root, R.id.agent_phone_text);
        this.amountText = require(root, R.id.float_cash_request_details_amount_text);
        this.contentView = require(root, R.id.scroll_view);
        this.createdAtText = require(root, R.id.created_at_text);
        this.attachmentsContainer = require(root, R.id.second_linear_layout);
        this.phoneText = require(root, R.id.sixth_text_view);
        this.attachmentsSection = require(root, R.id.third_linear_layout);
        this.progressBar = require(root, R.id.loan_application_frame_layout);
        this.platformText = require(root, R.id.seventh_text_view);
        this.referenceText = require(root, R.id.eighth_text_view);
        this.reviewCommentLayout = require(root, R.id.fourth_linear_layout);
        this.reviewCommentText = require(root, R.id.ninth_text_view);
        this.statusText = require(root, R.id.tenth_text_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_float_cash_request_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FloatCashDetailsBinding bind(@NonNull View view) {
        return new FloatCashDetailsBinding(view);
    }

    /** The child view with this id; a missing one fails the bind as a generated binding does. */
    protected static <V extends View> V require(@NonNull View view, int id) {
        V found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

}
