/*
 * Two cache kinds, each carrying its file suffix with the leading dot, such as ".zip".
 */
package unnamed;

/** Kind of a cached animation file, by its file extension. */
public enum CacheType {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  CacheType(String extension) {
    this.extension = extension;
  }
}
