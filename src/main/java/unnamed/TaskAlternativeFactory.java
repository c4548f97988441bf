/*
 * Converts between HasTaskAlternative and a PersistableBundle. toBundle wraps a TaskBinding, while
 * fromBundle, parseBundle and decode all read the nested "task" bundle.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * The bundle codec of HasTaskAlternative (kind 0): writes a TaskBinding annotation as the class
 * metadata of its bound type, and reads that metadata back.
 */
public final class TaskAlternativeFactory implements BundleCodecType {
  public TaskAlternativeFactory(int kind) {}

  @Override
  public PersistableBundle toBundle(Object annotation) {
    return new HasTaskAlternative((TaskBinding) annotation).toPersistableBundle();
  }

  @Override
  public Object fromBundle(PersistableBundle bundle) {
    // The nested "task" bundle is required, and its absence throws IllegalArgumentException
    // instead of returning null.
    PersistableBundle task = bundle.getPersistableBundle("task");
    if (task == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    // ContractCodec reads the class metadata from the nested bundle, and the result is wrapped
    // again in HasTaskAlternative.
    return new HasTaskAlternative(ContractCodec.readClassMetadata(task));
  }

  @Override
  public Object parseBundle(PersistableBundle bundle) {
    return fromBundle(bundle);
  }

  @Override
  public Object decode(Object raw) {
    // Casts the raw value, so a non-bundle throws ClassCastException and a null throws
    // NullPointerException inside fromBundle.
    return fromBundle((PersistableBundle) raw);
  }

  @Override
  public BundleConverter wrapped() {
    // Returns a new DelegatingBundleCodec over this codec on each call.
    return new DelegatingBundleCodec(this);
  }
}
