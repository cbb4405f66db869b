/*
 * Formats floats with digit grouping and a decimal count that can change after construction,
 * because setPrecision replaces the DecimalFormat.
 */
package app.format;

import java.text.DecimalFormat;

public final class AdjustableFormat extends FloatFormat {
  public DecimalFormat format;

  public AdjustableFormat(int precision) {
    this.setPrecision(precision);
  }

  @Override
  public final String toText(float value) {
    return this.format.format((double)value);
  }

  /**
   * Precision 3, for example, builds "###,###,###,##0.000". The constructor calls this method, so
   * format is set before toText first runs.
   */
  public final void setPrecision(int precision) {
    StringBuffer pattern = new StringBuffer();

    for(int i = 0; i < precision; ++i) {
      if (i == 0) {
        pattern.append(".");
      }

      pattern.append("0");
    }

    this.format = new DecimalFormat("###,###,###,##0" + pattern.toString());
  }
}
