/*
 * The build helpers only cast builder.build() to the type the caller expects, so passing a builder
 * of another message fails with ClassCastException. The setters cast builder.instance the same way
 * and then write the field directly. Inner messages must be built before the outer setter is
 * called, because each setter takes a finished message.
 */
package unnamed;

/**
 * Builds and nests the messages of a metric event: a ServiceConfig into an ExtendedRecord, that into
 * a MetricWrapper, that into a MetricEvent. Each setter copies the builder's message before its
 * first write and sets the field's presence bit.
 */
public final class MetricBuilders {
  private MetricBuilders() {}

  public static MetricEvent buildMetricEvent(MessageBuilder builder) {
    return (MetricEvent) builder.build();
  }

  public static MetricWrapper buildMetricWrapper(MessageBuilder builder) {
    return (MetricWrapper) builder.build();
  }

  public static ExtendedRecord buildExtendedRecord(MessageBuilder builder) {
    return (ExtendedRecord) builder.build();
  }

  public static ServiceConfig buildServiceConfig(MessageBuilder builder) {
    return (ServiceConfig) builder.build();
  }

  public static void setMetricWrapper(MetricWrapper wrapper, MessageBuilder eventBuilder) {
    mutable(eventBuilder);
    MetricEvent event = (MetricEvent) eventBuilder.instance;
    event.wrapper = wrapper;
    // Bit 1 here is the wrapper's bit. MetricWrapper uses bit 4 for its extended record, so bit
    // values belong to each message and are not shared.
    event.bitField0 |= 1;
  }

  public static void setExtendedRecord(ExtendedRecord record, MessageBuilder wrapperBuilder) {
    mutable(wrapperBuilder);
    MetricWrapper wrapper = (MetricWrapper) wrapperBuilder.instance;
    wrapper.extendedRecord = record;
    wrapper.bitField0 |= 4;
  }

  public static void setSemanticId(int semanticId, MessageBuilder recordBuilder) {
    mutable(recordBuilder);
    ExtendedRecord record = (ExtendedRecord) recordBuilder.instance;
    record.semanticId = semanticId;
    record.bitField0 |= 1;
  }

  public static void setServiceConfig(ServiceConfig config, MessageBuilder recordBuilder) {
    mutable(recordBuilder);
    ExtendedRecord record = (ExtendedRecord) recordBuilder.instance;
    record.meta = config;
    // Bit 2 here, after semanticId's bit 1, so both can be set on the same record.
    record.bitField0 |= 2;
  }

  public static void setPageType(int pageType, MessageBuilder configBuilder) {
    mutable(configBuilder);
    ServiceConfig config = (ServiceConfig) configBuilder.instance;
    config.pageType = pageType;
    config.bitField0 |= 2;
  }

  /** Makes the config's ineligible-reason list writable. */
  public static void prepareList(MessageBuilder configBuilder) {
    mutable(configBuilder);
    ServiceConfig config = (ServiceConfig) configBuilder.instance;
    // An already writable list is kept, so reasons added after an earlier call are not lost.
    if (!config.ineligibleReasons.isModifiable()) {
      config.ineligibleReasons = ProtoMessage.mutableCopyOf(config.ineligibleReasons);
    }
  }

  private static void mutable(MessageBuilder builder) {
    // Skips makeMutable when the instance is already mutable, so consecutive setters share one
    // mutable instance.
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }
  }
}
