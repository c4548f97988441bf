/*
 * Tests three things. String entries put through PutStringEntryCoroutine yield new messages and
 * leave earlier ones unchanged. ProtoSerializer writes a message and reads back an equal copy.
 * ServiceConfig's factory maps numbers 0 to 6 to reasons that report the same number, and
 * unreadable input fails as a ProtoParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import org.junit.Test;

/**
 * The stored choices message: entries put through the app's coroutine, written and read back by its serializer;
 * and the numbers of a message's repeated reasons.
 */
public class ProtoSerializerTest {

  private static ProtoMessage put(ProtoMessage message, String key, String value) {
    // The coroutine is invoked directly with the message and a null second argument, and its
    // return value is the updated message.
    return (ProtoMessage) new PutStringEntryCoroutine(key, value, null).invoke(message, null);
  }

  @Test
  public void storedChoicesRoundTripAndAPutOverwritesWithoutTouchingTheOriginal() throws Exception {
    ProtoMessage first = put(ProtoMessage.defaultInstance, "browser", "com.example.one");
    // Second adds "search" and then overwrites "browser", so it ends with two entries while first
    // must keep its single original one.
    ProtoMessage second = put(put(first, "search", "com.example.two"), "browser", "com.example.three");
    assertEquals(Map.of("browser", "com.example.one"), first.choices);
    assertTrue(ProtoMessage.defaultInstance.choices.isEmpty());

    ProtoSerializer serializer = new ProtoSerializer();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    serializer.writeTo(second, out);
    ProtoMessage read = (ProtoMessage) serializer.readFrom(new ByteArrayInputStream(out.toByteArray()));

    // The read-back message must be a distinct object that is equal by value.
    assertNotSame(second, read);
    assertEquals(second, read);
    assertEquals(Map.of("browser", "com.example.three", "search", "com.example.two"), read.choices);
  }

  @Test
  public void appChoiceIneligibilityReasonsKeepTheirWireNumbers() {
    // ServiceConfig's repeated reasons are read by the app-choice numbering.
    for (int number = 0; number <= 6; number++) {
      // The reason the factory creates must report the same number it was created from.
      assertEquals(number, ((IneligibilityReason) ServiceConfig.FACTORY.create(number)).getNumber());
    }
  }

  @Test
  public void truncatedBytesFailAsAParseError() {
    try {
      // The read must fail on these bytes rather than return a message.
      new ProtoSerializer().readFrom(new ByteArrayInputStream(new byte[] {0x0A, 0x05, 0x01}));
      fail("expected a parse error");
    } catch (Exception expected) {
      // The serializer rethrows its checked parse error undeclared.
      assertTrue(expected instanceof ProtoParseException);
      // The underlying protobuf error is kept as the cause of the wrapping exception.
      assertTrue(expected.getCause() instanceof InvalidProtocolBufferException);
    }
  }
}
