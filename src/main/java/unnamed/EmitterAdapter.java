/*
 * A single FlowCollector class with four behaviours, chosen by kind. Kind 1 forwards each change
 * event to a notifier for a subscription. Kinds 0 and 2 log a metadata or task-state change for a
 * node and re-emit it downstream; kind 2 first attaches a decoder. Any other kind builds an
 * ActionRequest from each ActionInput and passes it to the install-completion handler. Source and
 * target mean different things per kind, so the constructor arguments must match the casts made
 * for that kind in emit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
/** Collector whose handling of each emitted value depends on the kind it was created with. */
public final class EmitterAdapter implements FlowCollector {
  private final int kind;
  final Object source;
  final Object target;

  public EmitterAdapter(Object source, Object target, int kind) {
    this.kind = kind;
    this.source = source;
    this.target = target;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    int kind = this.kind;
    if (kind == 1) {
      ChangeNotifier notifier = (ChangeNotifier) this.source;
      notifier.notifyChange((Subscription) this.target, (ChangeEvent) value);
      return Unit.INSTANCE;
    }
    if (kind == 0) {
      OnboardingMetadataStore metadata = (OnboardingMetadataStore) value;
      BundleLogger.log("OnboardingTaskServiceServer", "Emitting metadata change for node " + ObjectUtils.keyToString((ComponentNodeInfo) source) + ": " + metadata);

      Object emitResult = ((FlowCollector) target).emit(metadata, continuation);
      // COROUTINE_SUSPENDED must be returned unchanged so that the caller suspends too; any other
      // downstream result is replaced by Unit.
      if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return emitResult;
      }
      return Unit.INSTANCE;
    }
    if (kind == 2) {
      TaskState state = (TaskState) value;
      BundleLogger.log("OnboardingTaskServiceServer", "Emitting state change for node " + ObjectUtils.keyToString((ComponentNodeInfo) source) + ": " + state);
      // For kind 2, source must be both a ComponentNodeInfo and a ResultDecoderProvider, because
      // it is cast to each.
      TaskState result = state.withDecoder((ResultDecoderProvider) source);
      Object emitResult2 = ((FlowCollector) target).emit(result, continuation);
      if (emitResult2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return emitResult2;
      }
      return Unit.INSTANCE;
    }
    // Builds an action request for the task name and the input's kinds, unset kinds defaulting to 1.
    ActionInput input = (ActionInput) value;
    DefaultInstanceProvider builder = ActionRequest.defaultInstance.createBuilder();
    Object taskName = target;
    // A builder's instance must be copied before writing whenever it is not mutable, which is why
    // every group of field writes below starts with this check.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ActionRequest request = (ActionRequest) builder.instance;
    // Bit 1 marks taskName as set; bit 2, set further down, marks options.
    request.bitField = 1 | request.bitField;
    request.taskName = (String) taskName;
    DefaultInstanceProvider optionsBuilder = ActionOptions.defaultInstance.createBuilder();
    int v = ProtoEnums.fromNumber(input.primaryKind);
    // A primary kind that converts to 0 is stored as 1 instead, so the request never carries 0 for
    // this field.
    if (v == 0) {
      v = 1;
    }
    if (!optionsBuilder.instance.isMutable()) {
      optionsBuilder.copyOnWrite();
    }
    ActionOptions options = (ActionOptions) optionsBuilder.instance;
    options.primaryKind = ProtoEnums.toNumber(v);
    // Bits 1 and 2 of the options' bitField record that primaryKind and secondaryKind have been
    // set.
    options.bitField |= 1;
    int v2 = ProtoEnums.fromNumber(input.secondaryKind);
    if (v2 == 0) {
      v2 = 1;
    }
    if (!optionsBuilder.instance.isMutable()) {
      optionsBuilder.copyOnWrite();
    }
    options = (ActionOptions) optionsBuilder.instance;
    options.secondaryKind = ProtoEnums.toNumber(v2);
    options.bitField |= 2;
    BaseMessage builtOptions = optionsBuilder.build();
    options = (ActionOptions) builtOptions;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    request = (ActionRequest) builder.instance;
    request.options = options;
    request.bitField |= 2;
    BaseMessage built = builder.build();
    // For this kind, source must be a NewArchRepository and target the task name String.
    Object handleResult = InstallCompletionHandler.handleInstallCompletion(((NewArchRepository) source).dataSource, (ActionRequest) built, continuation);
    if (handleResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return handleResult;
    }
    return Unit.INSTANCE;
  }
}
