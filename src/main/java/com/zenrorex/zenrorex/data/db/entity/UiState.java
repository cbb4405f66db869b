/*
 * Lists four loading states for the UI, and getEntries exposes them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.zenrorex.zenrorex.data.db.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiState {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY
    ;

    public static EnumEntries<UiState> getEntries() {
        return entries;
    }

    private static final EnumEntries<UiState> entries = EnumEntriesKt.enumEntries(values());
}
