/*
 * Deprecated final subclass with no members, so it behaves exactly as its superclass.
 */
package app.compat;

@Deprecated
public final class LegacyTaskAlias extends X4.a_2 {
}
