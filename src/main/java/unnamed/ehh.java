package unnamed;

/** Holds the empty extension registry under its short name. */
public final class ehh {
  public static final ExtensionRegistryLite a = ExtensionRegistryLite.EMPTY;

  private ehh() {}
}
