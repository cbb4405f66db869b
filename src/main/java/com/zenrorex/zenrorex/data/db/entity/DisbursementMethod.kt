/*
 * Identifies a disbursement method by a required uuid and an optional label.
 */
package com.zenrorex.zenrorex.data.db.entity

data class DisbursementMethod(
    val uuid:String,
    val label: String?
)
