package app.profile;

import android.os.Bundle;
import android.view.View;

import app.ui.callbacks.ViewActionListener;
import app.ui.handlers.InjectableFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import storage.ImageSaver;

/**
 * The review page that ends the agent-profile wizard (InjectableFragment variant 16, layout
 * fragment_profile_wizard_step). Its finish button (ViewActionListener kind 8) marks the profile as
 * complete, saves it and leaves the wizard.
 */
public class ReviewListener extends InjectableFragment {
    public ProfileWizardGmAfricellViewModel wizardViewModel;

    public ReviewListener() {
        super(16);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wizardViewModel = ImageSaver.getViewModel(requireActivity());
        view.findViewById(R.id.profile_wizard_review_finish_button).setOnClickListener(new ViewActionListener(8, this));
    }
}
