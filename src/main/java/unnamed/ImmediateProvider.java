package unnamed;

/**
 * Wraps either the given provider itself or, for a non-zero kind, the value it yields in a BindingSource.
 */
public final class ImmediateProvider implements Provider {
	private final int kind;
	private final Provider provider;

	public ImmediateProvider(Provider provider, int kind) {
		this.kind = kind;
		// This constructor rejects a null provider at once; the three-argument constructor below
		// does not check.
		provider.getClass();
		this.provider = provider;
	}

	@Override
	public final Object get() {
		if (kind != 0) return toFuture();
		return toFuture();
	}

	public final BindingSource toFuture() {
		switch (kind) {
			default: {
				// Every non-zero kind calls provider.get() eagerly, on each call, and wraps the
				// value.
				return BindingSource.of(provider.get());
			}

			case 0: {
				// Kind 0 wraps the provider itself without calling it, so no value is computed
				// yet.
				return BindingSource.of(provider);
			}
		}
	}

	public ImmediateProvider(Provider provider, int kind, byte[] marker) {
		this.kind = kind;
		this.provider = provider;
	}
}
