package unnamed;

/** An item produced by converting a variant entry; ordered by a fixed priority when sorted. */
public interface MappedItem {}
