/*
 * Single-value enum: LIGHT is the only theme a node can name.
 */
package unnamed;

/** Theme of a node's screen. */
public enum NodeTheme {
  LIGHT
}
