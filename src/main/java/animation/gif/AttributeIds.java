/*
 * Holds a constant array of two integer attribute ids.
 */
package animation.gif;

public final class AttributeIds {

    public static final int[] ids = {2130969186, 2130969394};
}
