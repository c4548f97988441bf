package unnamed;

/**
 * Codec for {@link HasTaskAlternative}, backed by its shared factory.
 */
public final class TaskAlternativeSerializer extends DelegatingBundleCodec {
  /**
   * Sole instance; the private constructor keeps callers on this shared codec.
   */
  static final TaskAlternativeSerializer INSTANCE = new TaskAlternativeSerializer();

  private TaskAlternativeSerializer() {
    super(HasTaskAlternative.FACTORY);
  }
}
