/*
 * Turns one owner object into three kinds of callback: a content-provider reader, a loan-update
 * result handler and a plain success hook. Each entry point casts the owner to a different type:
 * g2_2 in loadValues, RemittanceRepository in b and e, K4.B_2 in onSuccess. The owner passed in
 * must therefore match the method that will be called, or the cast throws ClassCastException. The
 * loan handlers publish a success or error Resource through the repository's loanUpdateResult.
 * The provider reader and the success hook stand in LoanUpdateCallbackGmsPart, out of the build.
 */
package app.loan.sync;

import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

import app.data.sync.RemittanceRepository;

import logging.Logger;

import resource.Resource;
import resource.ResourceError;

public final class LoanUpdateCallback implements retrofit2.Callback {
    public final Object owner;

    public LoanUpdateCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(retrofit2.Call request, retrofit2.Response result) {
        // Only isSuccessful() picks the branch: on success the body becomes the entity, otherwise
        // the error body is parsed into the error.
        boolean successful = result.isSuccessful();
        RemittanceRepository repository = (RemittanceRepository) this.owner;
        if (successful) {
            repository.loanUpdateResult.postValue(Resource.success((LoanRequestEntity) result.body()));
        } else {
            repository.loanUpdateResult.postValue(Resource.error(null, ResourceError.fromErrorBody(result.errorBody())));
        }
        // This log line runs after both branches, including the error branch.
        Logger.log(RemittanceRepository.class.getName(), "Successfully updated loan");
    }

    @Override
    public void onFailure(retrofit2.Call request, Throwable th) {
        // new Exception(th) takes th.toString() as its message, so the published error text starts
        // with the throwable's class name.
        Logger.error(th, "Error updating loan");
        ((RemittanceRepository) this.owner).loanUpdateResult.postValue(Resource.error(null, new ResourceError(new Exception(th).getMessage())));
    }

}
