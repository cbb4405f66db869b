/*
 * Supplies a field's current value; FormValidator reads it on each validation.
 */
package form.validation;

public interface ValueSource2<V> {

    V getValue();
}
