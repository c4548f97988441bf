package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
final class ProcessContinuation extends ContinuationImpl {
  int label;
  DseWriter firstStore;
  DseWriter secondStore;
  DseWriter thirdStore;
  Object result;
  final InstallCompletionHandler owner;
  ActionRequest settings;
  InstallCompletionHandler processor;

  public ProcessContinuation(InstallCompletionHandler processor,
      Continuation continuation) {
    super(continuation);
    this.owner = processor;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    InstallCompletionHandler processor = this.owner;
    return InstallCompletionHandler.handleInstallCompletion(processor, null,
        this);
  }
}
