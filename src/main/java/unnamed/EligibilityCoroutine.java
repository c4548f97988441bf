/*
 * Runs one eligibility check for a ChoicesEligibilityWorker as a resumable coroutine body. It
 * fetches the node for the session id from the worker's eligibilityRepository. While the response
 * path is empty and attempts remain, it asks WorkManager to retry. Otherwise it turns the response
 * into a PaymentMethod record: session id, attempt count, latency, eligibility, path and per-item
 * failure reasons. Whenever no retry is requested, that record goes to the worker's resultCallback
 * before the result is returned: success for a non-empty path, failure for a path still empty
 * after the last allowed attempt.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.google.android.apps.setupwizard.searchselector.choiceclient.worker.ChoicesEligibilityWorker;

import java.time.Duration;
import java.util.Collections;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.work.ListenableWorker;

public final class EligibilityCoroutine extends SuspendLambda implements BundleErrorListener {
  /**
   * Resume point: 0 before the fetch and 1 once it has started, so a resumed call skips straight
   * to handling the response.
   */
  int label;
  final ChoicesEligibilityWorker worker;
  final String sessionId;
  /**
   * Its elapsedNanos() reading, taken when the record is built, becomes the latency field.
   */
  final Clock clock;

  public EligibilityCoroutine(ChoicesEligibilityWorker workerBase, String sessionId, Clock clock, Continuation completion) {
    super(2, completion);
    this.worker = workerBase;
    this.sessionId = sessionId;
    this.clock = clock;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
    Unit result = Unit.INSTANCE;
    return ((EligibilityCoroutine) created).invokeSuspend(result);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = this.label;
    ResultKt.throwOnFailure($result);
    // On first entry the label moves to 1 before fetchNode is called. If the fetch suspends, this
    // returns COROUTINE_SUSPENDED and is called again later with the response as $result; label 1
    // then skips this block.
    if (label == 0) {
      ChoicesEligibilityWorker workerBase = this.worker;
      String str = this.sessionId;
      this.label = 1;
      $result = workerBase.eligibilityRepository.fetchNode(str, this);
      if ($result == suspended) {
        return suspended;
      }
    }
    EligibilityResponse response = (EligibilityResponse) $result;
    PathSpec path = response.path;
    // A missing path is treated as the default path, and emptiness is judged by its node id list.
    boolean emptyPath = (path == null ? PathSpec.DEFAULT_INSTANCE : path).nodeIds.isEmpty();
    if (emptyPath) {
      ChoicesEligibilityWorker workerBase2 = this.worker;
      // Retries happen only while the attempt count is below RetryPolicy.maxRetries(). For
      // example, with a maximum of 3, attempts 0, 1 and 2 retry, and attempt 3 falls through to a
      // logged failure.
      if (workerBase2.getRunAttemptCount() < RetryPolicy.maxRetries()) {
        ChoicesEligibilityWorker.Companion.getLogger().logDebug("NewArch: Eligibility request failed, Received empty path, Retrying, retryCount: "
            + workerBase2.getRunAttemptCount());
        return ListenableWorker.Result.retry();
      }
    }
    String sessionId = this.sessionId;
    ChoicesEligibilityWorker worker = this.worker;
    Clock clock = this.clock;
    // The record is built in place. Each copyOnWrite check makes sure the builder owns a mutable
    // instance before fields and presence bits are written.
    DefaultInstanceProvider eventBuilder = PaymentMethod.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.getClass();
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PaymentMethod withSession = (PaymentMethod) eventBuilder.instance;
    // Presence bits on the record: 1 marks the session id, 4 the attempt count, 8 the latency, and
    // 2 (set near the end) the eligibility message.
    withSession.flags |= 1;
    withSession.cardNumber = sessionId;
    int retryCount = worker.getRunAttemptCount();
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PaymentMethod withRetryCount = (PaymentMethod) eventBuilder.instance;
    withRetryCount.flags |= 4;
    withRetryCount.kind = retryCount;
    // Nanoseconds are truncated to whole milliseconds; for example, 1,999,999 ns becomes 1 ms.
    long latencyMillis = Duration.ofNanos(clock.elapsedNanos()).toMillis();
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PaymentMethod withLatency = (PaymentMethod) eventBuilder.instance;
    withLatency.flags |= 8;
    withLatency.amount = latencyMillis;
    // Only the exhausted empty-path case sets an error message; a non-empty path leaves it unset.
    if (emptyPath) {
      Injection.setErrorMessage("Received empty path to node after max retries", eventBuilder);
    }
    ComplexElement defaultEligibility = ComplexElement.DEFAULT_INSTANCE;
    DefaultInstanceProvider eligibilityBuilder = defaultEligibility.createBuilder();
    eligibilityBuilder.getClass();
    boolean eligible = response.eligible;
    if (!eligibilityBuilder.instance.isMutable()) {
      eligibilityBuilder.copyOnWrite();
    }
    ComplexElement withEligible = (ComplexElement) eligibilityBuilder.instance;
    // Presence bits on the eligibility message: 1 for the flag and 2 for the path header.
    withEligible.flags |= 1;
    withEligible.enabled = eligible;
    PathSpec responsePath = response.path;
    // The path is defaulted again here, so a null path still yields a present, empty path element.
    if (responsePath == null) {
      responsePath = PathSpec.DEFAULT_INSTANCE;
    }
    responsePath.getClass();
    RawBytesElement defaultPath = RawBytesElement.DEFAULT_INSTANCE;
    DefaultInstanceProvider pathBuilder = defaultPath.createBuilder();
    ProtoList nodeIds = responsePath.nodeIds;
    if (!pathBuilder.instance.isMutable()) {
      pathBuilder.copyOnWrite();
    }
    RawBytesElement pathElement = (RawBytesElement) pathBuilder.instance;
    ProtoList pathData = pathElement.data;
    // A list that is not mutable is replaced with a mutable copy before anything is appended. The
    // same pattern guards the item values, reason entries and payload lists below.
    if (!pathData.isMutable()) {
      pathElement.data = GeneratedMessageLite.mutableCopy(pathData);
    }
    ProtoLists.addAll(nodeIds, pathElement.data);
    GeneratedMessageLite builtPath = pathBuilder.build();
    builtPath.getClass();
    RawBytesElement pathToNode = (RawBytesElement) builtPath;
    if (!eligibilityBuilder.instance.isMutable()) {
      eligibilityBuilder.copyOnWrite();
    }
    ComplexElement withPath = (ComplexElement) eligibilityBuilder.instance;
    withPath.header = pathToNode;
    withPath.flags |= 2;
    Collections.unmodifiableList(withPath.payload).getClass();
    Iterable items = response.items;
    items.getClass();
    // Sized from the item count so that each ChoiceNode becomes one ItemList2, in response order.
    Collection itemRecords = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
    for (ChoiceNode node : (Iterable<ChoiceNode>) items) {
      DefaultInstanceProvider itemBuilder = ItemList2.DEFAULT_INSTANCE.createBuilder();
      itemBuilder.getClass();
      String nodeId = node.id;
      // A null node id throws NullPointerException here, which ends the whole run without a
      // Result.
      nodeId.getClass();
      if (!itemBuilder.instance.isMutable()) {
        itemBuilder.copyOnWrite();
      }
      ItemList2 withId = (ItemList2) itemBuilder.instance;
      withId.flags |= 1;
      withId.id = nodeId;
      Collections.unmodifiableList(withId.values).getClass();
      ProtoList nodeValues = node.values;
      nodeValues.getClass();
      if (!itemBuilder.instance.isMutable()) {
        itemBuilder.copyOnWrite();
      }
      ItemList2 withValues = (ItemList2) itemBuilder.instance;
      ProtoList values = withValues.values;
      if (!values.isMutable()) {
        withValues.values = GeneratedMessageLite.mutableCopy(values);
      }
      ProtoLists.addAll(nodeValues, withValues.values);
      ItemList2 current = (ItemList2) itemBuilder.instance;
      new EnumListView(current.entries, ItemList2.FACTORY);
      // Reads the node's failure codes through REASON_CONVERTER so that each one can be mapped by
      // ordinal below.
      Iterable reasonCodes = new EnumListView(node.failureReasonCodes, ChoiceNode.REASON_CONVERTER);
      ArrayList reasons = new ArrayList<>(CollectionUtils.sizeOrDefault(reasonCodes));
      for (FailureReasonCode code : (Iterable<FailureReasonCode>) reasonCodes) {
        code.getClass();
        IneligibilityReason reason;
        // Ordinals 0 and 10 both map to FAILURE_REASON_UNSPECIFIED, and 1 to 9 map one to one in
        // order. Any other ordinal throws IllegalArgumentException and ends the run.
        switch (code.ordinal()) {
          case 0:
            reason = IneligibilityReason.FAILURE_REASON_UNSPECIFIED;
            break;
          case 1:
            reason = IneligibilityReason.INELIGIBLE_COUNTRY;
            break;
          case 2:
            reason = IneligibilityReason.INELIGIBLE_ANDROID_SDK_VERSION;
            break;
          case 3:
            reason = IneligibilityReason.INELIGIBLE_DEVICE_FORM_FACTOR;
            break;
          case 4:
            reason = IneligibilityReason.INELIGIBLE_PLAY_STORE_APK_VERSION;
            break;
          case 5:
            reason = IneligibilityReason.INELIGIBLE_PROFILE;
            break;
          case 6:
            reason = IneligibilityReason.INELIGIBLE_MANAGED_DEVICE;
            break;
          case 7:
            reason = IneligibilityReason.INELIGIBLE_MANAGED_PROFILE;
            break;
          case 8:
            reason = IneligibilityReason.INELIGIBLE_SUPERVISED_ACCOUNT;
            break;
          case 9:
            reason = IneligibilityReason.INELIGIBLE_DASHER_ACCOUNT;
            break;
          case 10:
            reason = IneligibilityReason.FAILURE_REASON_UNSPECIFIED;
            break;
          default:
            throw new IllegalArgumentException("unknown enum value: ".concat(code.toString()));
        }
        reason.getClass();
        reasons.add(reason);
      }
      if (!itemBuilder.instance.isMutable()) {
        itemBuilder.copyOnWrite();
      }
      ItemList2 withReasons = (ItemList2) itemBuilder.instance;
      ProtoIntList entries = withReasons.entries;
      if (!entries.isMutable()) {
        withReasons.entries = GeneratedMessageLite.mutableCopy(entries);
      }
      // Reasons are stored as their numbers, in the order the codes appeared.
      for (IneligibilityReason reason : (ArrayList<IneligibilityReason>) reasons) {
        withReasons.entries.addInt(reason.number);
      }
      GeneratedMessageLite builtItem = itemBuilder.build();
      builtItem.getClass();
      itemRecords.add((ItemList2) builtItem);
    }
    if (!eligibilityBuilder.instance.isMutable()) {
      eligibilityBuilder.copyOnWrite();
    }
    ComplexElement withPayload = (ComplexElement) eligibilityBuilder.instance;
    ProtoList payload = withPayload.payload;
    if (!payload.isMutable()) {
      withPayload.payload = GeneratedMessageLite.mutableCopy(payload);
    }
    // The items are attached to the eligibility message in one batch, after every item is built.
    ProtoLists.addAll(itemRecords, withPayload.payload);
    GeneratedMessageLite builtEligibility = eligibilityBuilder.build();
    builtEligibility.getClass();
    ComplexElement eligibility = (ComplexElement) builtEligibility;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    PaymentMethod withEligibility = (PaymentMethod) eventBuilder.instance;
    withEligibility.method = eligibility;
    withEligibility.flags |= 2;
    // This record is the one logged on both the success and the exhausted-retry paths.
    PaymentMethod paymentMethod = Injection.build(eventBuilder);
    worker.resultCallback.logEventThree(paymentMethod);
    if (!emptyPath) {
      // The debug values are read back from the built record, with a missing eligibility message
      // or path replaced by its default.
      ComplexElement loggedEligibility = paymentMethod.method;
      Iterable loggedItems = (loggedEligibility == null ? defaultEligibility : loggedEligibility).payload;
      loggedItems.getClass();
      ArrayList failureReasons = new ArrayList<>();
      // Flattens the failure reasons of every item into one list for the log line.
      for (ItemList2 item : (Iterable<ItemList2>) loggedItems) {
        CollectionUtils.addAll(failureReasons, new EnumListView(item.entries, ItemList2.FACTORY));
      }
      Logger2 dseWriter = ChoicesEligibilityWorker.Companion.getLogger();
      String sessionId2 = paymentMethod.cardNumber;
      int loggedRetryCount = paymentMethod.kind;
      long loggedLatency = paymentMethod.amount;
      ComplexElement method = paymentMethod.method;
      boolean enabled = (method == null ? defaultEligibility : method).enabled;
      RawBytesElement loggedPath = (method != null ? method : defaultEligibility).header;
      // The text is stripped of its common indent and its newlines become spaces, giving a
      // single-line entry.
      dseWriter.logDebug(StringsKt.replace(StringsKt.trimIndent("\n            NewArch: getEligibilityAndChoicesData received success result =\n            sessionId: "
          + sessionId2 + ",\n            retryCount: " + loggedRetryCount + ",\n            latency: " + loggedLatency
          + ",\n            isEligible: " + enabled + ",\n            pathToNode: " + (loggedPath != null ? loggedPath : defaultPath).data
          + ",\n            failureReasons: " + failureReasons + "\n            "), '\n', ' '));
      return ListenableWorker.Result.success();
    }
    // Reached only for an empty path after the retry limit. The logged record already carries the
    // error message.
    ChoicesEligibilityWorker.Companion.getLogger().logError("NewArch: Eligibility request failed. Received empty path to node after max retries: "
        + worker.getRunAttemptCount());
    return ListenableWorker.Result.failure();
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new EligibilityCoroutine(this.worker, this.sessionId, this.clock, completion);
  }
}
