/*
 * Pairs a Fragment with its tab index, both fixed when the item is constructed.
 */
package com.zenrorex.zenrorex.data.db.entity;

import androidx.fragment.app.Fragment;

public class TabFragmentItem {
    private final Fragment fragment;
    private final int index;

    public TabFragmentItem(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getIndex() {
        return this.index;
    }
}
