/*
 * Declares no members of its own; everything comes from its superclass.
 */
package app.di;

public class AppBaseComponent extends g2.b_2 {
}
