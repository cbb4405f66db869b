/*
 * Plain mutable holder for a status header, an Integer code and a response body.
 */
package app.metrics;

public final class ResultHolder {
  public RequestHeader status;
  public Integer code;
  public ResponseBody payload;
}
