/*
 * Stand-in for Play Core's in-app review (com.google.android.play.core.review), which no registry serves: same public
 * names as the library, only the members the app calls. There is no Play Store here: the review flow completes
 * without showing anything, as the library's does when no review may be shown.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
