/*
 * Gson reads the pay-TV meta object into this class: customer number, amount due, payment types,
 * subscriber status and the package list. Every field defaults to null, so a missing JSON key
 * leaves it null.
 */
package com.zenrorex.zenrorex.data.db.entity

import com.google.gson.annotations.SerializedName

data class PayTvMetaEntity(
    @field:SerializedName("customerno")
    val customerNumber: String? = null,
    @field:SerializedName("due_amount")
    val dueAmount: Double? = null,
    @field:SerializedName("payment_types")
    val paymentTypes: List<String>? = null,
    @field:SerializedName("subscriber_status")
    val subscriberStatus: String? = null,
    @field:SerializedName("package_list")
    val packageList: List<PayTvPackageListEntity>? = null
)
