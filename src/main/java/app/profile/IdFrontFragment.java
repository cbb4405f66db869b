/*
 * Wizard page that captures the front of an identity document, following the same pattern as the
 * other camera pages. After fetching the shared view model it binds and initialises the camera
 * component. It then starts a capture named id_front with a jpg suffix and a DataSeedTask
 * callback. A NavigationClickListener goes on the page button, and a StateObserver, given that
 * button, watches nationalIdFrontUri. Resume, pause and destroy are forwarded to the camera
 * component once it has been set.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.callbacks.StateObserver;
import app.tasks.DataSeedTask;
import app.ui.handlers.NavigationClickListener;
import storage.ImageSaver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public class IdFrontFragment extends Fragment {
    public ProfileWizardGmAfricellViewModel viewModel;
    /**
     * Stays null if onViewCreated returned early, which is why every lifecycle override checks it
     * first.
     */
    public ProfileCameraComponent cameraComponent;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProfileCameraComponent profileCameraComponent = this.cameraComponent;
        if (profileCameraComponent != null) {
            // Release happens in onDestroy, not when the view is torn down, so a recreated view
            // rebinds the field to a new component.
            profileCameraComponent.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ProfileCameraComponent profileCameraComponent = this.cameraComponent;
        if (profileCameraComponent != null) {
            profileCameraComponent.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProfileCameraComponent profileCameraComponent = this.cameraComponent;
        if (profileCameraComponent != null) {
            profileCameraComponent.resume();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Returning here skips all camera and button setup for this view.
        if (getActivity() == null) {
            return;
        }
        this.viewModel = ImageSaver.getViewModel(getActivity());
        View findViewById = view.findViewById(2131363723);
        ProfileCameraComponent profileCameraComponent = (ProfileCameraComponent) findViewById;
        this.cameraComponent = profileCameraComponent;
        // The component is initialised with this fragment before capture starts on it, as on the
        // back-of-ID page.
        profileCameraComponent.init(getContext(), this, 1);
        ProfileCameraComponent profileCameraComponent2 = this.cameraComponent;
        profileCameraComponent2.startCapture("id_front", ".jpg", new DataSeedTask(8, this));
        View findViewById2 = view.findViewById(2131363722);
        Button button = (Button) findViewById2;
        button.setOnClickListener(new NavigationClickListener(7, this));
        // Registered after cameraComponent is assigned and the button is found, so the observer
        // can reach both.
        this.viewModel.nationalIdFrontUri.observe(getViewLifecycleOwner(), new StateObserver(this, 2, button));
    }

    public IdFrontFragment() {
        super(R.layout.step06_frontid);
    }
}
