/*
 * Carries an optional scCode for a password reset request.
 */
package com.zenrorex.zenrorex.data.db.entity

data class EzeeMoneyResetPasswordEntity(
    val scCode : String? = null
)
