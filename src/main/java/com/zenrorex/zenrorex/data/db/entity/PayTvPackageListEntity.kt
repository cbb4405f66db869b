package com.zenrorex.zenrorex.data.db.entity

import N6.b_2

data class PayTvPackageListEntity(
    @field:b_2("productcode")
    val productCode: String? = null,
    @field:b_2("currency")
    val currency: String? = null,
    @field:b_2("price")
    val price: Double? = null,
    @field:b_2("productdesc")
    val productDescription: String? = null
)
