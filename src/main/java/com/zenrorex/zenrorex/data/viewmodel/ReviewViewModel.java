/*
 * Keeps the Play Core ReviewManager given at construction so screens can reach it through the view
 * model.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.review.ReviewManager;

public class ReviewViewModel extends ViewModel {

  public final ReviewManager reviewStore;

  public ReviewViewModel(ReviewManager preferences) {
    super();
    this.reviewStore = preferences;
  }


}
