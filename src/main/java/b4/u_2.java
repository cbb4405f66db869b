/*
 * Subclass of a4.f_2 with no members, left non-final so it can be extended.
 */
package b4;

public class u_2 extends a4.f_2 {
}
