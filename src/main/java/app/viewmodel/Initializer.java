/*
 * Holds the class reference that ViewModelFactory compares, using equals, against the requested
 * class.
 */
package app.viewmodel;

import L9.e_2;

import Z1.U_2;

public final class Initializer<T extends U_2> {
    public final e_2 viewModelClass;

    public Initializer(e_2 viewModelClass) {
        this.viewModelClass = viewModelClass;
    }
}
