/*
 * Handles the result of the PIN check in the loan wizard. It hides the loading view once the check
 * succeeds or fails and shows any error as a toast. When an answer arrives, a false status clears
 * the PIN and shows a warning snackbar; otherwise the PIN is stored on the loan request, the
 * request is saved and the wizard moves on.
 */
package app.loan.wizard;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.lifecycle.Observer;

import resource.Resource;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

import java.util.Map;

public final class PinVerificationCallback implements Observer {
    public final LoanPinFragment fragment;
    public final LoanRequestEntity entity;
    public final String pin;

    public PinVerificationCallback(LoanPinFragment fragment, LoanRequestEntity entity, String pin) {
        this.fragment = fragment;
        this.entity = entity;
        this.pin = pin;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        LoanPinFragment fragment = this.fragment;
        // The loading view stays visible only while the resource has neither succeeded nor carried
        // an error.
        fragment.loadingView.setVisibility((resource.success || resource.error != null) ? View.GONE : View.VISIBLE);
        if (resource.error != null) {
            AppUtils.showToast(fragment.requireContext(), resource.getErrorMessage());
        } else if (resource.data != null) {
            com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity answer = (com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity) resource.data;
            // A false status means the PIN was wrong, and the loan request is left unchanged.
            if (!answer.getStatus()) {
                fragment.pinEntry.setText("");
                View view = fragment.getView();
                Snackbar.make(new ContextThemeWrapper(view.getContext(), R.style.Theme_Snackbar_Warning), view, "You have entered an incorrect pin", Snackbar.LENGTH_LONG).show();
                return;
            }
            LoanRequestEntity entity = this.entity;
            // The PIN is written to the request only after the check passes, and the request is
            // saved before next() moves the wizard on.
            entity.setPin(this.pin);
            fragment.wizard.saveLoanRequest(entity);
            fragment.wizard.next();
        }
    }
}
