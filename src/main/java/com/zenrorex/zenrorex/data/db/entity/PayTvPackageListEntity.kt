/*
 * Holds one entry of the meta package_list. The keys productcode and productdesc map to the longer
 * Kotlin names, and price parses as Double.
 */
package com.zenrorex.zenrorex.data.db.entity

import com.google.gson.annotations.SerializedName

data class PayTvPackageListEntity(
    @field:SerializedName("productcode")
    val productCode: String? = null,
    @field:SerializedName("currency")
    val currency: String? = null,
    @field:SerializedName("price")
    val price: Double? = null,
    @field:SerializedName("productdesc")
    val productDescription: String? = null
)
