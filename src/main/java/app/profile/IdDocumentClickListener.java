/*
 * Handles the continue tap on the identity-document type page. First it edits the wizard's shared
 * step list held in the view model state. Choosing the other-ID option inserts a
 * supporting-document page at index 5, any other option removes it, and both paths renumber the
 * step argument of every page. Next it retitles steps 3 and 4 with a pair chosen from the checked
 * radio id, and advances the wizard. Last it adds an identification document of the chosen type to
 * the agent entity and saves the profile.
 */
package app.profile;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

import java.util.ArrayList;

public final class IdDocumentClickListener implements View.OnClickListener {
    public final IdDocumentTypeFragment fragment;
    public final View rootView;
    public final RadioGroup optionGroup;

    public IdDocumentClickListener(IdDocumentTypeFragment idDocumentTypeFragment, View view, RadioGroup radioGroup) {
        this.fragment = idDocumentTypeFragment;
        this.rootView = view;
        this.optionGroup = radioGroup;
    }

    @Override
    public final void onClick(View view) {
        IdDocumentTypeFragment idDocumentTypeFragment = this.fragment;
        View rootView = this.rootView;
        RadioGroup optionGroup = this.optionGroup;
        // The checked button's visible label, not its id, is what gets stored as the document type
        // further down.
        String obj = ((RadioButton) rootView.findViewById(optionGroup.getCheckedRadioButtonId())).getText().toString();
        if (optionGroup.getCheckedRadioButtonId() == R.id.cmp_id_other) {
            // insert the extra supporting document page and renumber the steps
            ProfileWizardActivity.StepList stepList = idDocumentTypeFragment.viewModel.state.getValue().activityCallback;
            ArrayList<ProfileWizardActivity.Step> steps = stepList.steps;
            // Index 5 is the slot right after the ID-back page. The check stops repeated taps from
            // inserting a second supporting-document page.
            if (steps.get(5).id != R.string.other_id) {
                steps.add(5, new ProfileWizardActivity.Step(R.string.other_id, 5, SupportingDocFragment.class));
            }
            // Renumbering restarts at zero and writes each position into the page's args. After an
            // insertion every later page shifts by one: the page that was at 5 now carries step 6.
            stepList.size = 0;
            for (ProfileWizardActivity.Step step : steps) {
                step.args.putInt("step", stepList.size);
                stepList.size++;
            }
        } else {
            ProfileWizardActivity.StepList stepList2 = idDocumentTypeFragment.viewModel.getCurrentState().activityCallback;
            // Removal happens only when index 5 really holds the supporting-document page, so
            // picking a regular ID twice leaves the list untouched.
            if (((ProfileWizardActivity.Step) stepList2.steps.get(5)).id == R.string.other_id) {
                ArrayList<ProfileWizardActivity.Step> steps2 = stepList2.steps;
                steps2.remove(5);
                stepList2.size = 0;
                // The same renumbering as above, so after a removal the pages after index 4 carry
                // consecutive step numbers again.
                for (ProfileWizardActivity.Step step2 : steps2) {
                    step2.args.putInt("step", stepList2.size);
                    stepList2.size++;
                }
            }
        }
        ProfileWizardGmAfricellViewModel profileWizardGmAfricellViewModel = idDocumentTypeFragment.viewModel;
        int checkedRadioButtonId = optionGroup.getCheckedRadioButtonId();
        ProfileWizardGmAfricellViewModel.StepProgress stepProgress;
        // Ids are compared against raw resource values, and two of them share one title pair. The
        // other-ID branch and the final fallback both give the pair ProfileWizardPages assigns to
        // steps 3 and 4.
        if (checkedRadioButtonId == 2131362959) {
            stepProgress = new ProfileWizardGmAfricellViewModel.StepProgress(2132017813, 2132017811);
        } else if (checkedRadioButtonId != 2131362962 && checkedRadioButtonId != 2131362963) {
            if (checkedRadioButtonId == 2131362958) {
                stepProgress = new ProfileWizardGmAfricellViewModel.StepProgress(2132017803, R.string.popup_welcome_back);
            } else if (checkedRadioButtonId == 2131362961) {
                stepProgress = new ProfileWizardGmAfricellViewModel.StepProgress(2132018493, R.string.popup_welcome_back);
            } else if (checkedRadioButtonId == R.id.cmp_id_other) {
                stepProgress = new ProfileWizardGmAfricellViewModel.StepProgress(R.string.title_perspective_id, R.string.popup_welcome_back);
            } else if (checkedRadioButtonId == 2131362964) {
                stepProgress = new ProfileWizardGmAfricellViewModel.StepProgress(2132018800, R.string.popup_welcome_back);
            } else {
                stepProgress = new ProfileWizardGmAfricellViewModel.StepProgress(R.string.title_perspective_id, R.string.popup_welcome_back);
            }
        } else {
            stepProgress = new ProfileWizardGmAfricellViewModel.StepProgress(2132018564, 2132018562);
        }
        // Indices 3 and 4 are the front and back capture pages, and an insertion or removal at 5
        // never moves them. Only their titles change here, not their fragments.
        ProfileWizardActivity.StepList stepList3 = profileWizardGmAfricellViewModel.getCurrentState().activityCallback;
        ((ProfileWizardActivity.Step) stepList3.steps.get(3)).id = stepProgress.step;
        ((ProfileWizardActivity.Step) stepList3.steps.get(4)).id = stepProgress.progress;
        // The wizard advances first, and the document record is added and saved afterwards in the
        // same tap.
        idDocumentTypeFragment.viewModel.nextStep();
        ProfileWizardGmAfricellViewModel viewModel = idDocumentTypeFragment.viewModel;
        IdentificationDocumentEntity document = new IdentificationDocumentEntity();
        document.setType(obj);
        viewModel.agentEntity.addIdentificationDocument(document);
        viewModel.saveProfileEntity();
    }
}
