package actions;

import androidx.lifecycle.Observer;

import app.customerreg.wizard.EcowasIdFrontToBackAction;


import com.zenrorex.zenrorex.data.db.entity.IdEntity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;

import resource.Resource;

/**
 * Follows the verification upload of an ID front (kind 6, the only one used; the back step's twin is
 * ResultCallback kind 2). While it runs the step shows its loading state; on success the details the server
 * read from the card (number, dates, gender, issuer and the stored image) go into the wizard's customer and the
 * wizard moves to the back of the card (the customer's ID type is the step's); on failure the step shows the server's message.
 */
public final class UploadResultDispatcher implements Observer<Resource<IdEntity>> {
    public final int kind;
    public final Object target;

    public UploadResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Resource<IdEntity> resource) {
        GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment = (GmAfrimoneyCustomerRegEcowasIdFrontStepFragment) target;
        if (resource.loading) {
            fragment.setLoadingState(true);
            return;
        }
        if (!resource.success) {
            fragment.showError(resource.getMessage());
            return;
        }
        IdEntity card = resource.data;
        if (card != null) {
            fragment.viewModel.idNumberLive.setValue(card.getIdNumber());
            fragment.viewModel.customer
                    .setIdNumber(card.getIdNumber())
                    .setIdType(fragment.idType)
                    .setDateOfBirth(card.getDateOfBirth())
                    .setExpiryDate(card.getExpiryDate())
                    .setIssueDate(card.getIssueDate())
                    .setGender(card.getGender())
                    .setIssuer(card.getIssuer())
                    .setIdImageFrontUrl(card.getValidatedImageUrl());
        }
        fragment.setLoadingState(false);
        fragment.viewModel.updateCurrentStep(fragment.requireActivity(), new EcowasIdFrontToBackAction(fragment.idType));
    }
}
