package unnamed;

/** The element type of the graph setting {@link ElementHolder}. */
public final class ElementType {
}
