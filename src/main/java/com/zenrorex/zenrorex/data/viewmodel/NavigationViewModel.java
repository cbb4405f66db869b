package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Which part of the agent home is shown; the bottom navigation (MultiActionHandler) updates it and MainActivity
 * (NavigationObserver kind 0) shows the matching fragment or the More sheet.
 */
public final class NavigationViewModel extends ViewModel {

    /** Declaration order is the ordinal NavigationObserver switches on. */
    public enum Destination {
        home,
        more_bottom_sheet,
        history,
        reports,
        notifications,
        transactions
    }

    public static final class DestinationLiveData extends MutableLiveData<Destination> {
        public DestinationLiveData(Destination initial) {
            super(initial);
        }

        /** Shows the destination (again, when it is the current one: the More sheet opens on every tap). */
        public final void update(Destination destination) {
            setValue(destination);
        }
    }

    public final DestinationLiveData currentDestination = new DestinationLiveData(Destination.home);
}
