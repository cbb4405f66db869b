/*
 * Stand-in for Play Core's in-app review (com.google.android.play.core.review), which no registry serves: the
 * handle of one review flow.
 */
package com.google.android.play.core.review;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReviewInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
