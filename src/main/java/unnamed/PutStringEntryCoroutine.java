/*
 * Suspend transform that returns a ProtoMessage with one key set in its choices map. invoke()
 * binds the incoming message to a new instance through create(). invokeSuspend then merges that
 * message into a builder, puts key to value, and returns the built message.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
public final class PutStringEntryCoroutine extends SuspendLambda implements BundleErrorListener {
  /**
   * The message to update; set by create(), not by the constructor.
   */
  Object proto;
  final String key;
  final String value;

  public PutStringEntryCoroutine(String key, String value, Continuation completion) {
    super(2, completion);
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object invoke(Object proto, Object continuation) {
    Continuation created = create((ProtoMessage) proto, (Continuation) continuation);
    Unit result = Unit.INSTANCE;
    return ((PutStringEntryCoroutine) created).invokeSuspend(result);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    GeneratedMessageLite generatedMessageLite = (ProtoMessage) this.proto;
    DefaultInstanceProvider builder = (DefaultInstanceProvider) generatedMessageLite.a(5, null);
    // Merging the incoming message first keeps all its existing fields and map entries, so only
    // the one key changes.
    builder.mergeFrom(generatedMessageLite);
    String value = this.value;
    // A null value throws NullPointerException before the map is touched.
    value.getClass();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ProtoMessage protoMessage = (ProtoMessage) builder.instance;
    ProtoMessage defaultInstance = ProtoMessage.defaultInstance;
    StringMap stringMap = protoMessage.choices;
    // If the map is not mutable, a copy is made and stored back on the message before the put.
    if (!stringMap.mutable) {
      stringMap = stringMap.copy();
      protoMessage.choices = stringMap;
    }
    String key = this.key;
    stringMap.put(key, value);
    GeneratedMessageLite build = builder.build();
    build.getClass();
    return build;
  }

  @Override
  public final Continuation create(Object proto, Continuation continuation) {
    PutStringEntryCoroutine putStringEntryCoroutine = new PutStringEntryCoroutine(key, value, continuation);
    putStringEntryCoroutine.proto = proto;
    return putStringEntryCoroutine;
  }
}
