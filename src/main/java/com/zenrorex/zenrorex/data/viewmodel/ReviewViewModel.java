package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import review.ReviewStore;

public class ReviewViewModel extends ViewModel {

  public final ReviewStore reviewStore;

  public ReviewViewModel(ReviewStore preferences) {
    super();
    this.reviewStore = preferences;
  }


}
