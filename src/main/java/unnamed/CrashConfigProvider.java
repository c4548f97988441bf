/*
 * Casts the provider to DelegateFactory, passes its BindingSource instance and a kind-12
 * FlagSupplier to OptionalBindings.orDefault, and rejects a null result.
 */
package unnamed;

public final class CrashConfigProvider implements DelegateProvider {
	private final Provider provider;

	public CrashConfigProvider(Provider provider) {
		this.provider = provider;
	}

	@Override
	public final CrashConfig get() {
		CrashConfig rs = (CrashConfig) OptionalBindings.orDefault((BindingSource) ((DelegateFactory) provider).instance, new FlagSupplier(12));
		rs.getClass();
		return rs;
	}
}
