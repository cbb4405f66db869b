/*
 * Carries an scCode with the old and new passwords for a password change, each nullable.
 */
package com.zenrorex.zenrorex.data.db.entity

data class EzeeMoneySetPasswordEntity(

    val scCode : String? =null,

    val oldPassword : String? =null,

    val newPassword : String? =null
)
