/*
 * Reacts to a pick in an address dropdown. It clears the fragment's city field, reads the chosen
 * LocationEntity's id, and asks the view model's LocationRepository api for the locations under
 * that id. The reply arrives asynchronously through a LocationCallback into a new MutableLiveData,
 * which a ClickObserver watches.
 */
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
        // Cleared before the request goes out, so a city from an earlier pick does not stay shown
        // while the new list loads.
        fragment.cityInput.setText((CharSequence) null);
        LocationEntity locationEntity = (LocationEntity) parent.getItemAtPosition(position);
        CustomerRegWizardGmAfricellViewModel customerRegWizardGmAfricellViewModel = fragment.viewModel;
        int locationId = locationEntity.getId();
        LocationRepository locationRepository = customerRegWizardGmAfricellViewModel.sessionStore;
        // Throws NullPointerException at once if the view model has no repository.
        locationRepository.getClass();
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        locationRepository.api.getLocations(locationId).enqueue(new LocationCallback(locationRepository, liveData, locationId));
        // Bound to the view lifecycle owner, so updates stop once the fragment's view is
        // destroyed; each click makes its own LiveData and request.
        liveData.observe(fragment.getViewLifecycleOwner(), new ClickObserver(fragment, 1, view));
    }
}
