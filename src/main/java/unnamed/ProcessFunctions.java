/*
 * Turns one value into another by a mode fixed at construction, and apply casts its input to the
 * type that mode expects.
 */
package unnamed;

import android.app.ActivityManager;
import java.util.function.Function;

/** Small conversions of process facts: 0 = a process's importance-reason component, 6 = a trimmed int. */
public final class ProcessFunctions implements Function<Object, Object> {
  private final int mode;

  public ProcessFunctions(int mode) {
    this.mode = mode;
  }

  @Override
  public Object apply(Object value) {
    if (mode == 0) {
      return ((ActivityManager.RunningAppProcessInfo) value).importanceReasonComponent;
    }
    // Every mode other than 0 comes here: " 42 " gives 42, while text that is not a whole number
    // after trimming makes parseInt throw NumberFormatException.
    return Integer.parseInt(((String) value).trim());
  }
}
