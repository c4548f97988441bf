package unnamed;

/** The specification a BundleErrorListener is invoked with (what to check or fetch). */
public interface Spec {}
