/*
 * Groups SIM accounts and an agent under one phone number.
 */
package com.zenrorex.zenrorex.data.db.entity

data class SimAccountEntity(
    var phoneNumber: String? = null,
    var accounts: List<SimNumberEntity>? = null,
    var agent: AgentEntity? = null
) {
    /**
     * Shows only the phone number, or empty text when it is null.
     */
    override fun toString() = phoneNumber.orEmpty()
}
