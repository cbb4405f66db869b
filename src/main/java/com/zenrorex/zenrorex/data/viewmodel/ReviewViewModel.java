package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;

import review.ReviewStore;

public class ReviewViewModel extends U_2 {

  public final ReviewStore reviewStore;

  public ReviewViewModel(ReviewStore preferences) {
    super();
    this.reviewStore = preferences;
  }


}
