/*
 * A fixed set of three status constants, with ordinals 0 for SUCCESS through 2 for PENDING.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

public enum Status {
    SUCCESS,
    FAILED,
    PENDING
}
