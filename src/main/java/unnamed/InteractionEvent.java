/*
 * Carries only the view that was acted on; nothing else is recorded.
 */
package unnamed;

import android.view.View;

/** The user acted on a view of a setup page. */
public final class InteractionEvent {
  public final View view;

  public InteractionEvent(View view) {
    this.view = view;
  }
}
