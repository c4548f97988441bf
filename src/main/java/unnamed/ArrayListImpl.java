package unnamed;

import java.util.ArrayList;

/** A list being filled; {@link CollectionUtils#build} then hands it out read-only. */
public final class ArrayListImpl<E> extends ArrayList<E> {}
