package app.callbacks;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;

import java.util.List;

/**
 * Observes a list that a tap on the address step loaded. Kind 1 (the only one used): the places under the
 * region just picked, which become the choices of the city dropdown.
 */
public final class ClickObserver implements Observer {
    public final GmAfrimoneyCustomerRegAddressStepFragment fragment;
    public final int kind;
    public final View view;

    public ClickObserver(GmAfrimoneyCustomerRegAddressStepFragment fragment, int kind, View view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onChanged(Object value) {
        List places = (List) value;
        ArrayAdapter adapter = new ArrayAdapter<>(view.getContext(), R.layout.dropdown_item, places);
        fragment.cityInput.setAdapter(adapter);
    }
}
