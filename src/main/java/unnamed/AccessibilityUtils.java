/*
 * Static helpers that give a View compatibility-style accessibility behavior. They install a
 * bridging delegate, keep a per-view list of custom accessibility actions stored as a view tag,
 * announce state changes to accessibility services, track tooltip visibility through one shared
 * attach-state listener, and pass window insets through a view. Adding or removing an action
 * follows one path: install a delegate if none exists, edit the tagged list, then call
 * notifyAccessibilityStateChanged. A weak map also keeps one animator holder per view.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class AccessibilityUtils {
    public static final int[] sResourceIds = new int[]{2131361804, 2131361805, 2131361816, 2131361827, 2131361830, 2131361831, 2131361832, 2131361833, 2131361834, 2131361835, 2131361806, 2131361807, 2131361808, 2131361809, 2131361810, 2131361811, 2131361812, 2131361813, 2131361814, 2131361815, 2131361817, 2131361818, 2131361819, 2131361820, 2131361821, 2131361822, 2131361823, 2131361824, 2131361825, 2131361826, 2131361828, 2131361829};
    /**
     * One listener instance serves every view that has a tooltip. Its visibilityMap is keyed by
     * view, so entries must be removed when a tooltip is cleared.
     */
    private static final AttachStateListener sAttachListener = new AttachStateListener();
    /**
     * Created lazily on first use. Weak keys let a view be garbage-collected while it is still
     * mapped.
     */
    private static WeakHashMap sViewHolders;

    /**
     * When the installed platform delegate is a bridge, this unwraps the compat delegate it holds.
     * Any other platform delegate is wrapped anew on each call, so two calls return different
     * objects. A view with no delegate gives null.
     */
    public static AccessibilityDelegate getAccessibilityDelegateCompat(View v) {
        View.AccessibilityDelegate delegate = PlatformBridge.getAccessibilityDelegate(v);
        if (delegate == null) {
            return null;
        }
        if (delegate instanceof AccessibilityDelegateBridge) {
            AccessibilityDelegateBridge bridge = (AccessibilityDelegateBridge) delegate;
            AccessibilityDelegate delegate2 = bridge.delegateCompat;
            return delegate2;
        }
        AccessibilityDelegate delegate3 = new AccessibilityDelegate(delegate);
        return delegate3;
    }

    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsets unwrapped = insets.toWindowInsets();
        if (unwrapped != null) {
            WindowInsets applied = v.onApplyWindowInsets(unwrapped);
            // When the view hands back insets equal to those it was given, the original wrapper is
            // returned as is instead of a new one.
            boolean equals = applied.equals(unwrapped);
            if (!equals) {
                WindowInsetsCompat result = WindowInsetsCompat.toWindowInsetsCompat(applied, v);
                return result;
            }
        }
        return insets;
    }

    public static List getActionList(View view) {
        // The list lives on the view itself under a fixed tag key and is created on first use, so
        // every add and remove for that view edits the same list.
        ArrayList actions = (ArrayList) view.getTag(2131362264);
        if (actions == null) {
            actions = new ArrayList();
            view.setTag(2131362264, actions);
        }
        return actions;
    }

    public static void addAccessibilityAction(View v, AccessibilityAction action) {
        AccessibilityDelegate existing = getAccessibilityDelegateCompat(v);
        // A delegate is created if none exists, because without an installed delegate the action
        // list would not reach accessibility services.
        if (existing == null) {
            existing = new AccessibilityDelegate();
        }
        setAccessibilityDelegateCompat(v, existing);
        // Removing any action with the same id first means that adding an id a second time
        // replaces the entry rather than duplicating it.
        removeActionById(action.getId(), v);
        getActionList(v).add(action);
        notifyAccessibilityStateChanged(v);
    }

    public static void removeAccessibilityAction(View v, int actionId) {
        // The notification is sent even when no action matched the id.
        removeActionById(actionId, v);
        notifyAccessibilityStateChanged(v);
    }

    public static void addActionWithText(View v, AccessibilityAction action, CharSequence text, ActionCallback callback) {
        // Keeps the given action's id and class but swaps in the new text and callback.
        AccessibilityAction actionWithText = new AccessibilityAction(null, action.actionId, text, callback, action.actionClass);
        addAccessibilityAction(v, actionWithText);
    }

    public static void setAccessibilityDelegateCompat(View v, AccessibilityDelegate delegate) {
        View.AccessibilityDelegate bridgeDelegate;
        AccessibilityDelegate finalDelegate = delegate;
        // Passing null while a bridge is installed puts in an empty delegate instead of clearing,
        // so the view keeps a bridge in place.
        if (finalDelegate == null && (PlatformBridge.getAccessibilityDelegate(v) instanceof AccessibilityDelegateBridge)) {
            finalDelegate = new AccessibilityDelegate();
        }
        // This runs even when the delegate that ends up installed is null.
        ensureImportantForAccessibility(v);
        if (finalDelegate == null) {
            bridgeDelegate = null;
        } else {
            bridgeDelegate = finalDelegate.bridge;
        }
        v.setAccessibilityDelegate(bridgeDelegate);
    }

    public static void setTooltipText(View v, CharSequence tooltipText) {
        TooltipHelper.setTooltipText(v, tooltipText);
        if (tooltipText != null) {
            AttachStateListener listener = sAttachListener;
            // Seeds the map with whether the view is visible right now, meaning it is shown and
            // its window visibility is 0 (View.VISIBLE).
            listener.visibilityMap.put(v, Boolean.valueOf(v.isShown() && v.getWindowVisibility() == 0));
            v.addOnAttachStateChangeListener(listener);
            // A view that is already attached will not receive an attach callback, so onAttached
            // is called directly.
            if (v.isAttachedToWindow()) {
                listener.onAttached(v);
                return;
            }
            return;
        }
        // Clearing the tooltip unregisters the shared listener from all three places it can be
        // registered: the map, the attach-state listeners and the global layout listeners.
        AttachStateListener listener2 = sAttachListener;
        listener2.visibilityMap.remove(v);
        v.removeOnAttachStateChangeListener(listener2);
        v.getViewTreeObserver().removeOnGlobalLayoutListener(listener2);
    }

    public static void setWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsets unwrapped = insets.toWindowInsets();
        if (unwrapped != null) {
            // Dispatches through HealthStatsReader.applyInsets rather than through the view's own
            // onApplyWindowInsets, and returns nothing.
            WindowInsets applied = HealthStatsReader.applyInsets(v, unwrapped);
            boolean equals = applied.equals(unwrapped);
            if (!equals) {
                WindowInsetsCompat.toWindowInsetsCompat(applied, v);
            }
        }
    }

    static void notifyAccessibilityStateChanged(View v) {
        // The method does nothing at all while no accessibility service is enabled.
        boolean enabled = ((AccessibilityManager) v.getContext().getSystemService("accessibility")).isEnabled();
        if (enabled) {
            CharSequence tooltipText = TooltipHelper.getTooltipText(v);
            boolean z = true;
            // A tooltip counts only while the view is shown and its window is visible (0 is
            // View.VISIBLE).
            if (tooltipText == null || !v.isShown() || v.getWindowVisibility() != 0) {
                z = false;
            }
            boolean shouldNotifyContentChange = z;
            int liveRegion = v.getAccessibilityLiveRegion();
            if (liveRegion != 0 || shouldNotifyContentChange) {
                // A visible tooltip sends TYPE_WINDOW_STATE_CHANGED (32); otherwise a live region
                // sends TYPE_WINDOW_CONTENT_CHANGED (2048). For example, live region 1 with no
                // tooltip gives 2048.
                int contentChangeEventType = shouldNotifyContentChange ? 32 : 2048;
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(contentChangeEventType);
                event.setContentChangeTypes(0);
                if (shouldNotifyContentChange) {
                    CharSequence tooltipText2 = TooltipHelper.getTooltipText(v);
                    event.getText().add(tooltipText2);
                    ensureImportantForAccessibility(v);
                }
                v.sendAccessibilityEventUnchecked(event);
            } else if (v.getParent() != null) {
                try {
                    ViewParent parent = v.getParent();
                    parent.notifySubtreeAccessibilityStateChanged(v, v, 0);
                } catch (AbstractMethodError e) {
                    Log.e("ViewCompat", String.valueOf(v.getParent().getClass().getSimpleName()).concat(" does not fully implement ViewParent"), e);
                }
            }
        }
    }

    @Deprecated
    public static ViewPropertyAnimatorCompat getViewHolder(View view) {
        if (sViewHolders == null) {
            sViewHolders = new WeakHashMap();
        }
        ViewPropertyAnimatorCompat holder = (ViewPropertyAnimatorCompat) sViewHolders.get(view);
        // Each view gets one holder, created on its first request and reused afterward.
        if (holder == null) {
            holder = new ViewPropertyAnimatorCompat(view, null);
            sViewHolders.put(view, holder);
        }
        return holder;
    }

    private static void removeActionById(int actionId, View view) {
        List actions = getActionList(view);
        // The loop stops at the first match. Only one entry is removed, so the index shift caused
        // by remove never affects the loop.
        for (int i = 0; i < actions.size(); i++) {
            if (((AccessibilityAction) actions.get(i)).getId() == actionId) {
                actions.remove(i);
                return;
            }
        }
    }

    private static void ensureImportantForAccessibility(View v) {
        int importantForAccessibility = v.getImportantForAccessibility();
        // Only AUTO (0) is raised to YES (1); an explicit NO setting is left alone.
        if (importantForAccessibility == 0) {
            v.setImportantForAccessibility(1);
        }
    }
}
