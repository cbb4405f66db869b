/*
 * Wizard page that photographs a supporting document; it is inserted into the wizard only when the
 * other-ID option is chosen. It follows the camera-page pattern: it fetches the shared view model,
 * binds and initialises the camera component, and starts a capture. It then sets an
 * ActionClickListener2 on the page button and observes photoUri through
 * SupportingDocThumbnailObserver. Resume, pause and destroy are forwarded to the component
 * whenever it has been assigned.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.offline.CallbackAdapter;
import app.ui.callbacks.ActionClickListener2;
import storage.ImageSaver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

public class SupportingDocFragment extends Fragment {
    public ProfileWizardGmAfricellViewModel viewModel;
    /**
     * Assigned in onViewCreated, and read both by the lifecycle overrides and by
     * SupportingDocThumbnailObserver.
     */
    public ProfileCameraComponent cameraComponent;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProfileCameraComponent profileCameraComponent = this.cameraComponent;
        if (profileCameraComponent != null) {
            // Release runs when the fragment itself is destroyed, not merely its view.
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
        if (getActivity() == null) {
            return;
        }
        this.viewModel = ImageSaver.getViewModel(getActivity());
        View findViewById = view.findViewById(2131363733);
        ProfileCameraComponent profileCameraComponent = (ProfileCameraComponent) findViewById;
        this.cameraComponent = profileCameraComponent;
        profileCameraComponent.init(getContext(), this, 1);
        ProfileCameraComponent profileCameraComponent2 = this.cameraComponent;
        // The capture is started under the id_back name with a jpg suffix, the same name the
        // back-of-ID page uses.
        profileCameraComponent2.startCapture("id_back", ".jpg", new CallbackAdapter(8, this));
        View findViewById2 = view.findViewById(2131362966);
        Button button = (Button) findViewById2;
        button.setOnClickListener(new ActionClickListener2(6, this));
        // The observer reads cameraComponent from this fragment, so it is registered only after
        // that field is set.
        this.viewModel.photoUri.observe(getViewLifecycleOwner(), new SupportingDocThumbnailObserver(this, button));
    }

    public SupportingDocFragment() {
        super(R.layout.step00_supporting_document);
    }
}
