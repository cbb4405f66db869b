/*
 * Extras holder whose constructor copies every entry of an initial extras object into its own map,
 * so later puts here leave the source map unchanged; the int constructor ignores its argument and
 * starts out empty.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(int i) {
        this(CreationExtras.EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
