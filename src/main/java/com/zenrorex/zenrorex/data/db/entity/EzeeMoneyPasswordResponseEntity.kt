/*
 * Carries a single message and a list of messages, both nullable, from a password response.
 */
package com.zenrorex.zenrorex.data.db.entity

data class EzeeMoneyPasswordResponseEntity(
    val message : String? =null,

    val messages : List<String>? = null,
)
