package unnamed;

/** Moves a host between its screens. */
public interface Navigator {
}
