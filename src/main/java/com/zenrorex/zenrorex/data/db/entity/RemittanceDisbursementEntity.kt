/*
 * Holds one disbursement request: the preferred payout method, an optional reimbursement method, a
 * location with its accuracy, a status and an optional id.
 */
package com.zenrorex.zenrorex.data.db.entity

data class RemittanceDisbursementEntity(
    val preferredDisbursementMethod: DisbursementMethod,
    val preferredReimbursementMethod: DisbursementMethod? = null,
    val location: PointEntity,
    val locationAccuracy: Float,
    val status: String,
    val disbursementId: String? = null
)
