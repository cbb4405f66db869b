// Starts a lookup call of the remittance screens and follows it as LiveData (written from its caller, DisburseRemittanceFragment).
package livedata;

import androidx.lifecycle.MutableLiveData;

import resource.Resource;
import retrofit2.Call;

public final class OpenRemittanceLookup {
    private OpenRemittanceLookup() {
    }

    /** Sends the (already filtered) query; the holder goes from loading to the answer or the error. */
    public static <T> MutableLiveData<Resource<T>> filter(Call<T> query) {
        return LiveDataConverter.toLiveData(query);
    }
}
