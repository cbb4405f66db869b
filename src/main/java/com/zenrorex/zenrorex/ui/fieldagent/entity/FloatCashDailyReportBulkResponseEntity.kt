/*
 * Wraps a list of daily reports under one mutable data field.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

data class FloatCashDailyReportBulkResponseEntity(
    var data: List<FloatCashDailyReportEntity>
)
