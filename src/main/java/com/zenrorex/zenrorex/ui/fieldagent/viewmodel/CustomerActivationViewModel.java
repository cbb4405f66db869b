/*
 * Prepares customer and activation queries for the field agent screens. searchCustomers sends a
 * free-text query as either a phone-number or a first-name parameter, and searchActivations
 * fetches activations for whichever field agent the session reports. setDateRange turns a date
 * range into a createdAt entry in the filters map through setFilter, which removes a key whose
 * value is blank.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import resource.Resource;

import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;

import app.core.util.MessageFormatter;

import app.util.AppUtils;

import livedata.LiveDataConverter;

import customer.CustomerRepository;

import api.ApiClient;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import activation.CustomerDataSource;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.data.sync.FieldAgentRepository;
import app.data.sync.SessionRepository;

import app.location.LocationProvider;

public class CustomerActivationViewModel extends ViewModel {
    public final CustomerRepository config;
    public final FieldAgentRepository userManager;
    public final CustomerDataSource customerRepository;
    public final HashMap filters;
    public final SessionRepository sessionStore;
    public final LocationProvider locationSource;

    public Calendar startDate;

    // The session under the name the activations screen reads it by
    public final SessionRepository meRepository;
    public Calendar endDate;

    public CustomerActivationViewModel(CustomerDataSource customerRepository, CustomerRepository config, FieldAgentRepository userManager,
                                       SessionRepository sessionStore, LocationProvider locationSource) {
        this.customerRepository = customerRepository;
        this.userManager = userManager;
        this.config = config;
        this.sessionStore = sessionStore;
        this.meRepository = sessionStore;
        this.locationSource = locationSource;
        this.filters = new HashMap<>();
        // The range starts as the whole of today, but no createdAt filter exists until
        // setDateRange runs.
        this.startDate = AppUtils.todayStart();
        this.endDate = AppUtils.endOfDay(new Date());
    }

    public final MutableLiveData searchCustomers(HashMap map) {
        boolean containsKey = map.containsKey("query");
        CustomerDataSource repository = this.customerRepository;
        if (containsKey) {
            // Works on a copy, so the caller's map keeps its "query" entry.
            HashMap params = new HashMap(map);
            String query = (String) map.get("query");
            params.remove("query");
            // With a colon, only the text after the first colon is tested, but the whole query is
            // sent. Example: "x:0712" tests "0712" and sends phoneNumber="x:0712", while "Jane"
            // sends c.firstName="Jane".
            if (TextUtils.isDigitsOnly(query != null && query.contains(":") ? query.split(":", -1)[1] : query)) {
                params.put("phoneNumber", query);
            } else {
                params.put("c.firstName", query);
            }
            return LiveDataConverter.toLiveData(((ApiClient) repository.api).fetchCustomers(params));
        }
        // Without a "query" key, the map is sent unchanged.
        return LiveDataConverter.toLiveData(((ApiClient) repository.api).fetchCustomers(map));
    }

    /**
     * A page of the signed-in field agent's customer activations matching the filters (range, search, order, page)
     * (GET /api/field-agents/{uuid}/activations).
     */
    public final LiveData searchActivations(HashMap map) {
        // Copied at call time, so filter changes made after this call do not alter the request.
        HashMap params = new HashMap(map);
        // Each new value from observeMe starts a fresh fetch for that field agent's uuid. When no
        // one is signed in, or the user has no field agent uuid, an error resource is emitted
        // instead of calling the backend.
        return Transformations.switchMap(sessionStore.observeMe(), me -> me == null || me.getFieldAgentUuid() == null
                ? new MutableLiveData<>(Resource.error("No field agent signed in"))
                : LiveDataConverter.toLiveData(userManager.api.fetchActivations(me.getFieldAgentUuid(), params)));
    }

    public final Calendar getEndDate() {
        Calendar endDate = this.endDate;
        return endDate == null ? AppUtils.endOfDay(new Date()) : endDate;
    }

    public final HashMap getFilters() {
        HashMap filters = this.filters;
        return filters == null ? new HashMap() : filters;
    }

    public final Calendar getStartDate() {
        Calendar startDate = this.startDate;
        return startDate == null ? AppUtils.todayStart() : startDate;
    }

    public final void setDateRange(Calendar start, Calendar end) {
        startDate = start;
        this.endDate = end;
        String createdAt;
        if (start != null) {
            Date time = start.getTime();
            Calendar instance = Calendar.getInstance();
            instance.setTime(time);
            // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so the
            // start moves to midnight; the stored startDate keeps its original time.
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            String s1 = AppUtils.formatIsoTimestamp(instance.getTimeInMillis());
            Calendar currentEnd = this.endDate;
            // Example: a start and end on the same day give "between:" plus that day's midnight, a
            // comma, and its end of day. A null end uses the end of today.
            createdAt = MessageFormatter.join("between:", s1, ",", AppUtils.formatIsoTimestamp(AppUtils.endOfDay(currentEnd != null ? currentEnd.getTime() : new Date()).getTimeInMillis()));
        } else {
            // A null start removes the createdAt filter through setFilter.
            createdAt = null;
        }
        setFilter("createdAt", createdAt);
    }

    public final void setFilter(String key, String value) {
        // A blank key is ignored, and a null or blank value removes the key, so no empty filter is
        // kept.
        if (!key.trim().isEmpty()) {
            HashMap filters = this.filters;
            if (value == null || value.trim().isEmpty()) {
                filters.remove(key);
            } else {
                filters.put(key, value);
            }
        }
    }
}
