package unnamed;

/** Data store variant configs; DEFAULT selects the single-process variant. */
public final class VariantConfigs {
  public static final FlagListener DEFAULT = new FlagListener();

  private VariantConfigs() {}
}
