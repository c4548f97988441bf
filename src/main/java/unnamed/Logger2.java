/*
 * Holds one untyped delegate whose meaning is set by the constructor that built it, and each
 * instance method casts the delegate to the type it needs. The log methods need a prefix string,
 * register and put a map, addRange a list, resolve an override provider, and the write methods a
 * CodedOutput. Calling a method that does not match the constructor fails with a
 * ClassCastException. The write methods forward protobuf fields to the CodedOutput, and nested
 * messages and groups come back through this writer via ProtoSchema.writeTo.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger2 {
	private Logger2() {
	    this.delegate = new CopyOnWriteArrayList<>();
	}
	
	private static volatile Logger2 instance;
	
	/**
	 * Double-checked locking: the volatile field lets the fast path skip the lock once it is set,
	 * and the second null check inside the lock stops two threads that both saw null from creating
	 * two instances.
	 */
	public static Logger2 getInstance() {
	    if (instance == null) {
	        synchronized (Logger2.class) {
	            if (instance == null) {
	                instance = new Logger2();
	            }
	        }
	    }
	    return instance;
	}
	
	public final Object delegate;
	
	public Logger2(Object delegate) {
	    this.delegate = delegate;
	}
	
	/**
	 * The marker array only selects this overload; its contents are never read.
	 */
	public Logger2(Object delegate, byte[] marker) {
	    this.delegate = delegate;
	}
	
	/** Registers the main process under the current pid. */
	public Logger2(byte[] marker) {
	    this.delegate = new ConcurrentHashMap<>();
	    int myPid = android.os.Process.myPid();
	    ProcessKind kind = ProcessKind.DEFAULT;
	    register(new ProcessSpec("Main", 1, true, kind)).setPid(myPid);
	}
	
	public Logger2(int expectedSize) {
	    this.delegate = MapFactory.newMapWithExpectedSize(expectedSize);
	}
	
	/** Uses "[SimpleName] " as the prefix of every log message. */
	public Logger2(Class type) {
	    String simpleName = type.getSimpleName();
	    // For example, a type named Foo gives the prefix "[Foo] ", so logInfo("started") logs
	    // "[Foo] started".
	    this.delegate = "[" + simpleName + "] ";
	}
	
	public Logger2(BindingSource optionalOverride) {
	    // Stores null when the binding holds no override, which makes resolve return its fallback.
	    this.delegate = (OverrideProvider) optionalOverride.orNull();
	}
	
	/**
	 * The marker array only selects this overload; the delegate starts as an empty list that
	 * addRange fills.
	 */
	public Logger2(char[] marker) {
	    this.delegate = new ArrayList<>();
	}
	
	public Logger2(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
	    this.delegate = new MapEntryMetadata(keyType, defaultKey, valueType, defaultValue);
	}
	
	/**
	 * The size is the key encoded as field 1 plus the value encoded as field 2, which matches what
	 * writeMapEntry emits in that order, so a length prefix computed here fits the bytes written
	 * there.
	 */
	public static int computeMapEntrySize(MapEntryMetadata metadata, Object key, Object value) {
	    return FieldCodec.computeElementSize((WireFieldType) metadata.keyType, 1, key)
	            + FieldCodec.computeElementSize((WireFieldType) metadata.valueType, 2, value);
	}
	
	public static void writeMapEntry(CodedOutput output, MapEntryMetadata metadata, Object key, Object value) throws IOException {
	    FieldCodec.writeElement(output, (WireFieldType) metadata.keyType, 1, key);
	    FieldCodec.writeElement(output, (WireFieldType) metadata.valueType, 2, value);
	}
	
	/**
	* Return true if loggable at level VERBOSE.
	*/
	public static final boolean isVerboseEnabled() {
	    return Log.isLoggable("DseSelector", Log.VERBOSE);
	}
	
	/**
	* Return true if loggable at level DEBUG.
	*/
	public static final boolean isDebugEnabled() {
	    return Log.isLoggable("DseSelector", Log.DEBUG);
	}
	
	/**
	* Return true if loggable at level INFO.
	*/
	public static final boolean isInfoEnabled() {
	    return Log.isLoggable("DseSelector", Log.INFO);
	}
	
	public final void logVerbose(String s) {
	    // Requires the delegate to be the prefix string from the Class constructor; every other
	    // log method below follows the same rule.
	    Log.v("DseSelector", ((String) delegate).concat(s));
	}
	
	public final void logInfo(String s) {
	    Log.i("DseSelector", ((String) delegate).concat(s));
	}
	
	public final void logDebug(String s) {
	    Log.d("DseSelector", ((String) delegate).concat(s));
	}
	
	public final void logWarning(String s) {
	    Log.w("DseSelector", ((String) delegate).concat(s));
	}
	
	public final void logWarning(String s, Throwable throwable) {
	    Log.w("DseSelector", ((String) delegate).concat(s), throwable);
	}
	
	public final void logError(String s) {
	    Log.e("DseSelector", ((String) delegate).concat(s));
	}
	
	public final void logError(String s, Throwable throwable) {
	    Log.e("DseSelector", ((String) delegate).concat(s), throwable);
	}
	
	public final void logWtf(String s) {
	    Log.wtf("DseSelector", ((String) delegate).concat(s));
	}
	
	public final void logWtf(String s, Throwable throwable) {
	    Log.wtf("DseSelector", ((String) delegate).concat(s), throwable);
	}
	
	public final ProcessRecord register(ProcessSpec spec) {
	    // Map.put replaces any record already held for an equal spec. The new record is returned
	    // so that callers can set its pid, as the byte[] constructor does.
	    ProcessRecordImpl record = new ProcessRecordImpl(spec);
	    ((Map) delegate).put(spec, record);
	    return record;
	}
	
	/** Returns the configured override, or the fallback when none is configured. */
	public final ListeningScheduledExecutorService resolve(ListeningScheduledExecutorService fallback) {
	    Object delegate = this.delegate;
	    if (delegate == null) {
	        return fallback;
	    }
	    return ((OverrideProvider) delegate).get();
	}
	
	public final void put(Object key, Provider value) {
	    // getClass forces a NullPointerException for a null key before anything is stored.
	    key.getClass();
	    ((LinkedHashMap) delegate).put(key, value);
	}
	
	public final void addRange(ValueRange range) {
	    // An empty range is rejected with a message that includes it, so the list only ever holds
	    // non-empty ranges.
	    Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
	    ((List) delegate).add(range);
	}
	
	public Logger2(CodedOutput delegate) {
		this.delegate = delegate;
	    delegate.wrapper = this;
	}
	
	public final void writeDouble(int fieldNumber, double value) throws IOException {
	    ((CodedOutput) delegate).writeDouble(fieldNumber, value);
	}
	
	public final void writeFloat(int fieldNumber, float value) throws IOException {
	    ((CodedOutput) delegate).writeFloat(fieldNumber, value);
	}
	
	public final void writeUInt64(int fieldNumber, long value) throws IOException {
	    ((CodedOutput) delegate).writeUInt64(fieldNumber, value);
	}
	
	public final void writeInt64(int fieldNumber, long value) throws IOException {
	    ((CodedOutput) delegate).writeUInt64(fieldNumber, value);
	}
	
	public final void writeFixed64(int fieldNumber, long value) throws IOException {
	    ((CodedOutput) delegate).writeFixed64(fieldNumber, value);
	}
	
	public final void writeUInt32(int fieldNumber, int value) throws IOException {
	    ((CodedOutput) delegate).writeUInt32(fieldNumber, value);
	}
	
	public final void writeInt32(int fieldNumber, int value) throws IOException {
	    ((CodedOutput) delegate).writeInt32(fieldNumber, value);
	}
	
	public final void writeFixed32(int fieldNumber, int value) throws IOException {
	    ((CodedOutput) delegate).writeFixed32(fieldNumber, value);
	}
	
	public final void writeBool(int fieldNumber, boolean value) throws IOException {
	    ((CodedOutput) delegate).writeBool(fieldNumber, value);
	}
	
	public final void writeString(int fieldNumber, String s) throws IOException {
	    ((CodedOutput) delegate).writeString(fieldNumber, s);
	}
	
	public final void writeGroupField(int fieldNumber, Object message, ProtoSchema schema) throws IOException {
	    MessageBase groupMessage = (MessageBase) message;
	    CodedOutput codedWriter = (CodedOutput) delegate;
	    // Wire type 3 opens the group and wire type 4 closes it under the same field number. The
	    // schema writes the body in between through this writer, so nested fields go to the same
	    // output.
	    codedWriter.writeTag(fieldNumber, 3);
	    schema.writeTo(groupMessage, this);
	    codedWriter.writeTag(fieldNumber, 4);
	}
	
	public final void writeMessageField(int fieldNumber, Object message, ProtoSchema schema) throws IOException {
	    MessageBase fieldMessage = (MessageBase) message;
	    CodedOutput codedWriter = (CodedOutput) delegate;
	    codedWriter.writeTag(fieldNumber, 2);
	    // A length-delimited field (wire type 2) needs its byte length before the body, so the
	    // size from getSerializedSize must equal what schema.writeTo then writes.
	    codedWriter.writeUInt32NoTag(fieldMessage.getSerializedSize(schema));
	    schema.writeTo(fieldMessage, this);
	}
	
	public final void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
	    ((CodedOutput) delegate).writeBytes(fieldNumber, value);
	}
	
	public final void writeEnum(int fieldNumber, int value) throws IOException {
	    ((CodedOutput) delegate).writeInt32(fieldNumber, value);
	}
	
	public final void writeSFixed32(int fieldNumber, int value) throws IOException {
	    ((CodedOutput) delegate).writeFixed32(fieldNumber, value);
	}
	
	public final void writeSFixed64(int fieldNumber, long value) throws IOException {
	    ((CodedOutput) delegate).writeFixed64(fieldNumber, value);
	}
	
	public final void writeSInt32(int fieldNumber, int value) throws IOException {
	    ((CodedOutput) delegate).writeSInt32(fieldNumber, value);
	}
	
	public final void writeSInt64(int fieldNumber, long value) throws IOException {
	    ((CodedOutput) delegate).writeSInt64(fieldNumber, value);
	}
	
	public final void writeMessage(int fieldNumber, Object value) throws IOException {
	    // Pre-encoded bytes go out as a raw message-set extension; any other value is cast to
	    // ProtoMessage, so a value of neither type throws a ClassCastException.
	    if (value instanceof ByteSequence) {
	        ((CodedOutput) delegate).writeRawMessageSetExtension(fieldNumber, (ByteSequence) value);
	    } else {
	        ((CodedOutput) delegate).writeMessageSetExtension(fieldNumber, ((ProtoMessage) value));
	    }
	}
	
	public Logger2(DefaultInstanceProvider provider) {
		// The check reads the provider's instance as a SemanticId and rejects a zero id before the
		// provider is stored.
		Preconditions.checkArgument(((SemanticId) provider.instance).id != 0, "VeIdentifier must be non-zero");
		this.delegate = provider;
	}
}
