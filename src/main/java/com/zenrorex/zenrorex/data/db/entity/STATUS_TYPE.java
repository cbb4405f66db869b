/*
 * Lists the request statuses, each paired with the display string that getValue returns. FAILED
 * and PROCESSING carry lower-case strings, while the others are capitalised. The Kotlin entries
 * list is built once from values().
 */
package com.zenrorex.zenrorex.data.db.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum STATUS_TYPE {

    APPROVED("Approved"), DISBURSED("Disbursed"), PENDING("Pending"), REJECTED("Rejected"), CANCELLED("Cancelled"), FAILED("failed"), PROCESSING("processing");


    private final String value;
    private static final EnumEntries<STATUS_TYPE> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<STATUS_TYPE> getEntries() {
        return entries;
    }

    private STATUS_TYPE(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
