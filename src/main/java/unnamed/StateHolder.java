/*
 * An immutable wrapper whose state is final and fixed by the constructor.
 */
package unnamed;

/** Holds the connection state a call reported. */
public final class StateHolder {
  public final ConnectionState state;

  public StateHolder(ConnectionState state) {
    this.state = state;
  }
}
