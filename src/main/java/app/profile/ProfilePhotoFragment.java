/*
 * Wizard page that takes the agent's profile photo with the shared camera component. onViewCreated
 * fetches the activity-scoped view model, binds the component from the layout and initialises it
 * with this fragment. It then starts a capture named profile with a jpg suffix. A ClickDispatcher
 * goes on the positive button, and a MultiStepObserver, given that button, watches
 * profilePhotoUri. Resume, pause and destroy are passed to the component, each guarded for the
 * case where it was never assigned.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.callbacks.MultiStepObserver;
import logging.Logger;
import app.ui.callbacks.ClickDispatcher;
import app.ui.listeners.ConfirmPasswordCallback;
import storage.ImageSaver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public class ProfilePhotoFragment extends Fragment {
    public ProfileWizardGmAfricellViewModel viewModel;
    public ProfileCameraComponent cameraComponent;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProfileCameraComponent profileCameraComponent = this.cameraComponent;
        if (profileCameraComponent != null) {
            // Release waits for onDestroy rather than view destruction, so the component reference
            // outlives a destroyed view while the fragment remains.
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
        // Without an activity nothing is bound, and cameraComponent stays null.
        if (getActivity() == null) {
            return;
        }
        this.viewModel = ImageSaver.getViewModel(getActivity());
        View findViewById = view.findViewById(R.id.cmp_camera);
        ProfileCameraComponent profileCameraComponent = (ProfileCameraComponent) findViewById;
        this.cameraComponent = profileCameraComponent;
        // Unlike the ID capture pages, which pass 1, this page passes 0 as the last init argument.
        profileCameraComponent.init(getContext(), this, 0);
        ProfileCameraComponent profileCameraComponent2 = this.cameraComponent;
        profileCameraComponent2.startCapture("profile", ".jpg", new ConfirmPasswordCallback(7, this));
        View findViewById2 = view.findViewById(R.id.positive_button);
        Button button = (Button) findViewById2;
        button.setOnClickListener(new ClickDispatcher(7, this));
        // Bound to the view lifecycle, so photo URI updates stop reaching the button once this
        // view is gone.
        this.viewModel.profilePhotoUri.observe(getViewLifecycleOwner(), new MultiStepObserver(this, 1, button));
        Logger.log("onViewCreated");
    }

    public ProfilePhotoFragment() {
        super(R.layout.step02_profilephoto);
    }
}
