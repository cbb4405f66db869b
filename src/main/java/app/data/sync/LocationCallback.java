package app.data.sync;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.LocationEntity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Receives a list of locations for the address forms: the list is kept in the database (on the repository's
 * IO executor) and posted, as it came, to the screen's live data. Children fetched under a parent are stored
 * with that parent's id. A failed call posts nothing; it is logged.
 */
public final class LocationCallback implements Callback<List<LocationEntity>> {
    public final LocationRepository repository;
    public final MutableLiveData liveData;
    /** The parent location of the fetched children, or -1 for top-level locations. */
    public final int parentId;

    public LocationCallback(LocationRepository repository, MutableLiveData liveData) {
        this(repository, liveData, -1);
    }

    public LocationCallback(LocationRepository repository, MutableLiveData liveData, int parentId) {
        this.repository = repository;
        this.liveData = liveData;
        this.parentId = parentId;
    }

    @Override
    public void onResponse(Call<List<LocationEntity>> call, Response<List<LocationEntity>> response) {
        List<LocationEntity> locations = response.body();
        if (!response.isSuccessful() || locations == null) {
            Timber.w("Locations could not be loaded: HTTP %s", response.code());
            return;
        }
        List<LocationEntity> stored = locations;
        if (parentId >= 0) {
            stored = new ArrayList<>(locations.size());
            for (LocationEntity location : locations) {
                stored.add(new LocationEntity(location.getId(), location.getName(), location.getType(), parentId));
            }
        }
        List<LocationEntity> toStore = stored;
        repository.executors.ioExecutor.execute(() -> repository.locationDao.insertLocations(toStore));
        liveData.postValue(stored);
    }

    @Override
    public void onFailure(Call<List<LocationEntity>> call, Throwable t) {
        Timber.e(t);
    }
}
