/*
 * Lazily produces Primes configuration pieces. The mode fixed at construction chooses what get()
 * returns, and the source object is interpreted according to that mode.
 */
package unnamed;

public final class ConfigSupplier implements InstanceSource {
    private final int mode;
    public final Object source;

    public ConfigSupplier(final Object source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    // Modes 0-2 build the Primes options; mode 3 and above read the sampling settings.
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                final Object source = this.source;
                final SharedConstants absent = SharedConstants.ABSENT;
                // Chains suppliers: the mode-2 supplier wraps the mode-1 one, which calls the
                // application's getComponentFactory, so that call happens only when the outer
                // supplier's get() runs.
                final ConfigSupplier configSupplier = new ConfigSupplier(source, 1);
                final ConfigSupplier configSupplier2 = new ConfigSupplier(configSupplier, 2);
                // FlagSupplier modes 0 to 5 read the Primes flags; each result is wrapped in a
                // BindingSource and placed at a fixed position among the absent fillers.
                final BindingSource memoryConfig = BindingSource.of(new FlagSupplier(1));
                final BindingSource timerConfig = BindingSource.of(new FlagSupplier(0));
                final BindingSource crashConfig = BindingSource.of(new FlagSupplier(2));
                final BindingSource networkConfig = BindingSource.of(new FlagSupplier(3));
                final BindingSource packageConfig = BindingSource.of(new FlagSupplier(4));
                final BindingSource batteryConfig = BindingSource.of(new FlagSupplier(5));
                // The constructor is positional, so reordering these arguments would change which
                // config lands in which slot.
                return new PrimesOptions(configSupplier2, absent, memoryConfig, timerConfig, crashConfig, absent, absent, networkConfig, packageConfig, absent, absent, absent, batteryConfig, absent);
            }
            case 1: {
                return ((SearchSelectorApplication) this.source).getComponentFactory();
            }
            case 2: {
                return new MemoizedValue(((InstanceSource) this.source).get());
            }
            case 3: {
                final Object source = this.source;
                // Mode 3 returns null in every case; the source must be an InstanceSource yielding
                // a BindingSource, or the casts throw.
                if (((BindingSource) ((InstanceSource) source).get()).isPresent()) {
                    final SamplingConfig config = (SamplingConfig) ((BindingSource) ((InstanceSource) source).get()).get();
                }
                return null;
            }
            default: {
                final SamplingConfig config = (SamplingConfig) ((BindingSource) ((ValueProvider) this.source).get()).orElse(new SamplingConfig(0));
                return false;
            }
        }
    }
}
