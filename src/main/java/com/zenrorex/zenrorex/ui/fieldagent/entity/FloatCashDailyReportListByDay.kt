/*
 * Groups daily float-cash report entities under a day string and a SimNumberEntity account; all
 * fields default to null.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity

data class FloatCashDailyReportListByDay(
    var day: String? = null,
    var account: SimNumberEntity? = null,
    var reports:List<FloatCashDailyReportEntity>?=null
)
