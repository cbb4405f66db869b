/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package core;

public final class Unreachable extends RuntimeException {
}
