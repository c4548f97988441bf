/*
 * Turns a bundle into a flat, order-independent text key.
 */
package unnamed;

import android.os.PersistableBundle;
import java.util.TreeSet;

/** Cache keys of bundles: equal contents give equal keys. */
public final class CacheKeys {
  private CacheKeys() {}

  /**
   * The TreeSet sorts the keys, so insertion order cannot change the key. For example, a=1
   * followed by b={c=2} gives "{a=1;b={c=2;};}", and an empty bundle gives "{}".
   */
  public static String fromBundle(PersistableBundle bundle) {
    StringBuilder key = new StringBuilder("{");
    for (String name : new TreeSet<>(bundle.keySet())) {
      Object value = bundle.get(name);
      key.append(name).append('=')
          .append(value instanceof PersistableBundle ? fromBundle((PersistableBundle) value) : String.valueOf(value))
          .append(';');
    }
    return key.append('}').toString();
  }
}
