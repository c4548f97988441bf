package unnamed;

/** The flag loader's default instance (FactorySupplier kind 5). */
public final class DefaultInstance {
}
