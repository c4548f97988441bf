/*
 * Stateless codec whose three methods each pass their argument to the shared PersistableAdapters
 * instance and return its result unchanged, so any change to how keys are read belongs there.
 */
package unnamed;

import android.os.PersistableBundle;

/** Reads task node keys (ComponentNodeKey) back from their bundles. */
public final class KeyCodec implements BundleCodec {
  @Override
  public Object fromBundle(PersistableBundle bundle) {
    return PersistableAdapters.INSTANCE.fromBundle(bundle);
  }

  @Override
  public Object parseBundle(PersistableBundle bundle) {
    return PersistableAdapters.INSTANCE.parseBundle(bundle);
  }

  @Override
  public Object decode(Object raw) {
    return PersistableAdapters.INSTANCE.decode(raw);
  }
}
