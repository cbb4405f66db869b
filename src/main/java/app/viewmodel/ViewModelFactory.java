/*
 * Finds the Initializer whose class reference matches the requested class and returns the view
 * model built from the creation extras. It throws IllegalArgumentException when nothing matches.
 * The Class-only entry point always throws, and the class-reference entry point delegates to
 * C1.e_2.b.
 */
package app.viewmodel;

import L9.A_2;
import L9.e_2;
import L9.m_2;

import Z1.U_2;
import Z1.Y_2;

import java.util.Arrays;

public final class ViewModelFactory implements Y_2 {
    public final Initializer<?>[] initializers;

    public ViewModelFactory(Initializer<?>... initializers) {
        m_2.f("initializers", initializers);
        this.initializers = initializers;
    }

    @Override
    public final U_2 a(Class cls) {
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final U_2 b(Class cls, MutableCreationExtras mutableCreationExtras) {
        e_2 kClassRef = A_2.a(cls);
        Initializer<?>[] initializers = this.initializers;
        // The search runs over a copy of the array, and the first matching initializer wins, so
        // any later duplicates are never reached.
        Initializer[] copy = Arrays.copyOf(initializers, initializers.length);
        m_2.f("initializers", copy);
        int length = copy.length;
        int i = 0;
        U_2 viewModel;
        Initializer initializer;
        while (true) {
            viewModel = null;
            if (i >= length) {
                initializer = null;
                break;
            }
            initializer = copy[i];
            if (initializer.viewModelClass.equals(kClassRef)) {
                break;
            }
            i++;
        }
        if (initializer != null) {
            viewModel = (U_2) androidx.navigation.fragment.b_2.p.j(mutableCreationExtras);
        }
        // The result is null both when no initializer matched, which includes an empty array, and
        // when the extras produce nothing; in either case the error message names the class
        // through c().
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + kClassRef.c());
        }
        return viewModel;
    }

    @Override
    public final U_2 c(e_2 kClassRef, MutableCreationExtras mutableCreationExtras) {
        return C1.e_2.b(this, kClassRef, mutableCreationExtras);
    }
}
