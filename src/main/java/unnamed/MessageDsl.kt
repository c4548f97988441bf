/*
 * Each builder function starts from one message type's DEFAULT_INSTANCE, runs the caller's block
 * on the builder's instance and returns the built message, so every call starts over from
 * defaults. The two AccountInfo2 properties read and write its email and kind fields.
 */
package unnamed

/** Kotlin builders of messages: the block sets the fields of the message being built. */
private fun <T : GeneratedMessageLite> buildMessage(defaultInstance: T, block: T.() -> Unit): T {
    val builder = defaultInstance.createBuilder()
    // Runs before the instance is read, so the block writes to the builder's instance as it stands
    // after copyOnWrite.
    builder.copyOnWrite()
    @Suppress("UNCHECKED_CAST")
    (builder.instance as T).block()
    @Suppress("UNCHECKED_CAST")
    return builder.build() as T
}

fun inputParameters(block: InputParameters.() -> Unit): InputParameters =
    buildMessage(InputParameters.DEFAULT_INSTANCE, block)

fun contactInfo(block: ContactRecord.() -> Unit): ContactRecord = buildMessage(ContactRecord.DEFAULT_INSTANCE, block)

fun nameRecord(block: NameRecord.() -> Unit): NameRecord = buildMessage(NameRecord.DEFAULT_INSTANCE, block)

fun loggingInfo(block: PreferenceRecord.() -> Unit): PreferenceRecord =
    buildMessage(PreferenceRecord.DEFAULT_INSTANCE, block)

fun completionEvent(block: CompletionEvent.() -> Unit): CompletionEvent =
    buildMessage(CompletionEvent.DEFAULT_INSTANCE, block)

fun endpointInfo(block: AccountInfo2.() -> Unit): AccountInfo2 = buildMessage(AccountInfo2.DEFAULT_INSTANCE, block)

/** The new-arch eligibility event's session id and fetch status, under the names its builder block uses. */
var AccountInfo2.sessionId: String
    get() = email
    set(value) { email = value }

/**
 * Reads and writes kind directly, so any Int, negative included, passes unchecked.
 */
var AccountInfo2.statusValue: Int
    get() = kind
    set(value) { kind = value }

fun actuationRequest(block: ActuationRequest.() -> Unit): ActuationRequest =
    buildMessage(ActuationRequest.DEFAULT_INSTANCE, block)
