/*
 * Extras holder whose constructor copies every entry of an initial extras object into its own map,
 * so later puts here leave the source map unchanged; the int constructor ignores its argument and
 * starts out empty.
 */
package app.viewmodel;

import L9.m_2;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(int i) {
        this(CreationExtras.EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        m_2.f("initialExtras", creationExtras);
        this.map.putAll(creationExtras.map);
    }
}
