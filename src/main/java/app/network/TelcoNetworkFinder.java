/*
 * The telco picker's repository on the phone's SIMs (the DI graph's network finder): the graph's default
 * telco, which runs on no SIM, then, for each active SIM that SubscriptionManager lists (with the phone
 * permission), the app's provider whose id is the SIM's country and carrier (ug + MTN = UG_MTN, ao + Africell =
 * AO_AFRICELL). It keeps each such telco's subscription id, on which the transaction backend dials.
 */
package app.network;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import api.ApiClient;
import app.callbacks2.Listener;
import app.mobilemoney.AfricellProvider;
import app.mobilemoney.AfricellUssdProvider;
import app.mobilemoney.AirtelProvider;
import app.mobilemoney.MtnProvider;
import repository.AnalyticsTracker;
import sim.SimInfo;
import sim.SupportedActFilter;
import sim.TelcoRepository;
import telco.Telco;
import ui.fieldagent.form.Action;

public final class TelcoNetworkFinder implements TelcoRepository {
    public final Telco defaultTelco;
    public final Context context;
    public final MutableLiveData<List<Telco>> telcos = new MutableLiveData<>();
    /** Subscription id of each telco found on a SIM, by telco id. */
    public final Map<String, Integer> subscriptions = new HashMap<>();
    public final List<String> carriers = new ArrayList<>();
    /** The backend client that Africell Angola's provider loads its data bundles from. */
    public final ApiClient api;

    public TelcoNetworkFinder(Telco defaultTelco, Context context, ApiClient api) {
        this.defaultTelco = defaultTelco;
        this.context = context;
        this.api = api;
    }

    @Override
    public final MutableLiveData getSimsSource() {
        List<Telco> found = new ArrayList<>(Collections.singletonList(defaultTelco));
        subscriptions.clear();
        carriers.clear();
        List<SubscriptionInfo> sims = null;
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            sims = context.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
        }
        for (SubscriptionInfo sim : sims == null ? Collections.<SubscriptionInfo>emptyList() : sims) {
            String id = (sim.getCountryIso() + "_" + sim.getCarrierName()).toUpperCase(Locale.ROOT);
            carriers.add(String.valueOf(sim.getCarrierName()));
            for (Telco telco : new Telco[]{new MtnProvider(), new AirtelProvider(), new AfricellProvider(),
                    new AfricellUssdProvider(new AnalyticsTracker(api))}) {
                if (telco.getId().equals(id) && !subscriptions.containsKey(id)) {
                    subscriptions.put(id, sim.getSubscriptionId());
                    found.add(telco);
                }
            }
        }
        telcos.setValue(found);
        return telcos;
    }

    @Override
    public final LiveData loadSims(Action actType) {
        return Transformations.map(getSimsSource(), new SupportedActFilter(actType));
    }

    @Override
    public final LiveData<Telco> findSimById(String id) {
        Telco found = null;
        List<Telco> list = telcos.getValue() != null ? telcos.getValue() : (List<Telco>) getSimsSource().getValue();
        for (Telco telco : list) {
            if (telco.getId().equals(id)) {
                found = telco;
            }
        }
        return new MutableLiveData<>(found);
    }

    /** The phone's SIMs are read from SubscriptionManager ({@link #carriers}); no SimInfo records them. */
    @Override
    public final List<SimInfo> getSims() {
        return Collections.emptyList();
    }

    @Override
    public final String getSummary(Context context) {
        if (!carriers.isEmpty()) {
            return String.format(context.getString(2132018834), context.getString(2132017365), String.join(", ", carriers));
        }
        return String.format(context.getString(2132018490), context.getString(2132017365));
    }

    /** A single telco for the action opens at once; several are listed. */
    @Override
    public final boolean validate(List<Telco> sims) {
        return sims.size() == 1;
    }

    /** The refresh button: the SIMs are read again after the delay, and the picker's list follows. */
    @Override
    public final void scheduleRetry(LifecycleOwner life, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(this::getSimsSource, delayMillis);
    }

    @Override
    public final void attachListener(LifecycleOwner life, Listener listener) {
    }
}
