/*
 * Builds the ordered page list of the profile wizard, pairing each title string with the fragment
 * class shown for it. IdDocumentClickListener edits this list by position. It retitles indices 3
 * and 4, and inserts or removes a supporting-document page at index 5. Reordering these entries
 * therefore changes which pages that listener touches.
 */
package app.profile;

import logging.Logger;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;
import com.zenrorex.zenrorex.ui.profile.StepProvider;

public final class ProfileWizardPages implements StepProvider {
    @Override
    public final ProfileWizardActivity.StepList getSteps() {
        Logger.log("KYC.Sequence: africell.ProfileWizardPages.createAllPages");
        ProfileWizardActivity.StepList stepList = new ProfileWizardActivity.StepList();
        stepList.add(R.string.title16, AgentTypeFragment.class);
        stepList.add(R.string.title18, ProfilePhotoFragment.class);
        stepList.add(R.string.title2, IdDocumentTypeFragment.class);
        // Index 3, whose title is replaced according to the chosen document type.
        stepList.add(R.string.title_perspective_id, IdFrontFragment.class);
        // Index 4, which is retitled as well; the supporting-document page is inserted right after
        // it.
        stepList.add(R.string.popup_welcome_back, IdBackFragment.class);
        // Index 5 until a supporting-document page is inserted in front of it.
        stepList.add(R.string.title_loyalty, ProfileWizardFragment.class);
        stepList.add(R.string.title_next_of_kin_page, NextOfKinFragment.class);
        stepList.add(R.string.title_discover_simple_ezee, ProfileWizardFragment2.class);
        stepList.add(R.string.title_loyalty, AfricellProfileFragment.class);
        stepList.add(R.string.no_balance_limit_title, ContractFragment.class);
        stepList.add(R.string.no_balance_limit_title, SignatureFragment.class);
        stepList.add(R.string.no_balance_limit_title, SignatureStepFragment.class);
        stepList.add(R.string.no_balance_limit_title, ReviewListener.class);
        return stepList;
    }
}
