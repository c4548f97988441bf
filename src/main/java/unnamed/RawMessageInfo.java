/*
 * A plain holder of three final fields set once; the object array is kept as passed, not copied.
 */
package unnamed;

/** The schema description a message class hands out (its info string and field objects). */
public class RawMessageInfo {
  public final GeneratedMessageLite defaultInstance;
  public final String info;
  public final Object[] objects;

  public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
