/*
 * A stateless singleton codec. Encoding wraps a TaskSpecList in a PrecalculationFlag and writes
 * that flag's bundle, and every reading path ends in PrecalculationFlag.fromBundle.
 */
package unnamed;

import android.os.PersistableBundle;

/** The bundle codec of TaskSpecList: writes the annotation as a PrecalculationFlag, reads that back. */
public final class BundleCodecTypes implements BundleCodecType {
  public static final BundleCodecTypes DEFAULT = new BundleCodecTypes();

  private BundleCodecTypes() {}

  @Override
  public PersistableBundle toBundle(Object annotation) {
    // The annotation must be a TaskSpecList; anything else throws ClassCastException.
    return new PrecalculationFlag((TaskSpecList) annotation).toPersistableBundle();
  }

  @Override
  public Object fromBundle(PersistableBundle bundle) {
    return PrecalculationFlag.fromBundle(bundle);
  }

  @Override
  public Object parseBundle(PersistableBundle bundle) {
    return fromBundle(bundle);
  }

  @Override
  public Object decode(Object raw) {
    return fromBundle((PersistableBundle) raw);
  }

  @Override
  public BundleConverter wrapped() {
    // Each call builds a new DelegatingBundleCodec over this singleton.
    return new DelegatingBundleCodec(this);
  }
}
