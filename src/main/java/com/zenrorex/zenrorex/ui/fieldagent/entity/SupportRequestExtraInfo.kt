/*
 * Optional record id and description for a support request; both default to null.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

data class SupportRequestExtraInfo(
    val recordId: String? = null,
    val description:String? =null,
)
