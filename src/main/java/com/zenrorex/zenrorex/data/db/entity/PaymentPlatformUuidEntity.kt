/*
 * Wraps just a uuid, which is mutable and null by default.
 */
package com.zenrorex.zenrorex.data.db.entity

data class PaymentPlatformUuidEntity(
    var uuid: String? = null
)
