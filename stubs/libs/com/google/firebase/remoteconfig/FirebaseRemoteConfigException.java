/*
 * Stand-in for the unavailable library firebase-config (com.google.firebase.remoteconfig): no registry
 * serves it. Same public names and signatures as the library; only the members the app calls.
 * There is no Remote Config server here: values are the in-app defaults the app sets with
 * setDefaultsAsync(), and a fetch fails as it would with no connection to the backend.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
