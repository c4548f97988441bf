/*
 * Pairs a platform accessibility action with an id, an optional callback and a class. EXPAND and
 * COLLAPSE wrap the platform constants with no callback, so AccessibilityDelegate hands them to
 * the wrapped delegate.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility action of a view: its platform action, id, and the callback that performs it. */
public final class AccessibilityAction {
  /**
   * actionId is stored apart from the action, but getId reads the wrapped platform action's own
   * id.
   */
  public static final AccessibilityAction EXPAND =
      new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND, 262144, null, null, null);
  public static final AccessibilityAction COLLAPSE =
      new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE, 524288, null, null, null);

  public final AccessibilityNodeInfo.AccessibilityAction action;
  public final int actionId;
  public final ActionCallback callback;
  public final Class actionClass;

  /** A null action builds the platform action from the id and label. */
  public AccessibilityAction(
      Object action, int actionId, CharSequence label, ActionCallback callback, Class actionClass) {
    this.actionId = actionId;
    this.action = action != null
        ? (AccessibilityNodeInfo.AccessibilityAction) action
        : new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
    this.callback = callback;
    this.actionClass = actionClass;
  }

  /**
   * Reads the platform action's id rather than actionId; AccessibilityDelegate matches performed
   * actions by this value.
   */
  public int getId() {
    return action.getId();
  }
}
