/*
 * Pairs a list of customers with a separate total. total is not computed from data, so the two can
 * differ, and both setters chain.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.List;

public class AfrimoneyCustomerListResponse {

  private List<AfrimoneyCustomerEntity> data;
  private int total;

  public List<AfrimoneyCustomerEntity> getData() {
    return data;
  }

  public int getTotal() {
    return total;
  }

  public AfrimoneyCustomerListResponse setData(List<AfrimoneyCustomerEntity> data) {
    this.data = data;
    return this;
  }

  public AfrimoneyCustomerListResponse setTotal(int total) {
    this.total = total;
    return this;
  }
}
