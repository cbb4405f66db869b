/*
 * Stores a nullable rate between base and target currencies, with effective, creation and update
 * dates; rate defaults to 0.0, the rest to null.
 */
package com.zenrorex.zenrorex.data.db.entity

import java.util.Date

data class ExchangeRateEntity(

    var uuid: String? = null,

    var baseCurrency: String? = null,

    var targetCurrency: String? = null,

    var rate: Double? = 0.0,

    var effectiveDate: Date? = null,

    var createdAt: Date? = null,

    var updatedAt: Date? = null
)
