package app.fieldagent.support;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.keypad.KeypadController;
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
                String string2 = string == null ? "" : string;
                String numberWithCountryCode = viewModel.phoneNumberCorrector.getNumberWithCountryCode(string2);
                AppUtils.callPhone(context, numberWithCountryCode);
                break;
            }
            default: {
                KeypadController keypadController = (KeypadController) fragment;
                String digit = ((Button) data).getTag().toString();
                keypadController.display.append(digit);
                keypadController.buffer.append(digit);
                keypadController.listener.onInputChanged(keypadController.display.getText().toString());
                break;
            }
        }
    }
}
