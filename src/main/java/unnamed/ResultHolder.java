package unnamed;

/** A value handed from a callback back to the code that made the holder. */
public final class ResultHolder {
  public Object value;

  /** Starts with the given value. */
  public ResultHolder(int initial) {
    this.value = initial;
  }
}
