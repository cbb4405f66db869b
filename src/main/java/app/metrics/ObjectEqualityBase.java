/*
 * Declares final equals and hashCode overrides for a class that has no fields.
 */
package app.metrics;

public final class ObjectEqualityBase {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
