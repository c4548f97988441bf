/*
 * An immutable pair of an integer code and a detail object.
 */
package unnamed;

/** The kind of result requested (a result code) and its optional detail. */
public final class ResultRequest {
  public final int code;
  public final Object detail;

  public ResultRequest(int code, Object detail) {
    this.code = code;
    this.detail = detail;
  }
}
