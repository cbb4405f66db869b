/*
 * ImmutableSet that adds two methods, each taking a G0_2.c_2 option and returning an e0.b_2.
 */
package app.collect.immutable;

import Y.G0_2;

import java.util.Collection;

public interface ImmutableCollection<E> extends ImmutableSet<E>, Collection<E>, M9.a_2 {
    e0.b_2 withValues(G0_2.c_2 option);
    e0.b_2 withOptions(G0_2.c_2 option);
}
