package unnamed;

/** Build switches the metrics tracer is made after. */
public interface BuildFlags {
}
