/*
 * Implements EventLogger2 by wrapping each record in a nested SetupLogEvent and sending it through
 * the injected logger. All five log methods take the same path. Each fills a SessionState with its
 * record and a type number from 1 to 5, builds that into an ExtendedRecord, that into an
 * EventHeader, and that into the event. It then hands the event to sendLogEvent with its own fixed
 * event code.
 */
package unnamed;

public final class ClearcutEventLogger implements EventLogger2 {
  /**
   * Receives every finished log record; set once in the constructor.
   */
  private final ClearcutLogger clearcutLogger;

  public ClearcutEventLogger(ClearcutLogger clearcutLogger) {
    this.clearcutLogger = clearcutLogger;
  }

  /**
   * Keys the event under LogSchemas.INSTANCE and starts a record from the given event code. It
   * then stamps the record with the current TimeSource time, attaches the keyed event, builds the
   * record and sends it. The event content does not depend on the code.
   */
  private final void sendLogEvent(int eventCode, SetupLogEvent event) {
    FieldKey extension = LogSchemas.INSTANCE;
    KeyedEntry request = new KeyedEntry(extension, event);
    ChoiceDelegate choiceDelegate = ChoiceEngineHelper.fromCode(eventCode);
    // The timestamp is taken here at send time, after the whole event has been built.
    choiceDelegate.setTimestamp(TimeSource.get());
    choiceDelegate.putEntry(request);
    ChoiceEngineHelper logEvent = choiceDelegate.build();
    this.clearcutLogger.send(logEvent);
  }

  @Override
  public final void logEventOne(LocaleSetting localeSetting) {
    DefaultInstanceProvider eventBuilder = SetupLogEvent.DEFAULT_INSTANCE.createBuilder();
    // Each getClass() call throws NullPointerException on a null builder and has no other effect.
    eventBuilder.getClass();
    DefaultInstanceProvider headerBuilder = EventHeader.DEFAULT_INSTANCE.createBuilder();
    headerBuilder.getClass();
    DefaultInstanceProvider extendedBuilder = ExtendedRecord.DEFAULT_INSTANCE.createBuilder();
    extendedBuilder.getClass();
    DefaultInstanceProvider stateBuilder = SessionState.DEFAULT_INSTANCE.createBuilder();
    stateBuilder.getClass();
    // Fields are written directly on the builder's instance below. copyOnWrite first gives the
    // builder its own mutable instance whenever the current one is not mutable.
    if (!stateBuilder.instance.isMutable()) {
      stateBuilder.copyOnWrite();
    }
    SessionState state = (SessionState) stateBuilder.instance;
    state.value = localeSetting;
    // Type 1 pairs the value with a LocaleSetting. The other four methods use 2, 3, 4 and 5 for
    // their record kinds.
    state.type = 1;
    // Building runs from the inside out. The state is built and attached to the extended record,
    // which is built and attached to the header, which is built and attached to the event. Each
    // child must be complete before it is built into its parent.
    Injection.attachStateToExtended(Injection.buildSessionState(stateBuilder), extendedBuilder);
    Injection.attachExtendedToHeader(Injection.buildExtendedRecord(extendedBuilder), headerBuilder);
    Injection.attachHeaderToEvent(Injection.buildEventHeader(headerBuilder), eventBuilder);
    SetupLogEvent logEvent = Injection.toEvent(eventBuilder);
    // Each method sends its own constant: 316974 here, then 316975, 316976, 316978 and 316980 in
    // the methods below.
    sendLogEvent(316974, logEvent);
  }

  @Override
  public final void logEventTwo(AccountInfo2 accountInfo2) {
    DefaultInstanceProvider eventBuilder = SetupLogEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.getClass();
    DefaultInstanceProvider headerBuilder = EventHeader.DEFAULT_INSTANCE.createBuilder();
    headerBuilder.getClass();
    DefaultInstanceProvider extendedBuilder = ExtendedRecord.DEFAULT_INSTANCE.createBuilder();
    extendedBuilder.getClass();
    DefaultInstanceProvider stateBuilder = SessionState.DEFAULT_INSTANCE.createBuilder();
    stateBuilder.getClass();
    if (!stateBuilder.instance.isMutable()) {
      stateBuilder.copyOnWrite();
    }
    SessionState state = (SessionState) stateBuilder.instance;
    state.value = accountInfo2;
    state.type = 2;
    Injection.attachStateToExtended(Injection.buildSessionState(stateBuilder), extendedBuilder);
    Injection.attachExtendedToHeader(Injection.buildExtendedRecord(extendedBuilder), headerBuilder);
    Injection.attachHeaderToEvent(Injection.buildEventHeader(headerBuilder), eventBuilder);
    SetupLogEvent logEvent = Injection.toEvent(eventBuilder);
    sendLogEvent(316975, logEvent);
  }

  @Override
  public final void logEventThree(PaymentMethod paymentMethod) {
    DefaultInstanceProvider eventBuilder = SetupLogEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.getClass();
    DefaultInstanceProvider headerBuilder = EventHeader.DEFAULT_INSTANCE.createBuilder();
    headerBuilder.getClass();
    DefaultInstanceProvider extendedBuilder = ExtendedRecord.DEFAULT_INSTANCE.createBuilder();
    extendedBuilder.getClass();
    DefaultInstanceProvider stateBuilder = SessionState.DEFAULT_INSTANCE.createBuilder();
    stateBuilder.getClass();
    if (!stateBuilder.instance.isMutable()) {
      stateBuilder.copyOnWrite();
    }
    SessionState state = (SessionState) stateBuilder.instance;
    state.value = paymentMethod;
    state.type = 3;
    Injection.attachStateToExtended(Injection.buildSessionState(stateBuilder), extendedBuilder);
    Injection.attachExtendedToHeader(Injection.buildExtendedRecord(extendedBuilder), headerBuilder);
    Injection.attachHeaderToEvent(Injection.buildEventHeader(headerBuilder), eventBuilder);
    SetupLogEvent logEvent = Injection.toEvent(eventBuilder);
    sendLogEvent(316976, logEvent);
  }

  @Override
  public final void logEventFour(ContactRecord contactRecord) {
    DefaultInstanceProvider eventBuilder = SetupLogEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.getClass();
    DefaultInstanceProvider headerBuilder = EventHeader.DEFAULT_INSTANCE.createBuilder();
    headerBuilder.getClass();
    DefaultInstanceProvider extendedBuilder = ExtendedRecord.DEFAULT_INSTANCE.createBuilder();
    extendedBuilder.getClass();
    DefaultInstanceProvider stateBuilder = SessionState.DEFAULT_INSTANCE.createBuilder();
    stateBuilder.getClass();
    if (!stateBuilder.instance.isMutable()) {
      stateBuilder.copyOnWrite();
    }
    SessionState state = (SessionState) stateBuilder.instance;
    state.value = contactRecord;
    state.type = 4;
    Injection.attachStateToExtended(Injection.buildSessionState(stateBuilder), extendedBuilder);
    Injection.attachExtendedToHeader(Injection.buildExtendedRecord(extendedBuilder), headerBuilder);
    Injection.attachHeaderToEvent(Injection.buildEventHeader(headerBuilder), eventBuilder);
    SetupLogEvent logEvent = Injection.toEvent(eventBuilder);
    sendLogEvent(316978, logEvent);
  }

  @Override
  public final void logEventFive(ContactDetail contactDetail) {
    DefaultInstanceProvider eventBuilder = SetupLogEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.getClass();
    DefaultInstanceProvider headerBuilder = EventHeader.DEFAULT_INSTANCE.createBuilder();
    headerBuilder.getClass();
    DefaultInstanceProvider extendedBuilder = ExtendedRecord.DEFAULT_INSTANCE.createBuilder();
    extendedBuilder.getClass();
    DefaultInstanceProvider stateBuilder = SessionState.DEFAULT_INSTANCE.createBuilder();
    stateBuilder.getClass();
    if (!stateBuilder.instance.isMutable()) {
      stateBuilder.copyOnWrite();
    }
    SessionState state = (SessionState) stateBuilder.instance;
    state.value = contactDetail;
    state.type = 5;
    Injection.attachStateToExtended(Injection.buildSessionState(stateBuilder), extendedBuilder);
    Injection.attachExtendedToHeader(Injection.buildExtendedRecord(extendedBuilder), headerBuilder);
    Injection.attachHeaderToEvent(Injection.buildEventHeader(headerBuilder), eventBuilder);
    SetupLogEvent logEvent = Injection.toEvent(eventBuilder);
    sendLogEvent(316980, logEvent);
  }
}
