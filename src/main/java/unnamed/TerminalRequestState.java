/*
 * Adds nothing to RequestState except the type, which marks the state as terminal.
 */
package unnamed;

/**
 * A request state after which the request makes no further progress.
 */
public class TerminalRequestState extends RequestState {
  public TerminalRequestState(String name) {
    super(name);
  }
}
