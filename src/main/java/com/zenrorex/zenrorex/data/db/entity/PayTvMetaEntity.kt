package com.zenrorex.zenrorex.data.db.entity

import N6.b_2

data class PayTvMetaEntity(
    @field:b_2("customerno")
    val customerNumber: String? = null,
    @field:b_2("due_amount")
    val dueAmount: Double? = null,
    @field:b_2("payment_types")
    val paymentTypes: List<String>? = null,
    @field:b_2("subscriber_status")
    val subscriberStatus: String? = null,
    @field:b_2("package_list")
    val packageList: List<PayTvPackageListEntity>? = null
)
