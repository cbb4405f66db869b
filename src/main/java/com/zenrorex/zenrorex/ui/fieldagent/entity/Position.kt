/*
 * Pairs an integer id with a name as an immutable data-class value.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity

data class Position(val id: Int, val name: String)
