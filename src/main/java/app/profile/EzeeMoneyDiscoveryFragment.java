package app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.camera.CameraFeature;

import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import storage.ImageSaver;

/**
 * The EzeeMoney-discovery page of the agent-profile wizard (step "title_discover_simple_ezee"). The first commit
 * holds only what other classes use of it: the file storage a photo taken on it is uploaded to
 * (CameraResultHandler). Its page layout is not in the first commit.
 */
public class EzeeMoneyDiscoveryFragment extends Fragment {
    public ProfileWizardGmAfricellViewModel viewModel;
    /** Where photos taken on this page are uploaded: the wizard repository's file storage. */
    public CameraFeature taskBinder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ImageSaver.getViewModel(requireActivity());
        taskBinder = viewModel.repository.uploader;
    }
}
