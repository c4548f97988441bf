package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A visual element of a screen being built: its id, the metadata written for it, the ints that
 * identify that metadata, and (once bound to a view) a weak reference to the view as its tag.
 */
public final class VisualElement {
  public final int id;
  public final MessageWriter schemaHolder = new MessageWriter();
  public final List<Integer> metadataIds = new ArrayList<>();
  /** A weak reference to the view the element is bound to; null while it is being built. */
  public Object tag;

  public VisualElement(int id) {
    this.id = id;
  }

  public final void add(int value) {
    metadataIds.add(value);
  }
}
