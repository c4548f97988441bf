/*
 * Keeps only the application context of the context handed to create, so passing an activity does
 * not hold on to that activity.
 */
package unnamed;

import android.content.Context;

/** The flag loader's component over the application context. */
public final class ContextComponent {
  public final Context context;

  /**
   * Private, so every instance goes through create and its application-context step.
   */
  private ContextComponent(Context context) {
    this.context = context;
  }

  public static ContextComponent create(Context context) {
    return new ContextComponent(context.getApplicationContext());
  }
}
