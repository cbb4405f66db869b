/*
 * Refills the fragment's region dropdown whenever observed LiveData delivers a list. It wraps the
 * list in an ArrayAdapter built from the captured view's context and the dropdown_item layout.
 */
package app.customerreg.wizard;

import android.view.View;
import android.widget.ArrayAdapter;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;

import java.util.List;

public final class AddressListObserver implements androidx.lifecycle.Observer {

    public final GmAfrimoneyCustomerRegAddressStepFragment fragment;
    public final View view;

    public AddressListObserver(GmAfrimoneyCustomerRegAddressStepFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Unchecked cast; a value that is not a List throws ClassCastException here.
        List list = (List) value;
        GmAfrimoneyCustomerRegAddressStepFragment fragment = this.fragment;
        fragment.getClass();
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this.view.getContext(), R.layout.dropdown_item, list);
        // Each change installs a new adapter instead of updating the old one.
        fragment.regionInput.setAdapter(arrayAdapter);
    }
}
