/*
 * The start time is fixed at construction; subclasses supply the node identity and the result
 * decoder.
 */
package unnamed;

/**
 * A task run that has started: its node, the decoder of its result and its start time.
 */
public abstract class InProgressSource implements NodeIdentity, ResultDecoderProvider {
  public final long startTime;

  protected InProgressSource(long startTime) {
    this.startTime = startTime;
  }
}
