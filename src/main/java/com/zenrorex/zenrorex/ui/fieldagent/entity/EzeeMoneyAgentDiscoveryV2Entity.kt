/*
 * Immutable record of one discovered agent: identity details, ID photo URLs, SIM numbers and last
 * location.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

import com.zenrorex.zenrorex.data.db.entity.PointEntity
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity

/**
 * Only uuid and the back photo URL accept null; all other fields are required.
 */
data class EzeeMoneyAgentDiscoveryV2Entity(
    val uuid: String?,
    val agentName: String,
    val gender: String,
    val nationalId: String,
    val emailAddress: String,
    val address: String,
    val location: String,
    val tradingName: String,
    val nationalIdFrontPhotoUrl: String,
    val nationalIdBackPhotoUrl: String?,
    val simNumbers: List<SimNumberEntity>,
    val lastLocation: PointEntity
)
