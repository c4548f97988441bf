/*
 * Builds a ContactDetail message from an install completion request, hands it to the status sink
 * and then writes one debug line. The registry lookup for the request id supplies the summary
 * string. Two status codes from the request's status fill one shared VersionInfo builder, which is
 * embedded as the contact's info. Each field written also sets its own bit in a flags or major
 * mask.
 */
package unnamed

// Handles the install completion callback and logs status metrics
class InstallCompletionHandler(
  private val installer: FlagRegistry,
  private val statusSink: EventLogger2
) {
  companion object {
    private val logger = Logger2(InstallCompletionHandler::class.java)

    @JvmStatic
    suspend fun handleInstallCompletion(
      handler: InstallCompletionHandler,
      request: ActionRequest
    ) {
      // A null lookup result becomes an empty string, so the summary is always set to a non-null
      // value.
      val installId = (handler.installer.lookupRecord(request.c) as String?).orEmpty()
      val contactBuilder = ContactDetail.DEFAULT_INSTANCE.newBuilder() as ContactDetail.Builder
      var detailBuilder: ContactDetail.Builder = contactBuilder
      detailBuilder.copyOnWrite()
      // Bit 1 of flags goes with the summary; bit 2 is added later, together with info.
      detailBuilder.instance.flags = (detailBuilder.instance.flags or 1)
      detailBuilder.instance.summary = installId

      val versionInfoBuilder = VersionInfo.DEFAULT_INSTANCE.newBuilder() as VersionInfo.Builder
      // Both run blocks write into the same versionInfoBuilder: this one stores minor from
      // status.c and sets bit 1 of major, and the next stores patch from status.d and sets bit 2.
      run {
        var builder: VersionInfo.Builder = versionInfoBuilder
        val status = request.d ?: InstallStatus.DEFAULT_INSTANCE
        // A missing status falls back to the default instance, and a mapped value of 0 is treated
        // as 1.
        val code = StatusCodeMapper.forNumber(status.c).let { if (it == 0) 1 else it }
        // Codes 2..6 become 1..5, anything else becomes 1; the stored value is zero-based
        val mapped = when (code - 2) {
          0 -> 1
          1 -> 2
          2 -> 3
          3 -> 4
          4 -> 5
          else -> 1
        }
        builder.copyOnWrite()
        // For example, code 4 gives 4 - 2 = 2, so mapped is 3 and minor is 2; codes 0, 1 or 9 all
        // give mapped 1 and minor 0.
        builder.instance.minor = mapped - 1
        builder.instance.major = (builder.instance.major or 1)
      }

      run {
        var builder: VersionInfo.Builder = versionInfoBuilder
        val status = request.d ?: InstallStatus.DEFAULT_INSTANCE
        val code = StatusCodeMapper.forNumber(status.d).let { if (it == 0) 1 else it }
        // Codes 2..6 become 1..5, anything else becomes 1; the stored value is zero-based
        val mapped = when (code - 2) {
          0 -> 1
          1 -> 2
          2 -> 3
          3 -> 4
          4 -> 5
          else -> 1
        }
        builder.copyOnWrite()
        builder.instance.patch = mapped - 1
        builder.instance.major = (builder.instance.major or 2)
      }

      contactBuilder.copyOnWrite()
      // Info is built only after both blocks have run, so it holds both minor and patch.
      contactBuilder.instance.info = (versionInfoBuilder.build() as VersionInfo)
      contactBuilder.instance.flags = (contactBuilder.instance.flags or 2)

      handler.statusSink.logEventFive(contactBuilder.build() as ContactDetail)

      val requestId = request.c
      val status = request.d ?: InstallStatus.DEFAULT_INSTANCE
      val statusValue = StatusCodeMapper.forNumber(status.c).let { if (it == 0) 1 else it }
      val failureValue = StatusCodeMapper.forNumber(status.d).let { if (it == 0) 1 else it }
      // The logged value is the code minus 2, so a code of 1 is logged as -1.
      val statusString = statusValue.minus(2).toString()
      val failureString = failureValue.minus(2).toString()

      logger.logDebug(
        """
        NewArch: Received install status onInstallCompletion(requestId=$requestId,
        status=$statusString,
        failureReason=$failureString)
      """.trimIndent().replace('\n', ' ')
      )
    }
  }
}
