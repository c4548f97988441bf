/*
 * Two constants, CUSTOM_ENABLED first, so its ordinal is 0 and CUSTOM_DISABLED's is 1.
 */
package unnamed;

/** Whether the host may customise a node's screen. */
public enum UiCustomization {
  CUSTOM_ENABLED,
  CUSTOM_DISABLED
}
