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
    Location locationPoint = locationProvider.getLastLocation();
    List<Double> coordinates = new ArrayList<>();
    if (locationPoint != null) {
      double longitude = locationPoint.getLongitude();
      double latitude = locationPoint.getLatitude();
      coordinates.add(0, longitude);
      coordinates.add(1, latitude);
    }
    PointEntity locationPointEntity = (new PointEntity()).setCoordinates(coordinates);
    Intrinsics.checkNotNullExpressionValue(locationPointEntity, "setCoordinates(...)");
    return locationPointEntity;
  }

  public final MutableLiveData fetchRemittances(HashMap params) {
    Intrinsics.checkNotNullParameter(params, "params");
    params.putAll(MapsKt.mapOf(new Pair<>("requestType", "REMITTANCE"), new Pair<>("oo", "-createdAt")));
    return this.remoteSource.fetch(params);
  }
}
