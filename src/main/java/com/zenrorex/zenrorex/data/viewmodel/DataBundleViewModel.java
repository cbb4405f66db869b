/*
 * An empty view model with no state or behaviour of its own.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DataBundleViewModel extends ViewModel {
}
