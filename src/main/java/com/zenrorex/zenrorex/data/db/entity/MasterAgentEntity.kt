/*
 * Holds an agent's uuid and name, and either may be null.
 */
package com.zenrorex.zenrorex.data.db.entity

data class MasterAgentEntity(
    val uuid: String?,
    val agentName: String?
)
