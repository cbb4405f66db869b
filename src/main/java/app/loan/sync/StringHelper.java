/*
 * Gathers static helpers that forward to the drawing scope with fixed arguments filled in, where
 * bits of each defaults mask choose which arguments fall back. It also holds a view-model extras
 * lookup and a string concat. As an instance it is an identity FloatMapper and an empty com.google.android.gms.tasks.OnCompleteListener
 * completion callback.
 * The drawing helpers stand in StringHelperComposePart, out of the build (see there why).
 */
package app.loan.sync;

/**
 * Drawing helpers take a {@code defaults} bit mask; a set bit replaces the matching argument with its default value.
 */
public final class StringHelper implements FloatMapper, com.google.android.gms.tasks.OnCompleteListener {

    /**
     * The result is always the owner's default extras; store and factory only go to the two
     * kotlin.jvm.internal.Intrinsics.f calls.
     */
    public static androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras(androidx.fragment.app.FragmentActivity owner, androidx.lifecycle.ViewModelStore store, String storeName, androidx.lifecycle.ViewModelProvider.Factory factory, String factoryName) {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, storeName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, factoryName);
        return defaultViewModelCreationExtras;
    }

    /** Same as defaultCreationExtras: the name the field-agent screens call it by. */
    public static androidx.lifecycle.viewmodel.CreationExtras creationExtras(androidx.fragment.app.FragmentActivity owner, androidx.lifecycle.ViewModelStore store, String storeName, androidx.lifecycle.ViewModelProvider.Factory factory, String factoryName) {
        return defaultCreationExtras(owner, store, storeName, factory, factoryName);
    }

    public static String concat(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    @Override
    public float scale(float value) {
        return value;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {}
}
