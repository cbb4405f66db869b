/*
 * Data holder for a single status string, with data class equality and copy.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

data class AcknowledgeSupportRequest(
    val status: String
)
