/*
 * Wraps each node info in an AccessibilityNodeInfoWrapper and passes it to the compat delegate.
 * Action calls go to the compat delegate too, and its answer is returned unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** The platform delegate installed on a view; it hands its calls to the compat delegate. */
public final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
  public final AccessibilityDelegate delegateCompat;

  public AccessibilityDelegateBridge(AccessibilityDelegate delegateCompat) {
    this.delegateCompat = delegateCompat;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    // A new wrapper is made for each call; it only holds the platform node info.
    delegateCompat.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoWrapper(info));
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    return delegateCompat.performAccessibilityAction(host, action, args);
  }
}
