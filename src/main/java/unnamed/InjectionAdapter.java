/*
 * Creates a view model by looking up the class name in the providers the source builds from the
 * creation extras, then asking that provider for the instance.
 */
package unnamed;

/** Makes a routed view model through the providers of a fresh view-model scope (kind 1). */
public final class InjectionAdapter implements ViewModelFactory {
  private final InjectionSource source;
  private final int kind;

  public InjectionAdapter(InjectionSource source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public ViewModel create(Class cls) {
    return ViewModels.empty();
  }

  @Override
  public ViewModel create(Class cls, CreationExtras extras) {
    // The provider map is fetched again on every call; a class with no provider fails with its
    // name.
    ValueProvider provider = source.viewModelProviders(extras).get(cls.getName());
    if (provider == null) {
      throw new IllegalStateException("No view model provider for " + cls.getName());
    }
    return (ViewModel) provider.get();
  }
}
