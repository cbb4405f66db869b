/*
 * One click listener serving two screens, chosen by kind. With kind 0, it dials the phone number
 * of a float-cash entry from the reassignment screen. Any other kind handles the click as a keypad
 * press on a number pad. The data field holds the FloatCashEntity or the pressed Button to match.
 */
package app.fieldagent.support;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.numpad.NumPadFragment;
import app.util.AppUtils;

public final class ReassignmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;
    public final Object data;

    public ReassignmentClickListener(Fragment fragment, Object data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FloatCashReassignmentFragment floatCashReassignmentFragment = (FloatCashReassignmentFragment) fragment;
                FloatCashEntity floatCashEntity = (FloatCashEntity) data;
                Context context = floatCashReassignmentFragment.requireContext();
                FloatCashReassignmentViewModel viewModel = floatCashReassignmentFragment.getViewModel();
                String string = floatCashEntity.phoneNumber;
                // A null phone number becomes an empty string before formatting.
                String string2 = string == null ? "" : string;
                // The storage-form number, not the display form, is what callPhone receives.
                String numberWithCountryCode = viewModel.phoneNumberCorrector.formatForStorage(string2);
                AppUtils.callPhone(context, numberWithCountryCode);
                break;
            }
            default: {
                NumPadFragment keypadController = (NumPadFragment) fragment;
                // The digit comes from the button's tag, so every key button needs a tag; a null
                // tag throws NullPointerException.
                String digit = ((Button) data).getTag().toString();
                keypadController.numberInput.append(digit);
                keypadController.pinInput.append(digit);
                // The callback receives numberInput's whole text after the append, not just the
                // new digit.
                keypadController.callbacks.onNumberEntered(keypadController.numberInput.getText().toString());
                break;
            }
        }
    }
}
