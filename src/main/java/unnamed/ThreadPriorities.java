/*
 * Finds the Java priority for a nice value by a linear scan of the levels table.
 */
package unnamed;

/** Maps Android thread nice values to Java thread priorities and back. */
public final class ThreadPriorities {
  /** Nice value of each Java priority 1..10 (index 0 is priority 1), as the runtime maps them. */
  public static final int[] levels = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

  private ThreadPriorities() {}

  /** Java priority (1..10) of a nice value: the lowest priority whose nice value it reaches. */
  public static int toJavaLevel(int nice) {
    // levels falls as priority rises, so the first entry the nice value reaches decides the
    // result; for example, nice 0 first reaches 0 at index 4, giving 5.
    for (int i = 0; i < levels.length; i++) {
      if (nice >= levels[i]) {
        return i + 1;
      }
    }
    // Values below -8 reach no entry and get the top priority, 10.
    return levels.length;
  }
}
