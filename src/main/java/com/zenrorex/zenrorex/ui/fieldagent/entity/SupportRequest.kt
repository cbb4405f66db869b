/*
 * Pairs a feature string with required extra details for a support request.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

data class SupportRequest(
    val feature: String,
    val extraInfo: SupportRequestExtraInfo,
)
