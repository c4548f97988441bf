/*
 * A single method: the implementer hands out its ViewState on request.
 */
package unnamed;

/** A view that brings its own coordinator-layout behaviour. */
public interface Host {
  ViewState getViewState();
}
