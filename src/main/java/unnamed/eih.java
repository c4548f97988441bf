package unnamed;

/** Bytes that are not the wire form of the message they were parsed as. */
public class eih extends ProtocolBufferException {
  public eih(String message) {
    super(message);
  }

  public eih(Throwable cause) {
    super(cause);
  }
}
