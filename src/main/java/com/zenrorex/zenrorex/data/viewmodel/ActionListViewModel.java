/*
 * A ViewModel holding only a loading flag, which stays null until assigned.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

public class ActionListViewModel extends ViewModel {

    public MediatorLiveData<Boolean> loading;

}
