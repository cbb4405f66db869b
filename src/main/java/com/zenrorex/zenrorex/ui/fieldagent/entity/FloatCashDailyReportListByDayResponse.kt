/*
 * Holds a non-null list of day-grouped float-cash daily report groups.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

data class FloatCashDailyReportListByDayResponse(
    var data: List<FloatCashDailyReportListByDay>
)
