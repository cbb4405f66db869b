/*
 * Combines Set and Collection with M9.a_2 and declares no members of its own.
 */
package app.collect.immutable;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet<E> extends Set<E>, Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
