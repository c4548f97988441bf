/*
 * Static helpers used by the object graph and its message builders. One group checks required
 * inputs, sizes provider lists and reaches the application's component through a context. Another
 * finishes log-event messages and links them together. describeError maps error codes to names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers for building and reaching the object graph. */
public final class Injection {
  private Injection() {}

  /** Fails when a dependency the graph needs was not given. */
  public static Object requireSet(Object value, Class type) {
    // A missing input fails at build time and names its type, for example "android.content.Context
    // must be set".
    if (value == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
    return value;
  }

  /** A list for the given number of providers (the shared empty list for none). */
  public static List presizedList(int size) {
    // With zero providers the shared immutable empty list is returned, so nothing may be added to
    // it. Any other size gets an ArrayList presized to that size.
    return size == 0 ? Collections.emptyList() : new ArrayList(size);
  }

  /** The map binding of the providers put into the builder. */
  public static MapFactory buildMap(Logger2 builder) {
    // The builder's delegate must be a Map. The factory gets a read-only view of it, so later puts
    // into the delegate still show through.
    return new MapFactory(Collections.unmodifiableMap((java.util.Map) builder.delegate));
  }

  /** The application's object graph. */
  public static Object getComponent(Context context) {
    // The application object must implement ComponentManagerHolder, or the cast fails.
    return ((ComponentManagerHolder) context.getApplicationContext()).getComponent();
  }

  /** The application's object graph, seen through one of its entry-point interfaces. */
  public static Object getComponent(Context context, Class entryPoint) {
    // cast throws ClassCastException when the component does not implement the requested
    // interface.
    return entryPoint.cast(getComponent(context));
  }

  /** Enum-number lookup of a message verifier (see {@link ProtoEnums}): the number, 0 if none. */
  public static int forNumber(int number) {
    return ProtoEnums.numberOrZero(number);
  }

  /** The message built so far by the builder. */
  @SuppressWarnings("unchecked")
  public static <T> T build(DefaultInstanceProvider builder) {
    return (T) builder.build();
  }

  /** Sets the error text of an eligibility log event being built. */
  public static void setErrorMessage(String message, DefaultInstanceProvider builder) {
    // getClass throws NullPointerException for a null argument before anything is changed; each
    // attach method below starts the same way.
    message.getClass();
    // A field is written only once the builder's instance is mutable, with copyOnWrite called
    // first when it is not; each attach method below repeats this.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    PaymentMethod event = (PaymentMethod) builder.instance;
    // Bit 16 of flags is set together with the field, just as the attach methods below set bit 1
    // of bitField0.
    event.flags |= 16;
    event.expiry = message;
  }

  public static SessionState buildSessionState(DefaultInstanceProvider builder) {
    return (SessionState) builder.build();
  }

  public static ExtendedRecord buildExtendedRecord(DefaultInstanceProvider builder) {
    return (ExtendedRecord) builder.build();
  }

  public static EventHeader buildEventHeader(DefaultInstanceProvider builder) {
    return (EventHeader) builder.build();
  }

  public static SetupLogEvent toEvent(DefaultInstanceProvider builder) {
    return (SetupLogEvent) builder.build();
  }

  /** Puts the session state into the extended record being built. */
  public static void attachStateToExtended(SessionState state, DefaultInstanceProvider builder) {
    state.getClass();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((ExtendedRecord) builder.instance).extra = state;
  }

  /** Puts the extended record into the event header being built. */
  public static void attachExtendedToHeader(ExtendedRecord record, DefaultInstanceProvider builder) {
    record.getClass();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    EventHeader header = (EventHeader) builder.instance;
    header.extendedRecord = record;
    header.bitField0 |= 1;
  }

  /** Puts the header into the setup log event being built. */
  public static void attachHeaderToEvent(EventHeader header, DefaultInstanceProvider builder) {
    header.getClass();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    SetupLogEvent event = (SetupLogEvent) builder.instance;
    event.header = header;
    event.bitField0 |= 1;
  }

  /** The name of an error code, as OnboardingHelper.errorCodeFromName reads it. */
  public static String describeError(int code) {
    // Index 0 is never read. Codes below 1 or from 21 up give "UNRECOGNIZED"; for example, 3 gives
    // "NETWORK_FAILURE" and 20 gives "NOT_READY".
    return code >= 1 && code < ERROR_NAMES.length ? ERROR_NAMES[code] : "UNRECOGNIZED";
  }

  private static final String[] ERROR_NAMES = {
    null, "NONE", "UNKNOWN_ERROR", "NETWORK_FAILURE", "LIMITED_USER", "DEVICE_NOT_APPLICABLE",
    "NOT_IN_APPLICABLE_COUNTRY", "NULL_INPUT_BUNDLE", "NO_DSE_PACKAGE_NAME", "NOT_ENABLED",
    "INVALID_APP_TYPE", "NO_PACKAGE_NAME", "INVALID_SDK_LEVEL", "EXCEPTION", "NOT_IMPLEMENTED",
    "STORAGE_FAILURE", "INVALID_INPUT", "FAILED_TO_LAUNCH_SEARCH_SELECTOR",
    "FAILED_TO_RETURN_USER_TO_1P_APP", "TIMEOUT_EXCEPTION", "NOT_READY"
  };
}
