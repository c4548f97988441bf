package unnamed;

import android.view.View;

/**
 * Minimal contract for items displayed in a list.
 */
public interface ListItemView {
    /**
     * Each item reports its own layout, visibility and expand or collapse abilities.
     */
    int getLayoutId();
    boolean isClickable();
    void bindView(View view);
    boolean isVisible();
    boolean isExpandable();
    boolean isCollapsible();
}
