/*
 * Resume state for InstallCompletionHandler.handleInstallCompletion. Its fields hold values that
 * method keeps across suspension. invokeSuspend saves the result, sets label's top bit and calls
 * the method again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
final class ProcessContinuation extends ContinuationImpl {
  int label;
  Logger2 firstStore;
  Logger2 secondStore;
  Logger2 thirdStore;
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
