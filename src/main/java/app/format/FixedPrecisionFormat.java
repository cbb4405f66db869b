/*
 * Formats floats with digit grouping and a fixed number of decimal places. The precision is chosen
 * at construction, and the DecimalFormat pattern is built only once.
 */
package app.format;

import java.text.DecimalFormat;

public final class FixedPrecisionFormat extends FloatFormat {
  public final int precision;
  public final DecimalFormat format;

  public FixedPrecisionFormat(int precision) {
    this.precision = precision;
    StringBuffer pattern = new StringBuffer();

    // For precision 2 the loop adds ".00", giving "###,###,###,##0.00". Zero or negative precision
    // adds nothing, so values print as whole numbers.
    for(int i = 0; i < precision; ++i) {
      if (i == 0) {
        pattern.append(".");
      }

      pattern.append("0");
    }

    this.format = new DecimalFormat("###,###,###,##0" + pattern.toString());
  }

  @Override
  public final String toText(float value) {
    return this.format.format((double)value);
  }
}
