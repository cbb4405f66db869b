/*
 * Mutable daily record of opening and closing balances, tied to a SIM number uuid, a day and a
 * currency.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

import java.util.Date

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class FloatCashDailyReportEntity(
    var uuid: String? = null,
    var simNumberUuid: String? = null,
    var day: String? = null,
    var currency: String? = null,
    var openingBalance: Double? = null,
    var closingBalance: Double? = null,
    var createdAt: Date? = null,
    var deletedBy: String? = null,
    var deletedAt: Date? = null,
    var exchangeRate: Double? = null,
)
