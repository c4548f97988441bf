/*
 * Reads and sets a view's tooltip text by passing straight through to the view's own tooltip
 * accessors, adding no checks or defaults of its own.
 */
package unnamed;

import android.view.View;

/** A view's tooltip text. */
public final class TooltipHelper {
  private TooltipHelper() {}

  public static CharSequence getTooltipText(View view) {
    return view.getTooltipText();
  }

  public static void setTooltipText(View view, CharSequence text) {
    view.setTooltipText(text);
  }
}
