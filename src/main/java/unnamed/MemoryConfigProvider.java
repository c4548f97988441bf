/*
 * Casts the provider to DelegateFactory, passes its BindingSource instance and a kind-10
 * FlagSupplier to OptionalBindings.orDefault, and rejects a null result.
 */
package unnamed;

public final class MemoryConfigProvider implements DelegateProvider {
	private final Provider provider;

	public MemoryConfigProvider(Provider provider) {
		this.provider = provider;
	}

	@Override
	public final MemoryConfig get() {
		MemoryConfig rs = (MemoryConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) provider).instance, new FlagSupplier(10));
		rs.getClass();
		return rs;
	}
}
