package unnamed;

/** The first source a forwarded node reads its values from. */
public interface PrimarySource {}
