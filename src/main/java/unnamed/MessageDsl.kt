package unnamed

/** Kotlin builders of messages: the block sets the fields of the message being built. */
private fun <T : GeneratedMessageLite> buildMessage(defaultInstance: T, block: T.() -> Unit): T {
    val builder = defaultInstance.createBuilder()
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
