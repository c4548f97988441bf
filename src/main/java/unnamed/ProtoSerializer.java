/*
 * Serializer for ProtoMessage. readFrom parses a stream into a new immutable ProtoMessage, writeTo
 * writes one out, and getDefaultInstance gives the shared default instance.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;

public final class ProtoSerializer implements Serializer {
  private final ProtoMessage defaultInstance;

  public ProtoSerializer() {
    ProtoMessage defaultInstance = ProtoMessage.defaultInstance;
    // Null check on the shared default before it is kept.
    defaultInstance.getClass();
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final Object getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object readFrom(InputStream inputStream) {
    try {
      try {
        GeneratedMessageLite parseFrom = ProtoMessage.defaultInstance;
        CodedInputStream newInstance = CodedInputStream.newInstance(inputStream);
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY;
        // Parsing goes into a fresh mutable copy, never into the shared default instance.
        GeneratedMessageLite mutableCopy = parseFrom.newMutableInstance();
        try {
          Schema schema = SchemaRegistry.INSTANCE.schemaFor(mutableCopy);
          schema.mergeFrom(mutableCopy, StreamReader.forCodedInput(newInstance), registry);
          // Freezes the message once merging has finished.
          schema.makeImmutable(mutableCopy);
        } catch (InvalidProtocolBufferException eih1) {
          // A parse error flagged as holding an unfinished message is wrapped in a new
          // InvalidProtocolBufferException; any other is rethrown as it is.
          throw eih1.unfinishedMessage ? new InvalidProtocolBufferException(eih1) : eih1;
        } catch (UnfinishedException eqj2) {
          throw eqj2.asInvalidProtocolBufferException();
        } catch (IOException ioe) {
          // An I/O error whose cause is already an InvalidProtocolBufferException throws that
          // cause; any other is wrapped in a new one.
          if (ioe.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) ioe.getCause();
          }
          throw new InvalidProtocolBufferException(ioe);
        } catch (RuntimeException re) {
          // Runtime errors are unwrapped only when their cause is an
          // InvalidProtocolBufferException; otherwise they pass through unchanged.
          if (re.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) re.getCause();
          }
          throw re;
        }
        // Rejects a message that lacks required data before it is returned.
        GeneratedMessageLite.checkMessageInitialized(mutableCopy);
        ProtoMessage message = (ProtoMessage) mutableCopy;
        message.getClass();
        return message;
      } catch (InvalidProtocolBufferException eih3) {
        // Every parse failure caught here leaves as ProtoParseException with the message "Cannot
        // read proto.".
        throw new ProtoParseException("Cannot read proto.", eih3);
      }
    } catch (Throwable thrown) {
      // Whatever is thrown, including ProtoParseException, leaves through sneakyThrow unchanged,
      // so readFrom needs no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Object writeTo(Object obj, OutputStream outputStream) throws IOException {
    ((ProtoMessage) obj).writeTo(outputStream);
    return Unit.INSTANCE;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is and the
    // method never returns.
    throw (T) thrown;
  }
}
