/*
 * Receives pushed values; FormValidator sends each validator's error message here, or null.
 */
package form.validation;

public interface ValueSource<M> {

    void report(M obj);
}
