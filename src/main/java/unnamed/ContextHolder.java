/*
 * Holds one context; both constructors set only that field.
 */
package unnamed;

import android.content.Context;

/** Holds a context for the code it is handed to. */
public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

  public ContextHolder(Context context, char[] marker) {
    this(context);
  }
}
