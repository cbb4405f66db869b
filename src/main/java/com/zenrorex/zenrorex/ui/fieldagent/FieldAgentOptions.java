/*
 * Two fixed, static lists of display strings, one of agent types and one of regions, built once
 * when the class loads and shared by every caller.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FieldAgentOptions {
    /**
     * Nine entries in a read-only list; a caller that maps a selected position back to a string
     * depends on this order.
     */
    public static final List<String> agentTypes = CollectionsKt.listOf(new String[]{"Orange Money aggregator parent", "Orange Money branded kiosk", "One stop shop - owned", "One stop shop - single franchise", "One stop shop - multi-franchise", "Table top", "Three-wheeler", "Direct sales", "Other"});
    /**
     * Thirty-five region names: four Freetown Urban, eight Freetown Rural, seven East, five North,
     * four Northwest and seven South.
     */
    public static final List<String> regions = CollectionsKt.listOf(new String[]{"Freetown Urban 01", "Freetown Urban 02", "Freetown Urban 03", "Freetown Urban 04", "Freetown Rural 01", "Freetown Rural 02", "Freetown Rural 03", "Freetown Rural 04", "Freetown Rural 05", "Freetown Rural 06", "Freetown Rural 07", "Freetown Rural 08", "East 01", "East 02", "East 03", "East 04", "East 05", "East 06", "East 07", "North 01", "North 02", "North 03", "North 04", "North 05", "Northwest 01", "Northwest 02", "Northwest 03", "Northwest 04", "South 01", "South 02", "South 03", "South 04", "South 05", "South 06", "South 07"});
}
