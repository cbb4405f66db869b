package com.zenrorex.zenrorex.data.viewmodel;

import L9.m_2;

import Z1.U_2;
import Z1.z_2;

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

import x9.j_2;

public final class RemittanceViewModel extends U_2 {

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
    m_2.e("setCoordinates(...)", locationPointEntity);
    return locationPointEntity;
  }

  public final z_2 fetchRemittances(HashMap params) {
    m_2.f("params", params);
    params.putAll(y9.z_2.p(new j_2<>("requestType", "REMITTANCE"), new j_2<>("oo", "-createdAt")));
    return this.remoteSource.fetch(params);
  }
}
