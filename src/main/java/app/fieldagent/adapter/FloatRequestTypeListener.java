/*
 * Writes the request type chosen in a radio group to its form through setType2: one checked id
 * yields FLOAT, another yields CASH, and every other id, such as -1 after clearCheck, yields null.
 */
package app.fieldagent.adapter;

import android.widget.RadioGroup;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

public final class FloatRequestTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final RequestFloatViewModel.RequestForm state;

    public FloatRequestTypeListener(RequestFormBinder requestFormBinder, RequestFloatViewModel.RequestForm requestForm) {
        this.state = requestForm;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.state.setType2(i == 2131362401 ? "FLOAT" : i == 2131362400 ? "CASH" : null);
    }
}
