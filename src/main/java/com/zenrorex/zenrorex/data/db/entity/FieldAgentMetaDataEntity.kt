/*
 * Records whether a field agent is direct, alongside its required MasterAgentEntity.
 */
package com.zenrorex.zenrorex.data.db.entity

data class FieldAgentMetaDataEntity(
    val isDirect: Boolean,

    val masterAgent: MasterAgentEntity
)
