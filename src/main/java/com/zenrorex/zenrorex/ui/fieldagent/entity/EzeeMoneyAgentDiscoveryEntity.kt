/*
 * Plain data holder for an agent's name, address, contact number, location, SIM numbers and two
 * flags; only scCode may be null.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

import com.zenrorex.zenrorex.data.db.entity.PointEntity
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity

data class EzeeMoneyAgentDiscoveryEntity(
    val agentName: String,
    val newToEzeeMoney: Boolean,
    val scCode: String?,
    val address: String,
    val location: PointEntity,
    val simNumbers: List<SimNumberEntity>,
    val hasAgencyBanking: Boolean,
    val contactNumber: String
)
