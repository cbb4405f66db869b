/*
 * Holds the TransactionTabFragment that the adapter hands to every row holder as its click event.
 */
package com.zenrorex.zenrorex.ui.transaction;

public final class ItemClickEvent extends TransactionListAdapter.ItemEvent {
    public final TransactionTabFragment fragment;

    public ItemClickEvent(TransactionTabFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
