/*
 * A builder that mirrors the base class's instance field in message.
 */
package unnamed;

/** The builder the generated code creates; {@link #message} is the message being built. */
public class DefaultInstanceProvider extends MessageBuilder {
  public GeneratedMessageLite message;

  public DefaultInstanceProvider(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
    message = instance;
  }

  @Override
  public void copyOnWriteInternal() {
    super.copyOnWriteInternal();
    // message is re-read after the base copy-on-write step, so it tracks whatever instance the
    // base class holds now.
    message = instance;
  }
}
