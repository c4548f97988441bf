/*
 * Pairs a flag source with an integer kind that says what to do with that flag.
 */
package unnamed;

/** A request to a flag store: the flag, and what to do with it (3 = read its value). */
public final class RequestInfo {
  public final FlagSource flagSource;
  public final int kind;

  public RequestInfo(FlagSource flagSource, int kind) {
    this.flagSource = flagSource;
    this.kind = kind;
  }
}
