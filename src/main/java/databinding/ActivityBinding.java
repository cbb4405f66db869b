package databinding;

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
import app.binding.FloatCashDetailsBinding;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.activity_float_cash_request_details}: Field agent float cash request details (FieldAgentFloatCashRequestDetailsActivity).
 * Callers also hold it as a {@link FloatCashDetailsBinding} (the same screen under the name those callers use).
 */
public final class ActivityBinding extends FloatCashDetailsBinding {

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final AppCompatTextView fourthTextView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView fifthTextView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final AppCompatTextView sixthTextView;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView seventhTextView;

    @NonNull
    public final AppCompatTextView eighthTextView;

    @NonNull
    public final LinearLayout fourthLinearLayout;

    @NonNull
    public final AppCompatTextView ninthTextView;

    @NonNull
    public final AppCompatTextView tenthTextView;

    public ActivityBinding(@NonNull LinearLayout root,
            @NonNull AppCompatTextView firstTextView,
            @NonNull LinearLayout firstLinearLayout,
            @NonNull AppCompatTextView secondTextView,
            @NonNull AppCompatTextView thirdTextView,
            @NonNull AppCompatTextView fourthTextView,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView fifthTextView,
            @NonNull LinearLayout secondLinearLayout,
            @NonNull AppCompatTextView sixthTextView,
            @NonNull LinearLayout thirdLinearLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatTextView seventhTextView,
            @NonNull AppCompatTextView eighthTextView,
            @NonNull LinearLayout fourthLinearLayout,
            @NonNull AppCompatTextView ninthTextView,
            @NonNull AppCompatTextView tenthTextView) {
        super(root);
        this.firstTextView = firstTextView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.scrollView = scrollView;
        this.fifthTextView = fifthTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.sixthTextView = sixthTextView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.frameLayout = frameLayout;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.fourthLinearLayout = fourthLinearLayout;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_float_cash_request_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.first_text_view;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(view, id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.first_linear_layout;
            LinearLayout firstLinearLayout = ViewBindings.findChildViewById(view, id);
            if (firstLinearLayout == null) {
                break missingId;
            }
            id = R.id.second_text_view;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(view, id);
            if (secondTextView == null) {
                break missingId;
            }
            id = R.id.third_text_view;
            AppCompatTextView thirdTextView = ViewBindings.findChildViewById(view, id);
            if (thirdTextView == null) {
                break missingId;
            }
            id = R.id.fourth_text_view;
            AppCompatTextView fourthTextView = ViewBindings.findChildViewById(view, id);
            if (fourthTextView == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.fifth_text_view;
            AppCompatTextView fifthTextView = ViewBindings.findChildViewById(view, id);
            if (fifthTextView == null) {
                break missingId;
            }
            id = R.id.second_linear_layout;
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(view, id);
            if (secondLinearLayout == null) {
                break missingId;
            }
            id = R.id.sixth_text_view;
            AppCompatTextView sixthTextView = ViewBindings.findChildViewById(view, id);
            if (sixthTextView == null) {
                break missingId;
            }
            id = R.id.third_linear_layout;
            LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(view, id);
            if (thirdLinearLayout == null) {
                break missingId;
            }
            id = R.id.loan_application_frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.seventh_text_view;
            AppCompatTextView seventhTextView = ViewBindings.findChildViewById(view, id);
            if (seventhTextView == null) {
                break missingId;
            }
            id = R.id.eighth_text_view;
            AppCompatTextView eighthTextView = ViewBindings.findChildViewById(view, id);
            if (eighthTextView == null) {
                break missingId;
            }
            id = R.id.fourth_linear_layout;
            LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(view, id);
            if (fourthLinearLayout == null) {
                break missingId;
            }
            id = R.id.ninth_text_view;
            AppCompatTextView ninthTextView = ViewBindings.findChildViewById(view, id);
            if (ninthTextView == null) {
                break missingId;
            }
            id = R.id.tenth_text_view;
            AppCompatTextView tenthTextView = ViewBindings.findChildViewById(view, id);
            if (tenthTextView == null) {
                break missingId;
            }
            return new ActivityBinding((LinearLayout) view, firstTextView, firstLinearLayout, secondTextView, thirdTextView, fourthTextView, scrollView, fifthTextView, secondLinearLayout, sixthTextView, thirdLinearLayout, frameLayout, seventhTextView, eighthTextView, fourthLinearLayout, ninthTextView, tenthTextView);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
