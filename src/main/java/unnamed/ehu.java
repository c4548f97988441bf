package unnamed;

/** Holds the frozen empty repeated field under its short name. */
public final class ehu {
  public static final ehx a_3 = MessageArrayList.EMPTY;

  private ehu() {}
}
