/*
 * Final subclass of c0_2 that declares no members of its own.
 */
package b4;

public final class s_2 extends c0_2 {
}
