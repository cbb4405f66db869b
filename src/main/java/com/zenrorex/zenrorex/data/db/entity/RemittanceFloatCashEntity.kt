/*
 * Collects the details of one float cash request in mutable fields that start null or empty, so
 * callers can fill them in one at a time.
 */
package com.zenrorex.zenrorex.data.db.entity

data class RemittanceFloatCashEntity(
    var requestType: String? = null,
    var locationText: String? = null,
    var locationAccuracy: String? = null,
    var location: PointEntity? = null,
    var comments: MutableList<String> = mutableListOf(),
    var platform: PaymentPlatformEntity? = null,
    var extraInfo: Map<String, Any> = hashMapOf(),
    var attachments: MutableList<AttachmentEntity> = mutableListOf(),
    var agent: AgentEntity? = null,
    var phoneNumber: String? = null
)
