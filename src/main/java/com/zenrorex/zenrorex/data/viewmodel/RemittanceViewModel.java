/*
 * Sends and lists remittance requests through the float cash backend. submitRemittance builds a
 * REMITTANCE entity from form text, attachments and the device's last known location, sends it
 * through the API and mirrors the call's progress into submitResult. The two fetchRemittances
 * overloads add the remittance request type and a newest-first order to the caller's filters. The
 * dependencies are public non-final fields with no constructor to set them, so remoteSource, and
 * locationProvider for getCurrentLocationPoint, must be assigned before these methods run.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import android.location.Location;

import app.auth.PhoneFormat;

import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import currency.CurrencyHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.location.LocationProvider;

import app.data.sync.AgentRepository;
import app.data.sync.FloatCashRepository;
import app.data.sync.RemittanceRepository2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RemittanceViewModel extends ViewModel {

  public RemittanceRepository2 remittanceRepository;
  public AgentRepository sessionStore;
  public PhoneFormat printerInterface;
  public LocationProvider locationProvider;
  public FloatCashRepository remoteSource;
  public CurrencyHolder dataSource;

  public final PointEntity getCurrentLocationPoint() {
    // Without a last location the list stays empty, so a point is still returned but with no
    // coordinates; otherwise longitude is at index 0 and latitude at index 1.
    Location locationPoint = locationProvider.getLastLocation();
    List<Double> coordinates = new ArrayList<>();
    if (locationPoint != null) {
      double longitude = locationPoint.getLongitude();
      double latitude = locationPoint.getLatitude();
      coordinates.add(0, longitude);
      coordinates.add(1, latitude);
    }
    PointEntity locationPointEntity = (new PointEntity()).setCoordinates(coordinates);
    // Throws if setCoordinates returned null, so callers always get a point.
    Intrinsics.checkNotNullExpressionValue(locationPointEntity, "setCoordinates(...)");
    return locationPointEntity;
  }

  public final MutableLiveData fetchRemittances(HashMap params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // Changes the caller's map in place; requestType and the ordering key overwrite any values it
    // already held.
    params.putAll(MapsKt.mapOf(new Pair<>("requestType", "REMITTANCE"), new Pair<>("oo", "-createdAt")));
    return this.remoteSource.fetch(params);
  }

  /** The last remittance request sent from the agent-search form (loading, then its outcome). */
  public final MutableLiveData<resource.Resource<com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity>> submitResult = new MutableLiveData<>();

  /**
   * Sends a remittance request from the agent-search form: the agent text, amount and description go in its
   * extra info, the attachments with it, and the current location; {@link #submitResult} follows the call.
   */
  public final androidx.lifecycle.LiveData<resource.Resource<com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity>> submitRemittance(
      String agent, String amount, String description, List<com.zenrorex.zenrorex.data.db.entity.AttachmentEntity> attachments) {
    // The map keeps agent, amount and additionalInfo in insertion order.
    java.util.LinkedHashMap<String, Object> extraInfo = new java.util.LinkedHashMap<>();
    extraInfo.put("agent", agent);
    extraInfo.put("amount", amount);
    extraInfo.put("additionalInfo", description);
    // With no provider or no last fix, the accuracy is sent as 0.0; with no provider, the location
    // point is null rather than an empty point.
    Location last = locationProvider == null ? null : locationProvider.getLastLocation();
    com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity remittance = new com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity(
        "REMITTANCE", null, last == null ? "0.0" : String.valueOf(last.getAccuracy()),
        locationProvider == null ? null : getCurrentLocationPoint(), new ArrayList<>(), null, extraInfo,
        new ArrayList<>(attachments), null, null);
    submitResult.setValue(resource.Resource.loading(null, false));
    androidx.lifecycle.LiveData<resource.Resource<com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity>> result =
        livedata.LiveDataConverter.toLiveData(remoteSource.api.createRemittance(remittance));
    // submitResult receives every value result emits after the loading state set above.
    result.observeForever(submitResult::setValue);
    return result;
  }

  /** The payment platforms, through the same backend as the remittances. */
  public final app.data.sync.PaymentPlatformRepository getPaymentPlatformRepository() {
    // A new repository is built on each call and shares remoteSource's API.
    return new app.data.sync.PaymentPlatformRepository(remoteSource.api);
  }

  /** Remittances matching the given filters (e.g. status), newest first. */
  public final androidx.lifecycle.LiveData<resource.Resource<com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse>> fetchRemittances(java.util.Map<String, String> filters) {
    // The filters are copied first, so unlike the HashMap overload this one leaves the caller's
    // map unchanged; a filter with either key is overwritten.
    HashMap<String, Object> params = new HashMap<>(filters);
    params.put("requestType", "REMITTANCE");
    params.put("oo", "-createdAt");
    return remoteSource.fetch(params);
  }
}
