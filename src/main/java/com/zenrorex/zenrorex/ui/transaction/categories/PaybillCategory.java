// The pay-bill transaction category of the transaction detail (its category list is "paybill").
package com.zenrorex.zenrorex.ui.transaction.categories;

public final class PaybillCategory {
    public PaybillCategory() {
    }
}
