package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.fragment_daily_report}: Agent daily report: opening/closing balances in CDF and USD, rate, SIM account.
 */
public final class DailyReportBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialAutoCompleteTextView simAccountInput;

    @NonNull
    public final TextInputLayout simAccountLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText cdfClosingInput;

    @NonNull
    public final TextInputLayout cdfClosingLayout;

    @NonNull
    public final TextView cdfDifferenceText;

    @NonNull
    public final TextInputEditText cdfOpeningInput;

    @NonNull
    public final TextInputLayout cdfOpeningLayout;

    @NonNull
    public final TextInputEditText rateEdit;

    @NonNull
    public final TextInputLayout rateLayout;

    @NonNull
    public final TextInputEditText usdClosingInput;

    @NonNull
    public final TextInputLayout usdClosingLayout;

    @NonNull
    public final TextView usdDifferenceText;

    @NonNull
    public final TextInputEditText usdOpeningInput;

    @NonNull
    public final TextInputLayout usdOpeningLayout;

    @NonNull
    public final TextInputEditText readOnlyInput;

    @NonNull
    public final TextInputLayout cdfClosingCashBalanceWrapper;

    @NonNull
    public final TextInputLayout cdfOpeningCashBalanceWrapper;

    @NonNull
    public final TextInputLayout usdClosingCashBalanceWrapper;

    @NonNull
    public final TextInputLayout dailyReportUsdOpeningCashBalanceWrapper;

    public DailyReportBinding(@NonNull LinearLayout root,
            @NonNull MaterialAutoCompleteTextView simAccountInput,
            @NonNull TextInputLayout simAccountLayout,
            @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText cdfClosingInput,
            @NonNull TextInputLayout cdfClosingLayout,
            @NonNull TextView cdfDifferenceText,
            @NonNull TextInputEditText cdfOpeningInput,
            @NonNull TextInputLayout cdfOpeningLayout,
            @NonNull TextInputEditText rateEdit,
            @NonNull TextInputLayout rateLayout,
            @NonNull TextInputEditText usdClosingInput,
            @NonNull TextInputLayout usdClosingLayout,
            @NonNull TextView usdDifferenceText,
            @NonNull TextInputEditText usdOpeningInput,
            @NonNull TextInputLayout usdOpeningLayout) {
        this.root = root;
        this.simAccountInput = simAccountInput;
        this.simAccountLayout = simAccountLayout;
        this.submitButton = submitButton;
        this.cdfClosingInput = cdfClosingInput;
        this.cdfClosingLayout = cdfClosingLayout;
        this.cdfDifferenceText = cdfDifferenceText;
        this.cdfOpeningInput = cdfOpeningInput;
        this.cdfOpeningLayout = cdfOpeningLayout;
        this.rateEdit = rateEdit;
        this.rateLayout = rateLayout;
        this.usdClosingInput = usdClosingInput;
        this.usdClosingLayout = usdClosingLayout;
        this.usdDifferenceText = usdDifferenceText;
        this.usdOpeningInput = usdOpeningInput;
        this.usdOpeningLayout = usdOpeningLayout;
        this.readOnlyInput = require(root, R.id.daily_report_read_only_input);
        this.cdfClosingCashBalanceWrapper = cdfClosingLayout;
        this.cdfOpeningCashBalanceWrapper = cdfOpeningLayout;
        this.usdClosingCashBalanceWrapper = usdClosingLayout;
        this.dailyReportUsdOpeningCashBalanceWrapper = usdOpeningLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DailyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_daily_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DailyReportBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.daily_report_sim_account_input;
            MaterialAutoCompleteTextView simAccountInput = ViewBindings.findChildViewById(view, id);
            if (simAccountInput == null) {
                break missingId;
            }
            id = R.id.daily_report_sim_account_layout;
            TextInputLayout simAccountLayout = ViewBindings.findChildViewById(view, id);
            if (simAccountLayout == null) {
                break missingId;
            }
            id = R.id.daily_report_submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.daily_report_cdf_closing_input;
            TextInputEditText cdfClosingInput = ViewBindings.findChildViewById(view, id);
            if (cdfClosingInput == null) {
                break missingId;
            }
            id = R.id.daily_report_cdf_closing_layout;
            TextInputLayout cdfClosingLayout = ViewBindings.findChildViewById(view, id);
            if (cdfClosingLayout == null) {
                break missingId;
            }
            id = R.id.daily_report_cdf_difference_text;
            TextView cdfDifferenceText = ViewBindings.findChildViewById(view, id);
            if (cdfDifferenceText == null) {
                break missingId;
            }
            id = R.id.daily_report_cdf_opening_input;
            TextInputEditText cdfOpeningInput = ViewBindings.findChildViewById(view, id);
            if (cdfOpeningInput == null) {
                break missingId;
            }
            id = R.id.daily_report_cdf_opening_layout;
            TextInputLayout cdfOpeningLayout = ViewBindings.findChildViewById(view, id);
            if (cdfOpeningLayout == null) {
                break missingId;
            }
            id = R.id.daily_report_rate_input;
            TextInputEditText rateEdit = ViewBindings.findChildViewById(view, id);
            if (rateEdit == null) {
                break missingId;
            }
            id = R.id.daily_report_rate_layout;
            TextInputLayout rateLayout = ViewBindings.findChildViewById(view, id);
            if (rateLayout == null) {
                break missingId;
            }
            id = R.id.daily_report_usd_closing_input;
            TextInputEditText usdClosingInput = ViewBindings.findChildViewById(view, id);
            if (usdClosingInput == null) {
                break missingId;
            }
            id = R.id.daily_report_usd_closing_layout;
            TextInputLayout usdClosingLayout = ViewBindings.findChildViewById(view, id);
            if (usdClosingLayout == null) {
                break missingId;
            }
            id = R.id.daily_report_usd_difference_text;
            TextView usdDifferenceText = ViewBindings.findChildViewById(view, id);
            if (usdDifferenceText == null) {
                break missingId;
            }
            id = R.id.daily_report_usd_opening_input;
            TextInputEditText usdOpeningInput = ViewBindings.findChildViewById(view, id);
            if (usdOpeningInput == null) {
                break missingId;
            }
            id = R.id.daily_report_usd_opening_layout;
            TextInputLayout usdOpeningLayout = ViewBindings.findChildViewById(view, id);
            if (usdOpeningLayout == null) {
                break missingId;
            }
            return new DailyReportBinding((LinearLayout) view, simAccountInput, simAccountLayout, submitButton, cdfClosingInput, cdfClosingLayout, cdfDifferenceText, cdfOpeningInput, cdfOpeningLayout, rateEdit, rateLayout, usdClosingInput, usdClosingLayout, usdDifferenceText, usdOpeningInput, usdOpeningLayout);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** The child view with this id; a missing one fails the bind as a generated binding does. */
    static <V extends View> V require(@NonNull View view, int id) {
        V found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

}
