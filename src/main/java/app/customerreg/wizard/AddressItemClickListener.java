package app.customerreg.wizard;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.data.db.entity.LocationEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;

import app.callbacks.ClickObserver;
import app.data.sync.LocationCallback;
import app.data.sync.LocationRepository;

public final class AddressItemClickListener implements AdapterView.OnItemClickListener {

    public final GmAfrimoneyCustomerRegAddressStepFragment fragment;

    public AddressItemClickListener(GmAfrimoneyCustomerRegAddressStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        GmAfrimoneyCustomerRegAddressStepFragment fragment = this.fragment;
        fragment.cityInput.setText((CharSequence) null);
        LocationEntity locationEntity = (LocationEntity) parent.getItemAtPosition(position);
        CustomerRegWizardGmAfricellViewModel customerRegWizardGmAfricellViewModel = fragment.viewModel;
        int locationId = locationEntity.getId();
        LocationRepository locationRepository = customerRegWizardGmAfricellViewModel.sessionStore;
        locationRepository.getClass();
        Z1.z_2 liveData = new Z1.z_2<>();
        locationRepository.api.getLocations(locationId).O0(new LocationCallback(locationRepository, liveData, locationId));
        liveData.j(fragment.getViewLifecycleOwner(), new ClickObserver(fragment, 1, view));
    }
}
