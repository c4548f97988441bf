/*
 * Passes each call straight to the wrapped node info; addAction first unwraps a compat action to
 * its platform action.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform accessibility node info for the compat delegates. */
public final class AccessibilityNodeInfoWrapper {
  /**
   * Changes made through the wrapper land in this same node info that the platform passed in.
   */
  public final AccessibilityNodeInfo nodeInfo;

  public AccessibilityNodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
    this.nodeInfo = nodeInfo;
  }

  public void addAction(AccessibilityAction action) {
    nodeInfo.addAction(action.action);
  }

  public void setStateDescription(CharSequence stateDescription) {
    nodeInfo.setStateDescription(stateDescription);
  }

  public void setClassName(CharSequence className) {
    nodeInfo.setClassName(className);
  }

  public void setCheckable(boolean checkable) {
    nodeInfo.setCheckable(checkable);
  }

  public void setChecked(boolean checked) {
    nodeInfo.setChecked(checked);
  }
}
