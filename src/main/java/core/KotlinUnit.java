/*
 * Stateless singleton whose toString gives kotlin.Unit.
 */
package core;

public final class KotlinUnit {
    public static final KotlinUnit INSTANCE = new KotlinUnit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
