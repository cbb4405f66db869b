/*
 * Groups several daily float cash reports into one mutable request body.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

data class FloatCashDailyReportBulkRequestEntity(
    var dailyReports: List<FloatCashDailyReportEntity>
)
