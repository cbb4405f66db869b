package delegates;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Read-only property delegate for a fragment's view binding. The first getValue after the fragment's view exists
 * binds that view with the given bind function (for example FragmentXBinding::bind); the binding is kept until the
 * view is destroyed, so every later read in the same view lifetime returns the same object. Kotlin callers use it
 * with {@code by}, Java callers call getValue(fragment, property) themselves.
 */
public final class FragmentViewBindingDelegate<T> {
    public final Fragment fragment;
    public final Function1<View, T> viewBindingFactory;
    public T binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<View, T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, new Observer<LifecycleOwner>() {
                    @Override
                    public void onChanged(LifecycleOwner viewLifecycleOwner) {
                        if (viewLifecycleOwner == null) {
                            return;
                        }
                        viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                binding = null;
                            }
                        });
                    }
                });
            }
        });
    }

    public final T getValue(Fragment thisRef, KProperty<?> property) {
        T current = binding;
        if (current != null) {
            return current;
        }
        if (!fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        T created = viewBindingFactory.invoke(thisRef.requireView());
        binding = created;
        return created;
    }
}
