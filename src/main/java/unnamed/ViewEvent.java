/*
 * Carries the shown view to whoever handles the event.
 */
package unnamed;

import android.view.View;

/** A view of a setup page was shown. */
public final class ViewEvent {
  public final View view;

  public ViewEvent(View view) {
    this.view = view;
  }
}
