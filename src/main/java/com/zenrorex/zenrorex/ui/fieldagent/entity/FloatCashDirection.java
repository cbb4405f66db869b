/*
 * Lists two direction values, IN and OUT, with IN first in ordinal order.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

public enum FloatCashDirection {
    IN,
    OUT
}
