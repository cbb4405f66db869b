package app.fieldagent.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;

import app.onboarding.DismissDialogListener;
import app.onboarding.DialogButtonListener;
import app.util.AppUtils;

/**
 * Click listener whose behaviour is selected by the action code:
 * 0 calls a customer, 1 asks for confirmation before continuing without
 * the accessibility API, any other code runs a snackbar action and
 * dismisses the snackbar.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final Object target;   // The fragment or snackbar the click acts on
    public final Object payload;  // Data associated with the click (e.g., an entity, a view or a listener)

    public final int action;

    /**
     * Creates a click listener for the given target and payload.
     *
     * @param target  Object the click acts on.
     * @param payload Data used when the view is clicked.
     */
    public ClickActionListener(
            @NonNull Object target,
            int action,
            @NonNull Object payload
    ) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Called when the associated view is clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                CustomerActivationEntity customerEntity = (CustomerActivationEntity) payload;

                String phoneNumber = customerEntity.getPhoneNumber();

                FieldAgentCustomerActivationsFragment fragment = (FieldAgentCustomerActivationsFragment) target;
                fragment.analytics.logEvent("FA_CALL_CUSTOMER");

                AppUtils.callPhone(fragment.requireContext(), phoneNumber);
            }
            case 1 -> {
                RequestPermFragment requestPermFragment = (RequestPermFragment) target;
                View view1 = (View) payload;

                requestPermFragment.getClass();

                AlertDialog.Builder builder = new AlertDialog.Builder(view1.getContext());
                builder.setTitle("Are you sure?");
                builder.setMessage("Without the accessibility API, you will not be able to make transactions and check float balance in-app. Do you wish to continue?");

                String string = "Yes";

                builder.setPositiveButton(string, new DialogButtonListener(0, requestPermFragment));

                String string2 = "No";

                builder.setNegativeButton(string2, new DismissDialogListener());
                builder.setCancelable(true);

                builder.show();
            }
            default -> {
                Snackbar snackbar = (Snackbar) target;
                snackbar.getClass();
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                onClickListener.onClick(view);
                snackbar.dismiss();
            }
        }
    }

}
