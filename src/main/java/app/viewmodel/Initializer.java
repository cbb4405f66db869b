/*
 * Holds the class reference that ViewModelFactory compares, using equals, against the requested
 * class.
 */
package app.viewmodel;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModel;

public final class Initializer<T extends ViewModel> {
    public final KClass viewModelClass;

    public Initializer(KClass viewModelClass) {
        this.viewModelClass = viewModelClass;
    }
}
