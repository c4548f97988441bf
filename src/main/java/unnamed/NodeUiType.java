/*
 * Two-value enum: INVISIBLE and INPUT are the only UI kinds a NodeUi can declare.
 */
package unnamed;

/** Kind of UI a node shows: none, or a screen taking the user's input. */
public enum NodeUiType {
  INVISIBLE,
  INPUT
}
