/*
 * Contract for a source of SIMs. It covers lookup by id, observable and action-filtered lists, a
 * display summary, validation, and lifecycle-bound hooks for listeners and delayed retries.
 */
package sim;

import lifecycle.LifecycleOwner;
import lifecycle.LiveData;
import lifecycle.LiveDataHolder;
import lifecycle.MappedLiveData;

import android.content.Context;

import callbacks.Listener;

import telco.Telco;

import ui.fieldagent.form.Action;

import java.util.List;

public interface TelcoRepository {
    void attachListener(LifecycleOwner life, Listener listener);

    LiveData<Telco> findSimById(String id);

    List<SimInfo> getSims();

    LiveDataHolder getSimsSource();

    String getSummary(Context context);

    MappedLiveData loadSims(Action actType);

    void scheduleRetry(LifecycleOwner life, long delayMillis);

    boolean validate(List<Telco> sims);
}
