package unnamed;

/**
 * Creates a new Logger2 on every get(), with null as its second argument.
 */
public final class DseWriterFactory implements DelegateProvider {
   private final Provider provider;

   public DseWriterFactory(Provider provider) {
      this.provider = provider;
   }

   @Override
   public final Logger2 get() {
      return new Logger2(this.provider, null);
   }
}
