/*
 * Contract for a source of SIMs. It covers lookup by id, observable and action-filtered lists, a
 * display summary, validation, and lifecycle-bound hooks for listeners and delayed retries.
 */
package sim;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;

import app.callbacks2.Listener;

import telco.Telco;

import ui.fieldagent.form.Action;

import java.util.List;

public interface TelcoRepository {
    void attachListener(LifecycleOwner life, Listener listener);

    LiveData<Telco> findSimById(String id);

    List<SimInfo> getSims();

    MutableLiveData getSimsSource();

    String getSummary(Context context);

    LiveData loadSims(Action actType);

    void scheduleRetry(LifecycleOwner life, long delayMillis);

    boolean validate(List<Telco> sims);

    /** The list of SIMs (telcos) the repository knows (same as {@link #getSimsSource()}). */
    default MutableLiveData getResult() {
        return getSimsSource();
    }

    /** The SIMs (telcos) supporting the action (same as {@link #loadSims(Action)}). */
    default LiveData getTelcos(Action actType) {
        return loadSims(actType);
    }

    /**
     * Binds the repository to a screen that lists SIMs: a repository reading the phone's SIM cards asks
     * for the phone permission through the registry here. The fixed one-SIM repository needs nothing.
     */
    default void register(LifecycleOwner owner, androidx.activity.result.ActivityResultRegistry registry) {
    }
}
