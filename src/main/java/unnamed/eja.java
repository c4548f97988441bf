package unnamed;

/** {@link MessageParser} under the name part of the generated code uses. */
public interface eja extends MessageParser {}
