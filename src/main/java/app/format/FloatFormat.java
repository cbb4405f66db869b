/*
 * Formats a float through toText, which defaults to String.valueOf and which subclasses replace.
 */
package app.format;

public abstract class FloatFormat {
  public String format(float value) {
    return this.toText(value);
  }

  public String toText(float value) {
    return String.valueOf(value);
  }
}
