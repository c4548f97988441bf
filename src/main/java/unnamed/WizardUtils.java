/*
 * Static helpers that serve several separate layers of the program, with no state shared between
 * them apart from the config bundle and tracing globals they touch. One group builds log lines,
 * measures and writes UTF-8, and escapes bytes for display. Another group rebalances rope byte
 * sequences on a stack and merges map, list and extension fields of messages. A third group wraps
 * executors and futures. The rest resolves theme attributes, copies setup-wizard intent extras,
 * and opens or closes trace spans, where begin and end calls must be made in pairs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;

import java.util.Collections;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WizardUtils {

    public static volatile WizardUtils instance;

    public WizardUtils() {}

    public static String formatLogMessage(String message) {
        // Index 4 counts frames from the top of the stack, which includes getStackTrace, this
        // method and its wrapper. Adding or removing a wrapper call between the logging code and
        // this method changes which frame gets reported.
        StackTraceElement callerElement = Thread.currentThread().getStackTrace()[4];
        String methodName = callerElement.getMethodName();
        String fileName = callerElement.getFileName();
        int lineNumber = callerElement.getLineNumber();
        // Template: m = caller method, b = message, f = file name, n = line number
        String template = "m b [f:n]";
        StringBuilder stringBuilder = new StringBuilder(9 + message.length() + methodName.length() + fileName.length() + 4);
        boolean hasAppendedMessage = false;
        // The bound 9 is the length of the template, so each template character is visited exactly
        // once.
        for (int i = 0; i < 9; i++) {
            char currentTemplateChar = template.charAt(i);
            switch (currentTemplateChar) {
                case 'm':
                    // If the message's first word equals the caller's method name, ignoring case,
                    // the name is not repeated and the space after it is skipped. For example,
                    // method onCreate with message "onCreate done" gives "onCreate done
                    // [A.java:12]", while message "done" gives "onCreate done [A.java:12]" by
                    // prepending the name.
                    if (message.indexOf(32) >= 0 && methodName.equalsIgnoreCase(message.substring(0, message.indexOf(32)))) {
                        while (i + 1 < 9 && Character.isWhitespace(template.charAt(i + 1))) {
                            i++;
                        }
                    } else {
                        stringBuilder.append(methodName);
                    }
                    break;
                case 'f':
                    stringBuilder.append(fileName);
                    break;
                case 'b':
                    stringBuilder.append(message);
                    hasAppendedMessage = true;
                    break;
                case 'n':
                    stringBuilder.append(lineNumber);
                    break;
                default:
                    stringBuilder.append(currentTemplateChar);
                    break;
            }
        }

        if (!hasAppendedMessage) {
            stringBuilder.append(message);
        }

        return stringBuilder.toString();
    }

    public static List toUnmodifiableList(Object[] objects) {
        ArrayList arrayList = new ArrayList(objects.length);
        for (Object obj : objects) {
            // getClass throws NullPointerException for a null element, so the method fails on
            // nulls instead of adding them to the list.
            obj.getClass();
            arrayList.add(obj);
        }
        return Collections.unmodifiableList(arrayList);
    }

    public static int encodeUtf8Into(String str, byte[] bytes, int offset, int length) {
        byte[] utf8Bytes = str.getBytes(StandardCharsets.UTF_8);
        int utf8Length = utf8Bytes.length;
        // length is compared against length minus offset, so it acts as the end index of the
        // usable area, not as a count. For example, offset 2 and length 10 leave 8 bytes, enough
        // for a 6-byte string, and the method then returns 8.
        if (utf8Length > length - offset) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(utf8Bytes, 0, bytes, offset, utf8Length);
        return offset + utf8Length;
    }

    /**
     * Computes the UTF-8 byte count without encoding. It starts from one byte per char and adds 1
     * for each char in 128..2047 and 2 for each char at 2048 or above. A valid surrogate pair
     * counts 2 chars plus 2, which gives 4 bytes. For example, "aé€" gives 3 + 1 + 2 = 6.
     */
    public static int utf8Length(String str) {
        int utf8LengthHelper = 0;
        int length = str.length();
        int i = 0;
        // Skips the leading ASCII run, which adds nothing beyond the base count.
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int encodedLength = length;
        while (i < length) {
            char c = str.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, which adds the second
                // byte without a branch.
                encodedLength += (127 - c) >>> 31;
                i++;
                continue;
            }
            try {
                for (; i < length; i++) {
                    char c3 = str.charAt(i);
                    if (c3 < 2048) {
                        utf8LengthHelper += (127 - c3) >>> 31;
                    } else {
                        utf8LengthHelper += 2;
                        if ('\ud800' <= c3 && c3 <= '\udfff') {
                            // A code point below 65536 at a surrogate position means the surrogate
                            // is unpaired. The method then falls back to the length that the
                            // platform encoder produces, because that encoder replaces unpaired
                            // surrogates.
                            if (Character.codePointAt(str, i) < 65536) {
                                throw new UnpairedSurrogateException(i, length);
                            }
                            // Skips the low surrogate of a valid pair, which has already been
                            // counted.
                            i++;
                        }
                    }
                }
            } catch (UnpairedSurrogateException e) {
                return str.getBytes(StandardCharsets.UTF_8).length;
            }
            encodedLength += utf8LengthHelper;
            break;
        }
        // A total smaller than the char count can only come from int overflow. The message adds
        // 2^32 to show the true size.
        if (encodedLength < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (encodedLength + 4294967296L));
        }
        return encodedLength;
    }

    public static int extractContinuationBits(byte b) {
        return b & 63;
    }

    public static void storeLatin1Char(byte b, char[] chars, int index) {
        chars[index] = (char) b;
    }

    public static boolean isNotContinuationByte(byte b) {
        // As a signed byte, -65 is 0xBF. Continuation bytes 0x80..0xBF map to -128..-65, so any
        // value above -65 is not a continuation byte.
        return b > -65;
    }

    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    public static String escapeByteString(ByteSequence byteString) {
        return escapeBytes(byteString.toByteArray());
    }

    /**
     * Bytes become a quoted-literal form: C-style escapes for the listed control and quote
     * characters, printable ASCII unchanged, and three-digit octal for everything else. For
     * example, byte 0x01 becomes \001 and byte 0xFF becomes \377.
     */
    public static String escapeBytes(byte[] byteArray) {
        StringBuilder stringBuilder = new StringBuilder(byteArray.length);
        for (int i = 0; i < byteArray.length; i++) {
            byte currentByte = byteArray[i];
            switch (currentByte) {
                case 7:
                    stringBuilder.append("\\a");
                    break;
                case 8:
                    stringBuilder.append("\\b");
                    break;
                case 9:
                    stringBuilder.append("\\t");
                    break;
                case 10:
                    stringBuilder.append("\\n");
                    break;
                case 11:
                    stringBuilder.append("\\v");
                    break;
                case 12:
                    stringBuilder.append("\\f");
                    break;
                case 13:
                    stringBuilder.append("\\r");
                    break;
                case 34:
                    stringBuilder.append("\\\"");
                    break;
                case 39:
                    stringBuilder.append("\\'");
                    break;
                case 92:
                    stringBuilder.append("\\\\");
                    break;
                default:
                    if (currentByte >= 32 && currentByte <= 126) {
                        stringBuilder.append((char) currentByte);
                    } else {
                        stringBuilder.append('\\');
                        // The byte is widened with sign extension, but each mask keeps only 2 or 3
                        // low bits, so negative bytes still give correct octal digits.
                        stringBuilder.append((char) ((currentByte >>> 6 & 3) + 48));
                        stringBuilder.append((char) ((currentByte >>> 3 & 7) + 48));
                        stringBuilder.append((char) ((currentByte & 7) + 48));
                    }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Pushes pieces onto a deque used as a stack, whose top holds the rightmost piece so far. Each
     * balanced piece is placed by its size band. Shorter pieces already on the stack are merged
     * into it first, so that sizes increase from top to bottom. Unbalanced ropes are split into
     * their left and right halves and pushed in that order.
     */
    public static void pushRope(ByteSequence byteString, ArrayDeque deque) {
        if (byteString.isBalanced()) {
            int insertionIndex = findInsertionIndex(byteString.size());
            int newMinimumLength = RopeSequence.minLengthAtDepth(insertionIndex + 1);
            // The top is too short for the band above this piece, so the short pieces have to be
            // merged before the new piece can sit on the stack.
            if (!deque.isEmpty() && ((ByteSequence) deque.peek()).size() < newMinimumLength) {
                int minimumLength = RopeSequence.minLengthAtDepth(insertionIndex);
                ByteSequence rope = (ByteSequence) deque.pop();
                while (!deque.isEmpty() && ((ByteSequence) deque.peek()).size() < minimumLength) {
                    ByteSequence previousRope = (ByteSequence) deque.pop();
                    // previousRope lies further left in the sequence, so it becomes the left
                    // child. This keeps the byte order intact.
                    RopeSequence combinedRope = new RopeSequence(previousRope, rope);
                    rope = combinedRope;
                }
                RopeSequence combinedRope = new RopeSequence(rope, byteString);
                while (!deque.isEmpty()) {
                    // Each merge grows the piece, so the band is recomputed from the new total
                    // length before checking whether the next stack entry has to be absorbed too.
                    newMinimumLength = RopeSequence.minLengthAtDepth(findInsertionIndex(combinedRope.totalLength) + 1);
                    if (((ByteSequence) deque.peek()).size() < newMinimumLength) {
                        ByteSequence previousRope = (ByteSequence) deque.pop();
                        RopeSequence combinedRope2 = new RopeSequence(previousRope, combinedRope);
                        combinedRope = combinedRope2;
                    } else {
                        break;
                    }
                }
                deque.push(combinedRope);
            } else {
                deque.push(byteString);
            }
        } else if (byteString instanceof RopeSequence) {
            RopeSequence combinedRope = (RopeSequence) byteString;
            int[] minLengthByDepth = RopeSequence.minLengthByDepth;
            pushRope(combinedRope.left, deque);
            pushRope(combinedRope.right, deque);
        } else {
            // Any piece that is neither balanced nor a RopeSequence has no known way to be split,
            // so the method rejects it.
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.getClass());
        }
    }

    public static ExtensionInfo getMessageValue(Object o) {
        return (ExtensionInfo) ((Logger2) o).delegate;
    }

    public static boolean isImmutable(Object o) {
        // A map field counts as immutable exactly when its mutable flag is false.
        return !((MapField) o).mutable;
    }

    /**
     * When right is empty, left is returned unchanged, possibly still immutable. Otherwise an
     * immutable left is replaced by mutableCopy before right's entries are put into it. Entries
     * from right replace entries with equal keys in left.
     */
    public static Object mergeMaps(Object left, Object right) {
        MapField leftMap = (MapField) left;
        MapField rightMap = (MapField) right;

        if ((!rightMap.isEmpty())) {
            if (!leftMap.mutable) {
                leftMap = leftMap.mutableCopy();
            }
            leftMap.ensureMutable();
            if (!rightMap.isEmpty()) {
                leftMap.putAll(rightMap);
            }
        }
        return leftMap;
    }

    public static Object newEmptyMapField() {
        return MapField.empty.mutableCopy();
    }

    public static ProtoList getListField(Object obj, long offset) {
        return (ProtoList) UnsafeAccess.getObject(obj, offset);
    }

    /**
     * Ensures the list stored at the raw field offset can be modified. If it cannot, a copy is
     * made with capacity 10 when empty or double the size otherwise (for example, 4 gives 8). The
     * copy is written back at the same offset, so later reads of the field see the modifiable
     * list.
     */
    public static List getMutableListField(Object obj, long offset) {
        ProtoList list =  getListField(obj, offset);
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeAccess.putObject(obj, offset, list);
        }
        return list;
    }

    public static FieldSet getUnknownFields(Object obj) {
        // Reads the message's extensions field.
        return ((ExtendableMessage) obj).extensions;
    }

    public static FieldSet getMutableUnknownFields(Object obj) {
        return ((ExtendableMessage) obj).ensureExtensionsMutable();
    }

    public static void mergeExtension(FieldReader cis, Object extension, ExtensionRegistry extensionRegistryLite, FieldSet unknownFields) throws ProtocolBufferException {
        ExtensionInfo extensionInfo = (ExtensionInfo) extension;
        // Parses a message of the same class as the extension's default instance and stores it
        // under the extension's descriptor in the given field set.
        Object value = cis.readMessage(extensionInfo.defaultInstance.getClass(), extensionRegistryLite);
        unknownFields.setField((ExtensionDescriptor) extensionInfo.descriptor, value);
    }

    public static void clearUnknownFields(Object obj) {
        // Marks the extension set read-only; no entries are removed.
        getUnknownFields(obj).makeImmutable();
    }

    public static ByteSequence readBytesField(CodedInput input, byte[] bArr) {
        // prepareRead is called on the input before the given array is wrapped, so the input's
        // state is updated even though the bytes come from bArr.
        input.prepareRead();
        return new LiteralByteSequence(bArr);
    }

    public static String troubleshootingUrl(String str) {
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat(str);
    }

    public static PackageInfoLoader createPackageInfoLoader(Context context, PropertyConverter propertyConverterImpl, Executor executor) {
        ContextProvider contextProvider = new ContextProvider(context, 3);
        PackageManager packageManager = context.getPackageManager();
        return new PackageInfoLoader(contextProvider, packageManager, propertyConverterImpl, executor);
    }

    /**
     * Returns null for null input. Otherwise it hashes the UTF-8 bytes with MD5 and reads the
     * first 8 digest bytes as a long, most significant byte first, which is ByteBuffer's default
     * order.
     */
    public static Long md5Hash64(String input) {
        if (input == null) {
            return null;
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] encryptedBytes = input.getBytes(StandardCharsets.UTF_8);
            messageDigest.update(encryptedBytes);
            byte[] digestedBytes = messageDigest.digest();
            return ByteBuffer.wrap(digestedBytes).getLong();
        } catch (NoSuchAlgorithmException ex) {
            // The checked exception is wrapped so that callers do not need to declare it.
            throw new RuntimeException(ex);
        }
    }

    public static void restoreInterruptStatus() {
        // Sets the current thread's interrupt flag again, so that code further up can see the
        // interrupt.
        Thread.currentThread().interrupt();
    }

    public static void restoreInterruptIfInterrupted(Throwable t) {
        if (t instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }

    public static void propagateIfError(Throwable throwable) {
        // Errors are rethrown, except StackOverflowError, which returns so the caller can handle
        // it without rethrowing.
        if (throwable instanceof Error && !(throwable instanceof StackOverflowError)) {
            throw (Error) throwable;
        }
    }

    public static ListeningExecutorService toListeningExecutorService(ExecutorService executorService) {
        // An executor that already has the listening interface is returned as it is. A scheduled
        // executor gets the scheduled decorator so that its scheduling methods stay available.
        if (executorService instanceof ListeningExecutorService) {
            return (ListeningExecutorService) executorService;
        } else if (executorService instanceof ScheduledExecutorService) {
            return new ScheduledListeningDecorator((ScheduledExecutorService) executorService);
        } else {
            return new ListeningDecorator(executorService);
        }
    }

    public static ListeningScheduledExecutorService toListeningScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        if (scheduledExecutorService instanceof ListeningScheduledExecutorService) {
            return (ListeningScheduledExecutorService) scheduledExecutorService;
        } else {
            return new ScheduledListeningDecorator(scheduledExecutorService);
        }
    }

    public static Executor executorWithRejectionFallback(Executor executor, AbstractFuture outputFuture) {
        // getClass serves as a null check on executor.
        executor.getClass();
        // The direct executor is returned unwrapped.
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        } else {
            return command -> {
                try {
                    // A rejection is routed into outputFuture as its failure instead of reaching
                    // the thread that called execute.
                    executor.execute(command);
                } catch (RejectedExecutionException rejection) {
                    outputFuture.setException(rejection);
                }

            };
        }
    }

    public static ListenableFuture listFromIterable(Iterable iterable) {
        return new ListFuture(ImmutableList.copyOf(iterable), true);
    }

    public static ListenableFuture immediateVoidFuture() {
        ImmediateVoidFuture cached = ImmediateVoidFuture.instance;
        // Reuses the cached instance when one exists. Otherwise a new one is created on each call.
        return cached != null ? cached : new ImmediateVoidFuture();
    }

    public static ListenableFuture immediateFailedFuture(Throwable throwable) {
        // getClass rejects a null throwable with NullPointerException.
        throwable.getClass();
        return new ImmediateFailedFuture(throwable);
    }

    public static ListenableFuture immediateFuture(Object value) {
        if (value == null) {
            // A null value maps to a single shared constant instead of a new future.
            return NullFutures.NULL;
        }
        return new NullFutures(value);
    }

    public static ListenableFuture nonCancellationPropagatingFuture(ListenableFuture future) {
        // A future that is already done is returned as it is, with no wrapper.
        if (future.isDone()) {
            return future;
        }
        NonCancellationPropagatingFuture propagatingFuture = new NonCancellationPropagatingFuture(future);
        // The wrapper is registered as a listener on the delegate with the direct executor, so it
        // runs on the thread that completes the delegate.
        future.addListener(propagatingFuture, DirectExecutor.INSTANCE);
        return propagatingFuture;
    }

    public static ListenableFuture submitRunnable(Runnable runnable, Executor executor) {
        // A Runnable has no result, so the task is created with null as its value.
        TrustedFutureTask task = TrustedFutureTask.create(runnable, null);
        // The task is handed to the executor before it is returned. If the executor rejects it,
        // the exception reaches the caller.
        executor.execute(task);
        return task;
    }

    public static ListenableFuture submitCallable(Callable callable, Executor executor) {
        TrustedFutureTask task = new TrustedFutureTask(callable);
        executor.execute(task);
        return task;
    }

    public static ListenableFuture submitAsync(AsyncCallable asyncCallable, Executor executor) {
        TrustedFutureTask task = new TrustedFutureTask(asyncCallable);
        executor.execute(task);
        return task;
    }

    public static ListenableFuture withTimeout(ListenableFuture delegate, long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
        if (delegate.isDone()) {
            return delegate;
        }
        // The scheduled timer is stored on output. The same trigger is also added as a listener to
        // the delegate, so it runs both when the delegate completes and when the delay expires.
        TimeoutFuture output = new TimeoutFuture(delegate);
        TimeoutTrigger timeoutFuture = new TimeoutTrigger(output);
        output.timer = scheduledExecutor.schedule(timeoutFuture, time, unit);
        delegate.addListener(timeoutFuture, DirectExecutor.INSTANCE);
        return output;
    }

    public static Object getDoneFuture(Future future) throws ExecutionException {
        // Throws when the future is not done yet, so this call never blocks waiting for a result.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return CommonUtils.getUninterruptibly(future);
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        future.addListener(new CallbackListener(future, callback), executor);
    }

    public static void forwardFutureState(ListenableFuture delegate, Future future) {
        if (delegate instanceof AbstractFuture) {
            ((AbstractFuture) delegate).propagateCancellationTo(future);
        } else if (delegate != null && delegate.isCancelled() && future != null) {
            // Passes false, so the dependent future is cancelled without interrupting a running
            // task.
            future.cancel(false);
        }
    }

    public static FutureCombiner combineFutures(Iterable inputFutures) {
        // The false flag waits for every input to finish, failed ones included; the true variants
        // fail as soon as one input fails.
        return new FutureCombiner(false, ImmutableList.copyOf(inputFutures));
    }

    @SafeVarargs
    public static FutureCombiner combineFuturesVarargs(ListenableFuture... futures) {
        return new FutureCombiner(false, ImmutableList.copyOfArray(futures));
    }

    public static FutureCombiner combineAllCompleted(Iterable inputFutures) {
        return new FutureCombiner(true, ImmutableList.copyOf(inputFutures));
    }

    @SafeVarargs
    public static FutureCombiner combineAllCompletedVarargs(ListenableFuture... futures) {
        return new FutureCombiner(true, ImmutableList.copyOfArray(futures));
    }

    public static void writeMapEntryField(Logger2 writer, Map.Entry entry) throws IOException {
        ExtensionDescriptor fieldDescriptor = (ExtensionDescriptor) entry.getKey();
        FieldType fieldType = FieldType.DOUBLE;
        // The cases follow the ordinal order of the field type enum, so reordering that enum
        // changes which writer runs. Case 13 writes as int32, like case 4. Any ordinal above 17
        // writes nothing.
        switch (fieldDescriptor.type.ordinal()) {
            case 0:
                writer.writeDouble(fieldDescriptor.number, (Double) entry.getValue());
                break;
            case 1:
                writer.writeFloat(fieldDescriptor.number, (Float) entry.getValue());
                break;
            case 2:
                writer.writeInt64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 3:
                writer.writeUInt64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 4:
                writer.writeInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 5:
                writer.writeFixed64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 6:
                writer.writeFixed32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 7:
                writer.writeBool(fieldDescriptor.number, (Boolean) entry.getValue());
                break;
            case 8:
                writer.writeString(fieldDescriptor.number, (String) entry.getValue());
                break;
            case 9:
                // Groups and nested messages look up their schema by the value's runtime class.
                writer.writeGroupField(fieldDescriptor.number, entry.getValue(), SchemaRegistry.instance.schemaFor(entry.getValue().getClass()));
                break;
            case 10:
                writer.writeMessageField(fieldDescriptor.number, entry.getValue(), SchemaRegistry.instance.schemaFor(entry.getValue().getClass()));
                break;
            case 11:
                writer.writeBytes(fieldDescriptor.number, (ByteSequence) entry.getValue());
                break;
            case 12:
                writer.writeUInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 13:
                writer.writeInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 14:
                writer.writeSFixed32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 15:
                writer.writeSFixed64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            case 16:
                writer.writeSInt32(fieldDescriptor.number, (Integer) entry.getValue());
                break;
            case 17:
                writer.writeSInt64(fieldDescriptor.number, (Long) entry.getValue());
                break;
            default:
                break;
        }

    }

    // Returns the depth whose minimum length is the largest one not above the given length.
    private static int findInsertionIndex(int offset) {
        int index = Arrays.binarySearch(RopeSequence.minLengthByDepth, offset);
        if (index < 0) {
            // When there is no exact match, -(index + 1) is the insertion point and subtracting 1
            // steps back to the last entry below the length. For example, with entries 1, 2, 3, 5,
            // 8 and length 4, the search returns -4, the insertion point is 3 and the index is 2.
            index = -(index + 1) - 1;
        }
        return index;
    }

    /**
     * Returns a dimension pixel size from a theme style attr that may reference another attr.
     */
    public static int getDimensionPixelSizeFromAttr(Context context, TypedArray a, int index,
            int defaultValue) {
        final TypedValue value = new TypedValue();
        // Only a value that is itself an attribute reference is looked up through the theme. Plain
        // dimensions are read directly from a.
        if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray themeArray =
                    context.getTheme().obtainStyledAttributes(new int[] { value.data });
            final int themeValue = themeArray.getDimensionPixelSize(0, defaultValue);
            // The temporary TypedArray is recycled once its value has been read, returning it to
            // the platform pool.
            themeArray.recycle();
            return themeValue;
        }
        return a.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Returns a color state list from theme style attr that may reference another attr.
     */
    public static ColorStateList getColorStateListFromAttr(Context context, TypedArray a,
            int index) {
        if (a.hasValue(index)) {
            // A resource id is tried first so that color lists load through ColorResources. The
            // method falls back to the array's own color list when the id is 0 or loading gives
            // null.
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = ColorResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Returns a drawable from a theme style attr that may reference another attr.
     */
    public static Drawable getDrawableFromAttr(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                // A non-zero resource id is resolved through CommonUtils.getDrawable first. If
                // that gives null, the drawable comes from the array.
                final Drawable value = CommonUtils.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getDrawable(index);
    }

    /**
     * Returns a decimal integer value from a theme attr, or the default value if not set.
     */
    public static int getThemeIntOrDefault(Context context, int attr, int defaultValue) {
        TypedValue typedValue = getThemeValue(context, attr);
        // Only a decimal integer type counts. Hex integers, and values of any other type, return
        // defaultValue.
        if (typedValue == null || typedValue.type != TypedValue.TYPE_INT_DEC) {
            return defaultValue;
        }
        return typedValue.data;
    }

    /**
     * Returns a typed value from a theme given an attribute id.
     */
    public static TypedValue getThemeValue(Context context, int attr) {
        return getThemeValue(context.getTheme(), attr);
    }

    /**
     * Returns a typed value from a theme given an attribute id or {@code null} if not set.
     */
    public static TypedValue getThemeValue(Resources.Theme theme, int attr) {
        TypedValue typedValue = new TypedValue();
        // The true flag makes resolveAttribute follow references until it reaches a final value.
        boolean found = theme.resolveAttribute(attr, typedValue, true);
        if (found) {
            return typedValue;
        } else {
            return null;
        }
    }

    /**
     * Returns a value {@code boolean } from a theme style attr that may reference another attr.
     *
     */
    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        final Resources.Theme theme = context.getTheme();
        return resolveThemeBoolean(theme, attr, defaultValue);
    }

    /**
     * Returns a resolved value of a boolean attribute with {@code attr} from the current theme.
     */
    public static boolean resolveThemeBoolean(Resources.Theme theme, int attr,
            boolean defaultValue) {
        TypedValue value = getThemeValue(theme, attr);
        if (value == null || value.type != TypedValue.TYPE_INT_BOOLEAN) {
            return defaultValue;
        }
        // Any non-zero data is true.
        return (value.data != 0);
    }

    /**
     * Returns a color state list from a theme style attr that may reference another attr.
     */
    public static ColorStateList getColorStateListFromCompat(
            Context context, TintTypedArray a, int index) {
        // Same order as the TypedArray variant: load by resource id first, then fall back to the
        // array's own color list.
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = ColorResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getColorStateList(index);
    }

    public static void logDebug(
            String message) {
            // The tag is fixed, and the text goes through formatLogMessage, whose stack depth
            // assumes exactly this one wrapper between the caller and the stack lookup.
            Log.d("WizardManager", formatLogMessage(message));
    }

    public void onPositionChanged(PageFragmentConverter pageFragmentConverter, float previousPosition, float currentPosition) {
    }

    public WizardUtils(byte[] bytes) {}

    public WizardUtils(int value) {}

    /**
     * Create an intent to navigate to next set up page.
     *
     * @param intent The intent for the activity with wizard data.
     * @param resultCode The result code for current page.
     * @return The new intent with result code from current ending activity.
     */
    public static Intent createNextIntent(Intent intent, int resultCode) {
        // The new intent carries the wizard extras, then the current page's result code, then the
        // theme string.
        Intent nextIntent = new Intent("com.android.wizard.NEXT");
        copyWizardExtras(intent, nextIntent);
        nextIntent.putExtra("com.android.setupwizard.ResultCode", resultCode);
        nextIntent.putExtra("theme", intent.getStringExtra("theme"));
        return nextIntent;
    }

    /**
     * Absent boolean extras are written explicitly as false and an absent lifecycle value as 0, so
     * the target always receives these keys. Absent bundles and theme are written as null.
     */
    public static void copyWizardExtras(Intent from, Intent to) {
        to.putExtra("wizardBundle", from.getBundleExtra("wizardBundle"));
        to.putExtra("pendingActivityMetadata", from.getBundleExtra("pendingActivityMetadata"));
        final List<String> booleanExtras = Arrays.asList("firstRun",
                "deferredSetup",
                "preDeferredSetup",
                "portalSetup",
                "isSetupFlow",
                "isSuwSuggestedActionFlow");
        for (String key : booleanExtras) {
            to.putExtra(key, from.getBooleanExtra(key, false));
        }
        to.putExtra("suw_lifecycle", from.getIntExtra("suw_lifecycle", 0));
        to.putExtra("theme", from.getStringExtra("theme"));
    }

    public static boolean isSetupFlow(Intent intent) {
        if (intent == null) return false;
        return intent.getBooleanExtra("isSetupFlow", false);
    }

    public static boolean isDeferredSetup(Intent intent) {
        return intent != null && intent.getBooleanExtra("deferredSetup", false);
    }

    public static boolean isFirstRun(Intent intent) {
        // Unlike the two checks above, this one does not test for null, so a null intent throws.
        return intent.getBooleanExtra("firstRun", false);
    }

    public static boolean hasPhysicalKeyboard(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Returns true only when the device reports a keyboard and that keyboard is not hidden.
        return config.keyboard != Configuration.KEYBOARD_NOKEYS
                && config.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_YES;
    }

    public static int dpToPx(Context context, int value) {
            // The int cast truncates toward zero. For example, 10 dp at density 2.625 gives 26.25,
            // which becomes 26.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
    }


    public static boolean isAnimatedIconEnabled(Context context) {
        if (context == null) {
            return false;
        }

        // The loaded bundle is stored back into the static field, so each call refreshes the value
        // that all callers share.
        ConfigBundles.configBundle = ConfigBundles.loadBundle(context, "isAnimatedIconEnabled", ConfigBundles.configBundle);
        Bundle bundle = ConfigBundles.configBundle;

        // When there is no config, an Activity's launching intent is checked. Any other context
        // returns false.
        if (bundle == null || bundle.isEmpty()) {
            if (context instanceof Activity) {
                return ((Activity) context).getIntent().getBooleanExtra("isAnimatedIconEnabled", false);
            }
            return false;
        }
        return ConfigBundles.configBundle.getBoolean("isAnimatedIconEnabled", false);
    }

    public static TraceCloseable beginTraceSpan(String name, SpanExtras extras, boolean attached) {
        TraceThreadState threadState = Tracer.getThreadState();
        Object current = threadState.currentTrace;
        boolean wasCleared = false;
        // The cleared marker is turned into "no current trace" and recorded, so the returned
        // closeable knows the marker was present when the span began.
        if (current == TraceMarkers.cleared) {
            current = null;
            Tracer.setCurrentTrace(threadState, null);
            wasCleared = true;
        }
        TraceSpan span;
        // With no current trace, a new root span gets a fresh UUID and trace id, and registered
        // listeners are notified first. Otherwise the span is created as a child of the current
        // one.
        if (current == null) {
            UUID uuid = TraceIds.generator.nextUuid();
            String traceId = IdUtils.toTraceId(uuid);
            TraceConfig config = TraceDefaults.config;
            PropertyConverter listeners = Tracer.getListeners();
            if (!listeners.isEmpty()) {
                listeners.forEach(new ListenerAction(2));
            }
            span = new RootTrace(uuid, traceId, name, extras, config, attached, threadState);
        } else {
            if (current instanceof TraceParent) {
               span = ((TraceParent) current).startChild(name, extras, attached, threadState);
            }
            else {
                span = ((TraceSpan) current).createChild(name, extras, threadState);
            }
        }
        // The new span becomes the thread's current trace until the returned closeable is closed.
        Tracer.setCurrentTrace(threadState, span);
        return new TraceCloseable(span, wasCleared);
    }

    public static TraceCloseable beginSpan(String str) {
        return beginTraceSpan(str, NoSpanExtras.instance, true);
    }

    public static void traceBeginSection(TraceSpan span) {
        String label = span.getName();
        WeakHashMap traceStates = Tracer.traceStates;
        // Section names are cut to 127 characters, because the platform Trace.beginSection rejects
        // longer names.
        if (label.length() > 127) {
            label = label.substring(0, 127);
        }
        Trace.beginSection(label);
    }
    /**
     * Walks up to the root or to the first span that belongs to another thread. At that point it
     * opens two sections, the span's section label and its name, and then opens one section per
     * span on the way back down, from the outermost to the innermost.
     */
    public static void traceBeginSpanHierarchy(TraceSpan span) {
        if (isNotOnCurrentThread(span) || span.getParent() == null) {
            Trace.beginSection(span.getSectionLabel());
            traceBeginSection(span);
            return;
        }
        traceBeginSpanHierarchy(span.getParent());
        traceBeginSection(span);
    }

    /**
     * Closes one section per level and two at the stopping span, matching traceBeginSpanHierarchy.
     * Both calls must see the same parent chain on the same thread, or the section counts will not
     * match.
     */
    public static void traceEndSpanHierarchy(TraceSpan span) {
        if (isNotOnCurrentThread(span) || span.getParent() == null) {
            Trace.endSection();
            Trace.endSection();
            return;
        }
        Trace.endSection();
        traceEndSpanHierarchy(span.getParent());
    }

    public static boolean isNotOnCurrentThread(TraceSpan span) {
        return span.getThread() != Thread.currentThread();
    }

    public static TraceCloseable beginDetachedSpan(String str) {
        // The false flag is passed through as the attached argument, whereas beginSpan passes
        // true.
        return beginTraceSpan(str, NoSpanExtras.instance, false);
    }
}
