/*
 * Immutable holder of one Context, set once in the constructor.
 */
package unnamed;

import android.content.Context;

/** The application context, as the metrics graph binds it. */
public final class ContextInfo {
  public final Context context;

  public ContextInfo(Context context) {
    this.context = context;
  }
}
