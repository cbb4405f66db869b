// The partner pay-bill transaction category of the transaction detail (its category list is "paybill-tugende").
package com.zenrorex.zenrorex.ui.transaction.categories;

public final class PartnerPaybillCategory {
    public PartnerPaybillCategory() {
    }
}
