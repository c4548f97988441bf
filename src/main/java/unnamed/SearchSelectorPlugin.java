/*
 * Plugin registered under the SEARCH_SELECTOR identifier whose real work happens in buildEvent.
 * That method takes the logger's config payload and writes it into the logger's ExtendedRecord
 * builder. It then wraps the built record in a ClientSignal and returns it as an already completed
 * future. The start, stop and resume hooks return SharedConstants.NONE, the empty-result hook
 * returns NullFutures.NULL, and reset does nothing.
 */
package unnamed;

public final class SearchSelectorPlugin implements Plugin {
    final EligibilityLogger logger;

    public SearchSelectorPlugin(EligibilityLogger logger) {
        this.logger = logger;
    }

    @Override
    public final BindingSource onStart(PluginEvent event) {
        return SharedConstants.NONE;
    }

    @Override
    public final BindingSource onStop(PluginEvent event) {
        return SharedConstants.NONE;
    }

    @Override
    public final BindingSource onResume(PluginEvent event) {
        return SharedConstants.NONE;
    }

    @Override
    public final ListenableFuture buildEvent(PluginEvent event, ListenableFuture result) {
        DefaultInstanceProvider builder = (DefaultInstanceProvider) this.logger.payload;
        ServiceConfig config = (ServiceConfig) builder.build();
        EligibilityLogger logger = this.logger;
        DefaultInstanceProvider builder2 = (DefaultInstanceProvider) logger.builder;
        // The logger's builder is made mutable before its message fields are written directly.
        if (!builder2.message.isMutable()) {
            builder2.makeMutable();
        }
        ExtendedRecord record = (ExtendedRecord) builder2.message;
        ExtendedRecord defaultRecord = ExtendedRecord.DEFAULT_INSTANCE;
        config.getClass();
        // The record is changed inside the logger's own builder rather than a fresh one, and value
        // 1 is set in its bit field together with meta.
        record.meta = config;
        record.bitField0 |= 1;
        ClientSignal defaultSignal = ClientSignal.DEFAULT_INSTANCE;
        DefaultInstanceProvider signalBuilder = defaultSignal.newBuilder();
        signalBuilder.getClass();
        // The record is built only after meta is set, so the built record carries the config.
        ExtendedRecord built = (ExtendedRecord) builder2.build();
        if (!signalBuilder.message.isMutable()) {
            signalBuilder.makeMutable();
        }
        ClientSignal signal = (ClientSignal) signalBuilder.message;
        built.getClass();
        signal.payload = built;
        // Sets value 0x20 in the signal's flags together with the payload.
        signal.flags |= 0x20;
        GeneratedMessageLite builtSignal = signalBuilder.build();
        builtSignal.getClass();
        // The future is complete when returned, so callers get the signal without waiting.
        return WizardUtils.immediateFuture((ClientSignal) builtSignal);
    }

    @Override
    public final ListenableFuture emptyResult(PluginEvent event, ListenableFuture result) {
        return NullFutures.NULL;
    }

    @Override
    public final String getIdentifier(PluginEvent event) {
        return "SEARCH_SELECTOR";
    }

    @Override
    public final void onReset(PluginEvent event) {
    }

    @Override
    public final ListenableFuture getDefault() {
        throw null;
    }
}
