package com.zenrorex.zenrorex.data.db.entity

import N6.b_2
import android.os.Bundle

data class PayTvRequestEntity(
    @field:b_2("recipient")
    var recipient: String? = null,
    @field:b_2("currency")
    var currency: String? = null,
    @field:b_2("productcode")
    var productCode: String? = null,
    @field:b_2("accountno")
    var accountNumber: String? = null,
    @field:b_2("category")
    var category: String? = null,

    @field:b_2("paymenttype")
    var paymentType: String? = null
) {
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
