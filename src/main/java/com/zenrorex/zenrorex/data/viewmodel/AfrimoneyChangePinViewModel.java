/*
 * Holds the state of a PIN change flow. The repository is kept for the screen, and state carries a
 * Status snapshot, null at start, whose getStep derives how far the user got from which PIN fields
 * are filled.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.data.sync.AfrimoneyTransactionRepository;

public class AfrimoneyChangePinViewModel extends ViewModel {

    public final AfrimoneyTransactionRepository pinRepository;

    public final MediatorLiveData<Status> state = new MediatorLiveData<>();

    public AfrimoneyChangePinViewModel(AfrimoneyTransactionRepository pinRepository) {
        this.pinRepository = pinRepository;
        // setValue must run on the main thread, so the ViewModel has to be created there;
        // observers first see null, not an empty Status.
        state.setValue(null);
    }
    public static final class Status {

        public Integer error; // Error code for a particular input
        public boolean isLoading = false; // Activity loading
        public boolean isSuccessful = false; // activity is successful
        public String serverError; // Server error message

        public String pin; // originalPin
        public String newPin;
        public String newPin2; // newPinConfirm

        @Override
        public final String toString() {
            return "Status{" +
                    "isLoading=" + isLoading +
                    ", isSuccessful=" + isSuccessful +
                    ", pin='" + pin + '\'' +
                    ", newPin='" + newPin + '\'' +
                    ", newPin2='" + newPin2 + '\'' +
                    ", error=" + error +
                    ", serverError='" + serverError + '\'' +
                    ", step='" + getStep() + '\'' +
                    '}';
        }

        /**
         * The step comes from the furthest filled field alone. For example, pin null but newPin2
         * set still gives 3; all three null gives 0.
         */
        public final int getStep(){
            if (newPin2 != null) {
                return 3;
            } else if (newPin != null) {
                return 2;
            } else if (pin != null) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
