package floatrequest;

import android.widget.RadioGroup;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestFragment;

/**
 * The float/cash choice of the float request form: the checked radio button sets the type of the
 * request the fragment submits (FLOAT, CASH, or none).
 */
public final class CashTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final FloatRequestFragment fragment;

    public CashTypeCheckListener(FloatRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.float_radio) {
            fragment.selectedCashType = FloatCashType.FLOAT.toString();
        } else if (checkedId == R.id.cash_radio) {
            fragment.selectedCashType = FloatCashType.CASH.toString();
        } else {
            fragment.selectedCashType = null;
        }
    }
}
