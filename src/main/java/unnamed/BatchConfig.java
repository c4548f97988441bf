package unnamed;

/** The session logger a work-logging helper batches its events through. */
public interface BatchConfig {
}
