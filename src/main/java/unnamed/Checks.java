/*
 * Static checks and string helpers that forward to the Kotlin standard library, plus launch
 * helpers that turn integer flags into a context and a CoroutineStart. The Duration parser's
 * method handle is resolved once, when the class loads.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** Equality, argument, string and coroutine-launch helpers, handing on to the Kotlin runtime. */
public final class Checks {
  private Checks() {}

  /**
   * Both equality helpers handle null, and two nulls are equal.
   */
  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static boolean equal(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      // Thrown with no message.
      throw new IllegalArgumentException();
    }
  }

  /** Throws IllegalArgumentException with the template's "%s" filled from args in order. */
  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(Preconditions.lenientFormat(template, args));
    }
  }

  /** The collection's single element; fails when it is empty or has more than one. */
  public static <T> T onlyElement(Iterable<T> elements) {
    // Empty input throws NoSuchElementException; more than one element throws
    // IllegalArgumentException.
    return kotlin.collections.CollectionsKt.single(elements);
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      // A null message becomes the text "null".
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkNotNull(Object value, String message) {
    // Throws NullPointerException carrying the message when value is null.
    Intrinsics.checkNotNull(value, message);
  }

  /** Reports a lateinit property read before it was set. */
  public static void checkNotNull(String propertyName) {
    // Always throws UninitializedPropertyAccessException naming the property, just as
    // throwUninitialized does.
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  public static boolean contains(String value, String other) {
    // Case-sensitive, because ignoreCase is passed as false.
    return StringsKt.contains(value, other, false);
  }

  /** Index of {@code other} in {@code value} from {@code startIndex}, or -1; {@code defaults} is the unused default mask. */
  public static int indexOf(String value, String other, int startIndex, int defaults) {
    // defaults never affects the result. For example, indexOf("abab", "b", 2, 0) gives 3.
    return StringsKt.indexOf(value, other, startIndex, false);
  }

  public static String replace(String value, String oldValue, String newValue) {
    // Replaces every occurrence, matching case exactly.
    return StringsKt.replace(value, oldValue, newValue, false);
  }

  /** The part after the first delimiter, or {@code missingValue} when there is none. */
  public static String substringAfter(String value, String delimiter, String missingValue) {
    // For example, ("a.b.c", ".", "x") gives "b.c", and with no dot in the value it gives "x".
    return StringsKt.substringAfter(value, delimiter, missingValue);
  }

  /** The part after the last delimiter, or {@code missingValue} when there is none. */
  public static String replaceAll(String value, String delimiter, String missingValue) {
    // For example, ("a.b.c", ".", "x") gives "c".
    return StringsKt.substringAfterLast(value, delimiter, missingValue);
  }

  private static final MethodHandle PARSE_DURATION;

  static {
    try {
      // If this lookup fails, the class fails to initialize, and every later use of Checks throws
      // NoClassDefFoundError.
      PARSE_DURATION = MethodHandles.lookup().findVirtual(Duration.Companion.getClass(), "parse-UwyO8pc",
          MethodType.methodType(long.class, String.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /** A Duration's raw value parsed from its string form ("1h 30m" or ISO-8601 "PT1H30M"). */
  public static long parseDuration(String value) {
    try {
      // The handle returns the Duration's raw long, not a Duration object.
      return (long) PARSE_DURATION.invoke(Duration.Companion, value);
    } catch (RuntimeException | Error e) {
      // Unchecked throwables pass through unchanged; any other Throwable from invoke is wrapped in
      // IllegalStateException.
      throw e;
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
  }

  /** Starts the block in the supervisor scope, returning its result or COROUTINE_SUSPENDED. */
  public static Object runWithScope(ScopeCoroutine coroutine, Object receiver, Function2 block) {
    // Runs the block immediately on the caller's thread until its first suspension, inside the
    // given coroutine.
    return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
  }

  /**
   * Launches the block in the scope. {@code start} is the 1-based CoroutineStart (1 DEFAULT,
   * 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED); 0 or a set default bit means the default.
   */
  public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
    return BuildersKt.launch(scope, context, startOf(start), block);
  }

  /** As {@link #launch(CoroutineScope, CoroutineContext, int, Function2)}; bit 1 of {@code defaults} defaults the context, bit 2 the start. */
  public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
    // Bit value 1 in defaults, or a null context, yields EmptyCoroutineContext, and bit value 2
    // forces start 0. For example, defaults 2 with start 2 launches with DEFAULT instead of LAZY.
    return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
        startOf((defaults & 2) != 0 ? 0 : start), block);
  }

  public static Job launchTask(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
    // Same as the five-argument launch.
    return launch(scope, context, start, block, defaults);
  }

  /** Launches the block in the scope with the default context and start. */
  public static Job execute(CoroutineScope scope, Function2 block) {
    return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  private static CoroutineStart startOf(int start) {
    // 0 maps to DEFAULT; any other value is a 1-based index into the enum's values. So 2 gives
    // LAZY, and a number above the enum's count throws ArrayIndexOutOfBoundsException.
    return start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
  }

  /** Enum-number lookups of the message verifiers (see {@link ProtoEnums}): the number, 0 if none. */
  public static int resolveNumber(int number) {
    return ProtoEnums.numberOrZero(number);
  }

  /**
   * Gives the same result as resolveNumber.
   */
  public static int lookupNumber(int number) {
    return ProtoEnums.numberOrZero(number);
  }
}
