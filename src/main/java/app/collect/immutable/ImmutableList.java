/*
 * List contract whose editing operations are each declared to return an ImmutableList, so callers
 * take the returned list as the outcome; it also offers asMultimap and copyWith, which takes a
 * b_2$a operation.
 */
package app.collect.immutable;

import c0.b_2$a;

import java.util.Collection;
import java.util.List;

public interface ImmutableList<E> extends List, Collection, M9.a_2  {
    c0.e_2 asMultimap();
    ImmutableList copyWith(b_2$a operation);
    ImmutableList<E> removing(E e);
    ImmutableList<E> removingAll(Collection<? extends E> collection);
    ImmutableList<E> setting(int index, E value);
    ImmutableList<E> removeAt(int index);
    ImmutableList<E> adding(E e);
    ImmutableList<E> adding(int index, E value);
    ImmutableList<E> addingAll(Collection<? extends E> items);
}
