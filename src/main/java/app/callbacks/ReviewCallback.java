/*
 * Handles the result of requesting ReviewInfo for a Play in-app review. On success it launches the
 * review flow on the FragmentActivity held in context, using the ReviewManager from the
 * ReviewViewModel held in owner, and passes the flow task's completion to a StringHelper listener.
 * On failure it shows a short toast asking the user to try again later.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zenrorex.zenrorex.data.viewmodel.ReviewViewModel;

import app.loan.sync.StringHelper;
import logging.Logger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;


public final class ReviewCallback implements OnCompleteListener<ReviewInfo> {
    public final Object owner;
    public final Object context;

    public ReviewCallback(Object owner, Object context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        ReviewViewModel reviewViewModel = (ReviewViewModel) this.owner;
        boolean successful = task.isSuccessful();
        Activity activity = (FragmentActivity) this.context;
        // getResult on a failed Task throws, so the ReviewInfo that launchReviewFlow needs is read
        // only inside this branch.
        if (successful) {
            Logger.debug("requestReview: review flow was successful");
            ReviewInfo reviewInfo = task.getResult();
            ReviewManager reviewStore = reviewViewModel.reviewStore;
            // Play Core shows the review card itself (its PlayCoreDialogWrapperActivity) and completes the flow task.
            Task<Void> flowTask = reviewStore.launchReviewFlow(activity, reviewInfo);
            flowTask.addOnCompleteListener(new StringHelper());
        } else {
            Toast.makeText(activity, "Try again after some time!", Toast.LENGTH_SHORT).show();
        }
    }
}
