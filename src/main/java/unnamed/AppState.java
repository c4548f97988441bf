/*
 * Two-valued lifecycle flag; by declaration order FOREGROUND has ordinal 0 and BACKGROUND ordinal
 * 1.
 */
package unnamed;

/** Whether the app is in the foreground or the background. */
public enum AppState {
  FOREGROUND,
  BACKGROUND
}
