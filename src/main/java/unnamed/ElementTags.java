/*
 * Each call makes a new TaggedId and sets only its id field.
 */
package unnamed;

/** Makes the tag of a visual-element id. */
public final class ElementTags {
  private ElementTags() {}

  public static TaggedId forId(int id) {
    TaggedId tag = new TaggedId();
    tag.id = id;
    return tag;
  }
}
