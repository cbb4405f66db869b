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
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.disbursement_method}: Disbursement method of a remittance.
 */
public final class DisbursementBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputLayout reimbursementMethodWrapper;

    @NonNull
    public final TextInputLayout transactionIdWrapper;

    @NonNull
    public final TextView tvTransactionId;

    private DisbursementBinding(@NonNull View view) {
        this.root = (LinearLayout) view;
        LinearLayout root = this.root;
        this.reimbursementMethodWrapper = require(root, R.id.disbursement_method_wrapper);
        this.transactionIdWrapper = require(root, R.id.disbursement_transaction_id_wrapper);
        this.tvTransactionId = require(root, R.id.disbursement_transaction_id_text);
    }

    private DisbursementBinding(@NonNull LinearLayout root, @NonNull TextInputLayout reimbursementMethodWrapper,
            @NonNull TextInputLayout transactionIdWrapper, @NonNull TextView tvTransactionId) {
        this.root = root;
        this.reimbursementMethodWrapper = reimbursementMethodWrapper;
        this.transactionIdWrapper = transactionIdWrapper;
        this.tvTransactionId = tvTransactionId;
    }

    /** The disbursement-method views as another screen lays them out (the remittance disbursement screen). */
    @NonNull
    public static DisbursementBinding of(@NonNull LinearLayout root, @NonNull TextInputLayout reimbursementMethodWrapper,
            @NonNull TextInputLayout transactionIdWrapper, @NonNull TextView tvTransactionId) {
        return new DisbursementBinding(root, reimbursementMethodWrapper, transactionIdWrapper, tvTransactionId);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DisbursementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisbursementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.disbursement_method, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DisbursementBinding bind(@NonNull View view) {
        return new DisbursementBinding(view);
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
