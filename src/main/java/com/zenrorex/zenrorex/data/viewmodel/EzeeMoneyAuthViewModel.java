package com.zenrorex.zenrorex.data.viewmodel;

import analytics.AnalyticsTracker;
import analytics.TrackingEvent;

import app.auth.EzeeMoneyAuth;
import app.auth.UserProfile;

import callback.ResultPoster;

import app.event.ExchangeRateRepository;

import handler.ActionHandler;
import handler.ErrorHandler;

import livedata.LiveDataConverter;

import K4.F_2;
import K4.l_2;

import L9.m_2;

import Sa.a_2;

import validation.FormValidator;
import validation.RegexRule;
import validation.RequiredFieldRule;

import Z1.U_2;
import Z1.y_2;
import Z1.z_2;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.entity.EzeeMoneySetPasswordEntity;
import com.zenrorex.zenrorex.data.db.entity.User;

import org.json.JSONObject;

import app.data.sync.AuthRepository;

import resource.Resource;

public final class EzeeMoneyAuthViewModel extends U_2 {

    public final String passwordPattern = "^\\d{8,}$";

    public int attempts = 1;

    public final EzeeMoneyAuth backend;

    public final FirebaseAuth auth;

    public final AuthRepository repository;

    public EzeeMoneyAuthViewModel(EzeeMoneyAuth ezeemoneyAuthBackend, FirebaseAuth firebaseAuth, AuthRepository repository) {
        m_2.f("ezeemoneyAuthBackend", ezeemoneyAuthBackend);
        m_2.f("firebaseAuth", firebaseAuth);
        this.backend = ezeemoneyAuthBackend;
        this.auth = firebaseAuth;
        this.repository = repository;
    }

    public final z_2 authenticateWithFirebase(String firebaseIdToken) {
        z_2 result = new z_2<>();
        result.p(Resource.loading(null, false));

        F_2 task = auth.g(firebaseIdToken);
        task.f(l_2.a, new ActionHandler(
                1, new ResultPoster(1, result)));
        task.s(new ErrorHandler(4, result));


        return result;
    }

    public final y_2<Resource<User>> setPassword(EzeeMoneySetPasswordEntity setPassword) {
        y_2<Resource<User>> result = new y_2<>();
        a_2.a("authenticate(): Received request to set EzeeMoney password ...");
        z_2 source = LiveDataConverter.toLiveData(repository.service.setEzeeMoneyPassword(setPassword));
        result.q(source, new ObserverAdapter(new AuthTokenResultHandler(result, this)));
        return result;
    }

    public final FormValidator buildPasswordForm(String scCode, String defaultPassword, String uppercase, String lowercase, String number, String specialChar, String confirmedPassword, String newPassword) {
        FormValidator fv = new FormValidator();

        fv.addField("sc_code", new RegexRule(passwordPattern, scCode));

        fv.addField("default_password", new RequiredFieldRule<>(defaultPassword));

        fv.addField("new_password",
                new RegexRule(".{8,}", newPassword),
                new RegexRule("[A-Z]+", uppercase),
                new RegexRule("[a-z]+", lowercase),
                new RegexRule("[0-9]+", number),
                new RegexRule("[!@#,.\\$%\\^&*()_+=\\-{};':\"|<>?/~`\\[\\]]+", specialChar));

        fv.addField("confirm_password", new ConfirmPasswordValidator(confirmedPassword));

        return fv;
    }

    public static void logUserRegistered(AnalyticsTracker analyticsTracker, UserProfile user) {
        m_2.f("user", user);
        String USER_ID = user.getId();
        analyticsTracker.setUserId(USER_ID);
        StringBuilder phoneNumberBuffer = new StringBuilder();

        for (String nextItem : user.getPhoneNumbers()) {
            if (!m_2.a(phoneNumberBuffer.toString(), "")) {
                phoneNumberBuffer.append(",");
            }

            phoneNumberBuffer.append(nextItem);
        }

        analyticsTracker.logEvent(new TrackingEvent( "USER_REGISTERED", 0),
                (JSONObject) ExchangeRateRepository.properties().json);
    }
}
