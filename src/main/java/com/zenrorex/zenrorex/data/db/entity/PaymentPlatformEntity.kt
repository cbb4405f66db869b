/*
 * Holds a payment platform's uuid, category, label and method, all mutable and nullable.
 */
package com.zenrorex.zenrorex.data.db.entity

data class PaymentPlatformEntity(
    var uuid: String? = null,
    var category: String? = null,
    var label: String? = null,
    var method: String? = null
)
