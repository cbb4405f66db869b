/*
 * Turns a filled-in Africell form into an Intent that opens the Afrimoney transaction overview
 * screen. The intent carries the action type, the selected network and every form value as string
 * extras. The network has to be set through setNetwork before an intent is built, otherwise that
 * extra is null. The ready state is posted as true at construction.
 */
package app.mobilemoney;

import android.content.Context;
import android.content.Intent;

import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;
import sim.TelcoRepository;
import app.di.InjectingApplication;
import ui.fieldagent.form.FormState;

public class AfricellTransactionBackend implements TransactionBackend {
    public final Context context;
    public final TelcoRepository sequence;

    public String network;
    public final MutableLiveData<Boolean> ready;

    public AfricellTransactionBackend(InjectingApplication application, TelcoRepository sequence) {
        timber.log.Timber.d("ZenrorexSequence: AfricellTransactionBackend.AfricellTransactionBackend()");
        this.ready = new MutableLiveData<>();
        // postValue is used instead of setValue, so the constructor does not have to run on the
        // main thread.
        this.ready.postValue(true);
        this.context = application.getApplicationContext();
        this.sequence = sequence;
    }

    @Override
    public final MutableLiveData getReadyState() {
        return this.ready;
    }

    @Override
    public final AfricellTransactionBackend setNetwork(String network) {
        this.network = network;

        // Returns this so calls can be chained, as in setNetwork(n).buildIntent(state).
        return this;
    }

    @Override
    public List<String> getPermissions() {
        // Only the phone-state read permission is requested, and the returned list is immutable.
        List<String> permissions = Collections.singletonList("android.permission.READ_PHONE_STATE");

        return permissions;
    }

    /** Same as buildIntent (the two-step USSD test screen's name). */
    public final Intent createIntent(FormState formState) {
        return buildIntent(formState);
    }

    /** The intent of the form's next step: here the transaction overview screen (TelcoTransactionBackend runs USSD steps). */
    public Intent buildIntent(FormState formState) {
        return buildOverviewIntent(formState);
    }

    public final Intent buildOverviewIntent(FormState formState) {
        LinkedHashMap map = formState.getValues();
        Intent intent = new Intent(this.context, AfrimoneyTransactionOverviewActivity.class);
        intent.putExtra("act", formState.getActiveType());
        intent.putExtra("network", this.network);

        // Each value is cast to String, so a value of any other type throws ClassCastException
        // here. Keys become extra names, so a field named 'act' or 'network' would overwrite the
        // extras put above.
        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            intent.putExtra((String) entry.getKey(), (String) entry.getValue());
        }

        return intent;
    }
}
