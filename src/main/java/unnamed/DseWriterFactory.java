package unnamed;

/**
 * Creates a new DseWriter on every get(), with null as its second argument.
 */
public final class DseWriterFactory implements DelegateProvider {
   private final Provider provider;

   public DseWriterFactory(Provider provider) {
      this.provider = provider;
   }

   @Override
   public final DseWriter get() {
      return new DseWriter(this.provider, null);
   }
}
