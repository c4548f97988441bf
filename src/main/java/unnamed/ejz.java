package unnamed;

/** Holds the extension field types under their short name. */
public final class ejz {
  public static final FieldType MESSAGE = FieldType.MESSAGE;

  private ejz() {}
}
