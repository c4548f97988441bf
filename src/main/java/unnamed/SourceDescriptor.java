/*
 * An immutable pair of a log source's name and its details. Both are set once in the constructor
 * and only read back.
 */
package unnamed;

/** Names the source of a device's logs and its details (copied into the log config's source info). */
public final class SourceDescriptor {
  private final String name;
  private final SourceDetails details;

  public SourceDescriptor(String name, SourceDetails details) {
    this.name = name;
    this.details = details;
  }

  public String getName() {
    return name;
  }

  public SourceDetails getDetails() {
    return details;
  }
}
