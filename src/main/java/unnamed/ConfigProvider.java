/*
 * Supplies the bound ThreadingConfig, or ThreadingConfig.DEFAULT when nothing is bound. The
 * provider must be a DelegateFactory whose instance is a BindingSource.
 */
package unnamed;

public final class ConfigProvider implements DelegateProvider {
   private final Provider provider;

   public ConfigProvider(Provider provider) {
      this.provider = provider;
   }

   @Override
   public final ThreadingConfig get() {
      BindingSource b = (BindingSource)((DelegateFactory)this.provider).instance;
      ThreadingConfig defVal = ThreadingConfig.DEFAULT;
      ThreadingConfig config = (ThreadingConfig)b.orElse(defVal);
      return config;
   }
}
