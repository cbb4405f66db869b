package app.data.sync;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import app.data.dao.LocationDao;
import app.di.ThreadPools;

import com.zenrorex.zenrorex.data.db.entity.LocationEntity;

import java.util.List;

import resource.Resource;
import resource.ResourceError;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The administrative locations (regions and the places under them) the address forms offer: loaded
 * from the backend and kept in the database.
 */
public final class LocationRepository {
    public final LocationDao locationDao;
    public final ApiClient api;
    public final ThreadPools executors;

    public LocationRepository(LocationDao locationDao, ApiClient api, ThreadPools executors) {
        this.locationDao = locationDao;
        this.api = api;
        this.executors = executors;
    }

    /** The top-level locations of {@code type} (e.g. "administration"). */
    public final MutableLiveData<Resource<List<LocationEntity>>> fetchLocations(String type) {
        return load(api.fetchLocations(type));
    }

    /** The locations under {@code locationId}. */
    public final MutableLiveData<Resource<List<LocationEntity>>> getLocations(int locationId) {
        return load(api.getLocations(locationId));
    }

    private MutableLiveData<Resource<List<LocationEntity>>> load(Call<List<LocationEntity>> call) {
        MutableLiveData<Resource<List<LocationEntity>>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null, false));
        call.enqueue(new Callback<List<LocationEntity>>() {
            @Override
            public void onResponse(Call<List<LocationEntity>> call, Response<List<LocationEntity>> response) {
                List<LocationEntity> locations = response.body();
                if (!response.isSuccessful() || locations == null) {
                    result.postValue(Resource.error(null, new ResourceError("HTTP " + response.code())));
                    return;
                }
                executors.ioExecutor.execute(() -> locationDao.insertLocations(locations));
                result.postValue(Resource.success(locations));
            }

            @Override
            public void onFailure(Call<List<LocationEntity>> call, Throwable t) {
                result.postValue(Resource.error(null, new ResourceError(t.getMessage())));
            }
        });
        return result;
    }
}
