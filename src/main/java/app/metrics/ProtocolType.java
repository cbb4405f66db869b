/*
 * Enumerates protocol types, each carrying a fixed integer value that getValue returns.
 */
package app.metrics;

public enum ProtocolType implements IntValued {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);

  private ProtocolType(int number) {
    this.value = number;
  }

  @Override
  public final int getValue() {
    return value;
  }

  public final int value;
}
