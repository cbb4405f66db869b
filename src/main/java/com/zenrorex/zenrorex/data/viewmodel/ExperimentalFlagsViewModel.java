package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;
import com.zenrorex.zenrorex.data.network.dto.ExperimentalFlagDTO;

import timber.log.Timber;

import app.data.sync.AgentDependencies;

public class ExperimentalFlagsViewModel extends ViewModel {

    public final AgentDependencies flagsRepository;

    public ExperimentalFlagsViewModel(AgentDependencies flagsRepository) {
        this.flagsRepository = flagsRepository;

    }

    /**
     * Whether the locally saved experimental flag is on for this user: its value if the user is in the flag's
     * audience, else its default value ("true"/"false"); false while the flag has not been fetched.
     */
    public final LiveData<Boolean> getFlagValue(String flagName) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        flagsRepository.executors.ioExecutor.execute(() -> {
            boolean on = false;
            ExperimentalFlagEntityTwo flag = flagsRepository.userDao.getFlag(flagName);
            if (flag != null) {
                try {
                    ExperimentalFlagDTO dto = new Gson().fromJson(flag.getApiResponse(), ExperimentalFlagDTO.class);
                    on = Boolean.parseBoolean(String.valueOf(dto.isMember() ? dto.getValue() : dto.getDefaultValue()).trim());
                } catch (RuntimeException e) {
                    Timber.w(e, "Experimental flag %s could not be read", flagName);
                }
            }
            result.postValue(on);
        });
        return result;
    }
}
