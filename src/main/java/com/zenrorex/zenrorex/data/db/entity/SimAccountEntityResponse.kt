/*
 * Wraps a list of SIM accounts in a data field that stays null unless set.
 */
package com.zenrorex.zenrorex.data.db.entity

data class SimAccountEntityResponse(
    var data: List<SimAccountEntity>? = null
)
