package unnamed

// Forwards the install completion request to the handler and returns an empty result
class InstallCompletionAction(
  private val completionHandler: InstallCompletionHandler
) : ActionBase(null) {
  /**
   * Logging is the only effect; the result always carries no data.
   */
  override suspend fun invoke(request: ActionRequest): ActionResult {
    InstallCompletionHandler.handleInstallCompletion(completionHandler, request)
    return ActionResult.DEFAULT_INSTANCE.newBuilder().build() as ActionResult
  }
}
