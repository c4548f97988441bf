/*
 * Holds the Android Context that view tags are attached through.
 */
package unnamed;

/** Where view tags are attached: the screen's context. */
public final class TagContext {
  public final android.content.Context context;

  public TagContext(android.content.Context context) {
    this.context = context;
  }
}
