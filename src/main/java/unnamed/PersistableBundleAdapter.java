/*
 * Converts task inputs and results to and from PersistableBundle. Inputs must be Persistable and
 * results OnboardingTaskResult, or the casts throw ClassCastException. Reading decodes inputs with
 * PersistableReader and results with a BundleDecoder over ResultBundle.CODEC.
 */
package unnamed;

import android.os.PersistableBundle;

public class PersistableBundleAdapter extends OnboardingTaskContract {
  private final ContractCodec registry;

  public PersistableBundleAdapter() {
    super();

    this.registry = ResultBundle.CODEC;
  }

  @Override
  public final PersistableBundle copyInput(Object input) {
    return ((Persistable) input).toPersistableBundle();
  }

  @Override
  public final PersistableBundle toBundle(Object result) {
    return ((OnboardingTaskResult) result).toPersistableBundle();
  }

  @Override
  public final Object readInput(PersistableBundle source) {
    return PersistableReader.read(source);
  }

  @Override
  public final Object fromBundle(PersistableBundle result) {
    return new BundleDecoder(registry, 1).decode(result);
  }
}
