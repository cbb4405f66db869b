package app.remote;

import app.data.sync.AgentRepository2;

import com.zenrorex.zenrorex.data.db.entity.AgentConfigurationEntity;

import resource.Resource;
import resource.ResourceError;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the agent configuration (which carries the contract the profile wizard shows) and posts it into the
 * repository's configLiveData: the configuration on success, the reason on an error answer or a failed call.
 */
public final class ConfigurationCallback implements Callback<AgentConfigurationEntity> {
    public final AgentRepository2 repository;

    public ConfigurationCallback(AgentRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<AgentConfigurationEntity> call, Response<AgentConfigurationEntity> response) {
        AgentConfigurationEntity configuration = response.body();
        if (response.isSuccessful() && configuration != null) {
            repository.configLiveData.postValue(Resource.success(configuration));
        } else {
            repository.configLiveData.postValue(Resource.error(null, new ResourceError("HTTP " + response.code())));
        }
    }

    @Override
    public void onFailure(Call<AgentConfigurationEntity> call, Throwable t) {
        repository.configLiveData.postValue(Resource.error(null, new ResourceError(t.getMessage())));
    }
}
