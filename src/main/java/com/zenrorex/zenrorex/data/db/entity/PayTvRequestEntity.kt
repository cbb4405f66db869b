/*
 * Holds a pay-TV payment request. Its mutable fields either serialize through Gson or are copied
 * into an Android Bundle by asBundle.
 */
package com.zenrorex.zenrorex.data.db.entity

import com.google.gson.annotations.SerializedName
import android.os.Bundle

data class PayTvRequestEntity(
    @field:SerializedName("recipient")
    var recipient: String? = null,
    @field:SerializedName("currency")
    var currency: String? = null,
    @field:SerializedName("productcode")
    var productCode: String? = null,
    @field:SerializedName("accountno")
    var accountNumber: String? = null,
    @field:SerializedName("category")
    var category: String? = null,

    @field:SerializedName("paymenttype")
    var paymentType: String? = null
) {
    /**
     * Builds a new Bundle on each read, keyed with the same names as the Gson fields, so both
     * forms match. A null field is put as a null entry.
     */
    val asBundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("recipient", recipient)
            bundle.putString("currency", currency)
            bundle.putString("paymenttype", paymentType)
            bundle.putString("productcode", productCode)
            bundle.putString("accountno", accountNumber)
            bundle.putString("category", category)
            return bundle
        }
}
