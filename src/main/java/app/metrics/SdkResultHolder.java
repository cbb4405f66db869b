/*
 * Plain mutable holder for status info, a Boolean flag and an SdkMessage payload.
 */
package app.metrics;

public final class SdkResultHolder {
  public ExtraInfo status;
  public Boolean flag;
  public SdkMessage payload;
}
