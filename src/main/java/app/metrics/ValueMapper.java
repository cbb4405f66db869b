/*
 * Turns one value into another through a single-method interface.
 */
package app.metrics;

public interface ValueMapper {
  Object map(Object value);
}
