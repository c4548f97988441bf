/*
 * Reads the custom actions from the host view's tag on every call, so actions added to the tag
 * later take effect at the next call. Node info starts from the wrapped delegate and then gains
 * each custom action. A performed action goes to the first custom action with that id and a
 * callback, and otherwise to the wrapped delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.setupwizard.searchselector.R;

import java.util.Collections;
import java.util.List;

/**
 * Compat accessibility delegate of a view. By default it keeps the behaviour of the platform
 * delegate it wraps and adds the view's custom actions (the list AccessibilityUtils keeps in the
 * view's tag_accessibility_actions tag), running an
 * action's callback when that action is performed. Views reach it through its bridge.
 */
public class AccessibilityDelegate {
  /**
   * One shared platform delegate backs every instance built with no argument.
   */
  private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

  private final View.AccessibilityDelegate original;
  public final View.AccessibilityDelegate bridge;

  public AccessibilityDelegate() {
    this(DEFAULT_DELEGATE);
  }

  public AccessibilityDelegate(View.AccessibilityDelegate original) {
    this.original = original;
    this.bridge = new AccessibilityDelegateBridge(this);
  }

  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
    original.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    for (Object action : actionsOf(host)) {
      info.addAction((AccessibilityAction) action);
    }
  }

  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    for (Object item : actionsOf(host)) {
      AccessibilityAction custom = (AccessibilityAction) item;
      // Actions without a callback, such as EXPAND and COLLAPSE, are passed over, so the wrapped
      // delegate handles them.
      if (custom.getId() == action && custom.callback != null) {
        return custom.callback.perform(host, args);
      }
    }
    return original.performAccessibilityAction(host, action, args);
  }

  private static List actionsOf(View host) {
    List actions = (List) host.getTag(R.id.tag_accessibility_actions);
    // A view with no tag has no custom actions.
    return actions != null ? actions : Collections.emptyList();
  }
}
