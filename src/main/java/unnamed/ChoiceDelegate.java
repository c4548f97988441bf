/*
 * Holds two objects and an int whose meaning depends on the constructor, and each method casts
 * them to what it needs, so a method works only on a delegate made by the matching constructor.
 * The Shader form backs the color checks, the byte[] form backs getOrCreate, the no-argument form
 * assembles a semantic event through putEntry, addEntry, setTimestamp and build, and the Context
 * and EventRecorder form runs the log methods. Each log method fills its innermost message first,
 * nests it in a MetricWrapper and then a MetricEvent, and passes that with an event code to
 * logEvent, which builds a semantic event for the code and records it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.util.SparseArray;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.Executors;

public final class ChoiceDelegate implements NotificationHandler {
  /**
   * Context, ColorStateList, SparseArray or EventRecorder, depending on the constructor; it is
   * final, so that choice is fixed for the delegate's life.
   */
  public final Object holder;
  /**
   * Shader, identity-based set, EventRecorder or event builder, depending on the constructor;
   * isGradient treats any non-null value as a shader.
   */
  public final Object target;
  /**
   * The current color in the Shader form, updated by onStateChanged; the semantic ID in the event
   * form, which build rejects while it is 0.
   */
  public int semanticId;

  /**
   * Keyed-holder form: an empty SparseArray for getOrCreate and an empty set that compares members
   * by identity rather than equals.
   */
  public ChoiceDelegate(byte[] marker) {
    this.holder = new SparseArray<>();
    this.semanticId = 0;
    this.target = Collections.newSetFromMap(new IdentityHashMap<>());
  }

  /**
   * Color form: target holds the shader, holder the color list, and semanticId the color currently
   * in effect.
   */
  public ChoiceDelegate(Shader shader, ColorStateList csl, int color) {
    this.target = shader;
    this.holder = csl;
    this.semanticId = color;
  }

  // Weighted running value: three quarters of the old value plus a quarter of the new one.
  public static final long mix(long a, long b) {
    long l = 0;
    // A zero old value with a non-zero new one returns the new value as is, seeding the average.
    if (a == l && b != l) {
        return b;
    }
    // Each input is divided by 4 before weighting, so remainders are dropped: a=100, b=20 gives
    // 25*3 + 5 = 80, while a=3, b=3 gives 0.
    long a_4 = a/4L;
    long b_1 = b/4L;
    long sum = a_4*3L + b_1;
    return sum;
  }

  /**
   * Adds one extension entry: the key's field number goes into the settings' value list and the
   * value into the extension map. A key already in the map fails the argument check before
   * anything is written.
   */
  public final void addEntry(KeyedValue entry) {
    Object builder = ((EventRecorder)holder).fieldMap;
    ExtensionBuilder map = (ExtensionBuilder)builder;
    FieldKey key = entry.extension;
    Checks.checkArgument(!map.contains(key));
    int fieldId = key.getNumber();

    MessageBuilder messageBuilder = (MessageBuilder) builder;
    // The builder's instance may be shared and immutable, so it is made mutable before any field
    // is written.
    if (!messageBuilder.instance.isMutable()) {
      messageBuilder.makeMutable();
    }
    EventSettings values = (EventSettings) map.instance;

    IntList values_ = values.values;
    // The list may still be the shared empty list, so it is replaced by a modifiable copy before
    // the number is appended.
    if (!values_.isModifiable()) {
      values.values = ProtoMessage.mutableCopyOf(values_);
    }
    values.values.addInt(fieldId);

    map.put(key, entry.value);
  }

  /**
   * Stores the value under its extension key in the event builder held by target, without the
   * duplicate check addEntry makes.
   */
  public final void putEntry(KeyedEntry entry) {
    ((ExtensionBuilder) this.target).put(entry.extension, entry.value);
  }

  /** Sets the time of the event being built. */
  public final void setTimestamp(long millis) {
    MessageBuilder eventBuilder = (MessageBuilder) this.target;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.makeMutable();
    }
    SemanticEventData data = (SemanticEventData) eventBuilder.instance;
    data.startMillis = millis;
    // Bit 2 of bitField0 is set together with startMillis, the same way build pairs bit 1 with
    // semanticId.
    data.bitField0 |= 2;
  }

  /**
   * Logs the toggle state as an ExtendedRecord field with presence bit 64, under event code
   * 208810.
   */
  public final void logToggleState(boolean flag) {
    MessageBuilder metricBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder recordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();

    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.makeMutable();
    }
    ExtendedRecord recordValue = (ExtendedRecord) recordBuilder.instance;
    recordValue.bitField0 |= 64;
    recordValue.toggleEnabled = flag;

    // Nesting runs record into wrapper, then wrapper into metric event; each inner message is
    // built before it is set on its parent.
    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(recordBuilder), wrapperBuilder);
    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), metricBuilder);
    logEvent(208810, MetricBuilders.buildMetricEvent(metricBuilder));
  }

  /**
   * Puts both flags on a FlagEvent placed directly in the wrapper's flagEvent field, with no
   * ExtendedRecord, and logs it as 208799.
   */
  public final void logFlagEvent(boolean available, boolean configured) {
    MessageBuilder metricBld = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBld = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder flagBld = FlagEvent.DEFAULT_INSTANCE.newBuilder();

    if (!flagBld.instance.isMutable()) {
      flagBld.makeMutable();
    }
    FlagEvent flag = (FlagEvent) flagBld.instance;
    flag.bitField0 |= 1;
    flag.available = available;
    // The instance is read again after each check so the next write lands on the current mutable
    // instance.
    if (!flagBld.instance.isMutable()) {
      flagBld.makeMutable();
    }
    flag = (FlagEvent) flagBld.instance;
    flag.bitField0 |= 2;
    flag.configured = configured;
    FlagEvent builtFlag = (FlagEvent) flagBld.build();

    if (!wrapperBld.instance.isMutable()) {
      wrapperBld.makeMutable();
    }
    MetricWrapper wrapper = (MetricWrapper) wrapperBld.instance;
    wrapper.flagEvent = builtFlag;
    wrapper.bitField0 |= 1;

    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBld), metricBld);
    logEvent(208799, MetricBuilders.buildMetricEvent(metricBld));
  }

  /**
   * Same path as logToggleState, but the flag goes into settingEnabled with bit 4 and the code is
   * 208805.
   */
  public final void logSettingState(boolean flag) {
    MessageBuilder metricBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder recordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();

    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.makeMutable();
    }
    ExtendedRecord recordValue = (ExtendedRecord) recordBuilder.instance;
    recordValue.bitField0 |= 4;
    recordValue.settingEnabled = flag;

    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(recordBuilder), wrapperBuilder);
    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), metricBuilder);
    logEvent(208805, MetricBuilders.buildMetricEvent(metricBuilder));
  }

  /**
   * Does nothing when metrics are disabled. Otherwise a new delegate for the code gets a payload
   * entry and the metric event under the SOURCE extension key, is built, and the result is
   * recorded through this delegate's target, so the caller must be the Context and EventRecorder
   * form.
   */
  public final void logEvent(int code, MetricEvent event) {
    if (!FeatureFlags.isMetricsEnabled()) {
      return;
    }
    FieldKey source = EventSources.SOURCE;
    KeyedValue configuration = new KeyedValue(source, event);
    ChoiceDelegate e = ChoiceEngineHelper.fromCode(code);
    e.putEntry(Payloads.create());
    // addEntry has to run before build, since build builds the recorder that addEntry writes into.
    e.addEntry(configuration);
    ChoiceEngineHelper built = e.build();
    ((EventRecorder) target).record(built);
  }

  /**
   * Marks the record as dismissed at bit 128; there is no false case, and the code is 208811.
   */
  public final void logDismissed() {
    MessageBuilder metricBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder recordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();

    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.makeMutable();
    }
    ExtendedRecord recordValue = (ExtendedRecord) recordBuilder.instance;
    recordValue.bitField0 |= 128;
    recordValue.dismissed = true;

    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(recordBuilder), wrapperBuilder);
    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), metricBuilder);
    logEvent(208811, MetricBuilders.buildMetricEvent(metricBuilder));
  }

  /**
   * The int codes are 1-based and stored minus one, so status 3 is stored as 2. A status of 0
   * throws a NullPointerException at once, and an errorReason of 0 throws after the earlier fields
   * are set, so nothing is logged; pageType or error of 0 is stored as -1.
   */
  public final void logConnectionFlags(boolean enabled, int pageType, int status, int error, int errorReason) {
    if (status == 0) {
      throw null;
    }

    MessageBuilder metricBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder recordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();

    // The record carries this delegate's semanticId, which is 1 in the logger form.
    MetricBuilders.setSemanticId(this.semanticId, recordBuilder);

    MessageBuilder configBuilder = ServiceConfig.DEFAULT_INSTANCE.newBuilder();
    Context context = (Context) this.holder;
    // The config's page type comes from the saved preference, standardized, and is separate from
    // the pageType argument stored in the flags below.
    MetricBuilders.setPageType(PageTypes.standardize(SearchSelectorPrefs.getDsePageType(context)), configBuilder);

    MessageBuilder flagsBuilder = ConnectionFlags.DEFAULT_INSTANCE.newBuilder();
    if (!flagsBuilder.instance.isMutable()) {
      flagsBuilder.makeMutable();
    }
    ConnectionFlags flags = (ConnectionFlags) flagsBuilder.instance;
    // Starts true and is cleared below unless logging is enabled and the Android ID cache supports
    // this context.
    boolean scoped = true;
    flags.bitField0 |= 1;
    flags.enabled = enabled;

    if (!flagsBuilder.instance.isMutable()) {
      flagsBuilder.makeMutable();
    }
    flags = (ConnectionFlags) flagsBuilder.instance;
    flags.pageType = pageType - 1;
    flags.bitField0 |= 2;

    if (!flagsBuilder.instance.isMutable()) {
      flagsBuilder.makeMutable();
    }
    flags = (ConnectionFlags) flagsBuilder.instance;
    flags.status = status - 1;
    flags.bitField0 |= 4;

    if (!flagsBuilder.instance.isMutable()) {
      flagsBuilder.makeMutable();
    }
    flags = (ConnectionFlags) flagsBuilder.instance;
    flags.error = error - 1;
    flags.bitField0 |= 8;

    if (errorReason == 0) {
      throw new NullPointerException("errorReason must be non-null");
    }
    if (!flagsBuilder.instance.isMutable()) {
      flagsBuilder.makeMutable();
    }
    flags = (ConnectionFlags) flagsBuilder.instance;
    flags.errorReason = errorReason - 1;
    flags.bitField0 |= 16;

    if (!FeatureFlags.isLoggingEnabled() || !AndroidIdCache.isSupported(context)) {
      scoped = false;
    }

    if (!flagsBuilder.instance.isMutable()) {
      flagsBuilder.makeMutable();
    }
    flags = (ConnectionFlags) flagsBuilder.instance;
    flags.bitField0 |= 32;
    flags.scoped = scoped;

    // The built flags go into the config at bit 16, the config into the record, the record into
    // the wrapper, and the whole into a metric event logged as 208804.
    ConnectionFlags builtFlags = (ConnectionFlags) flagsBuilder.build();
    if (!configBuilder.instance.isMutable()) {
      configBuilder.makeMutable();
    }
    ServiceConfig config = (ServiceConfig) configBuilder.instance;
    config.connectionFlags = builtFlags;
    config.bitField0 |= 16;

    MetricBuilders.setServiceConfig(MetricBuilders.buildServiceConfig(configBuilder), recordBuilder);
    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(recordBuilder), wrapperBuilder);
    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), metricBuilder);
    logEvent(208804, MetricBuilders.buildMetricEvent(metricBuilder));
  }

  /**
   * mode is 1-based and stored minus one; eventId, result and flag are stored unchanged, each with
   * its own presence bit (1, 2, 4, 8). The event sits directly in the wrapper at bit 2 and is
   * logged as 208800.
   */
  public final void logSearchEvent(int mode, String eventId, boolean result, int flag) {
    MessageBuilder metricBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder eventBuilder = SearchEvent.DEFAULT_INSTANCE.newBuilder();

    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.makeMutable();
    }
    SearchEvent event = (SearchEvent) eventBuilder.instance;
    event.mode = mode - 1;
    event.bitField0 |= 1;

    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.makeMutable();
    }
    event = (SearchEvent) eventBuilder.instance;
    event.bitField0 |= 2;
    event.eventId = eventId;

    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.makeMutable();
    }
    event = (SearchEvent) eventBuilder.instance;
    event.bitField0 |= 4;
    event.result = result;

    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.makeMutable();
    }
    event = (SearchEvent) eventBuilder.instance;
    event.bitField0 |= 8;
    event.flag = flag;

    SearchEvent buildEvent = (SearchEvent) eventBuilder.build();
    if (!wrapperBuilder.instance.isMutable()) {
      wrapperBuilder.makeMutable();
    }
    MetricWrapper wrapper = (MetricWrapper) wrapperBuilder.instance;
    wrapper.searchEvent = buildEvent;
    wrapper.bitField0 |= 2;

    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), metricBuilder);
    logEvent(208800, MetricBuilders.buildMetricEvent(metricBuilder));
  }

  /**
   * Stores the 1-based state minus one at bit 8, so 1 becomes 0, and logs it as 208806.
   */
  public final void logEligibilityState(int ineligible) {
    MessageBuilder metricBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder recordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();

    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.makeMutable();
    }
    ExtendedRecord record = (ExtendedRecord) recordBuilder.instance;
    record.eligibilityState = ineligible - 1;
    record.bitField0 |= 8;

    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(recordBuilder), wrapperBuilder);
    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), metricBuilder);
    logEvent(208806, MetricBuilders.buildMetricEvent(metricBuilder));
  }

  /**
   * Shares code 208804 with logConnectionFlags but fills the config itself: the setting, the
   * default-app status read from the context, the given page type, errorReason minus one, the
   * scoped flag and the reasons. An errorReason of 0 or a null list throws NullPointerException
   * and nothing is logged.
   */
  public final void logServiceConfig(boolean setting, int typeCode, int errorReason, List ineligibleReasons) {
    MessageBuilder metricBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder recordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder configBuilder = ServiceConfig.DEFAULT_INSTANCE.newBuilder();

    if (!configBuilder.instance.isMutable()) {
      configBuilder.makeMutable();
    }
    ServiceConfig config = (ServiceConfig) configBuilder.instance;
    boolean scoped = true;
    config.bitField0 |= 1;
    config.setting = setting;

    Context context = (Context) this.holder;
    int appStatus = PreloadChoiceHelper.getDefaultAppStatus(context);
    if (!configBuilder.instance.isMutable()) {
      configBuilder.makeMutable();
    }
    config = (ServiceConfig) configBuilder.instance;
    // The raw status number is mapped through StateCodes.forNumber before being stored at bit 32.
    config.appStatus = StateCodes.forNumber(appStatus);
    config.bitField0 |= 32;

    MetricBuilders.setPageType(typeCode, configBuilder);

    if (errorReason == 0) {
      throw new NullPointerException("errorReason must be non-null");
    }
    if (!configBuilder.instance.isMutable()) {
      configBuilder.makeMutable();
    }
    config = (ServiceConfig) configBuilder.instance;
    config.errorReason = errorReason - 1;
    config.bitField0 |= 4;

    if (!FeatureFlags.isLoggingEnabled() || !AndroidIdCache.isSupported(context)) {
      scoped = false;
    }

    if (!configBuilder.instance.isMutable()) {
      configBuilder.makeMutable();
    }
    config = (ServiceConfig) configBuilder.instance;
    config.bitField0 |= 8;
    config.scoped = scoped;

    // Clear the reasons, then add the given ones.
    MetricBuilders.prepareList(configBuilder);
    if (!configBuilder.instance.isMutable()) {
      configBuilder.makeMutable();
    }
    ((ServiceConfig) configBuilder.instance).ineligibleReasons = IntListImpl.EMPTY_LIST;
    // prepareList is called again after the field is reset to the shared empty list and before any
    // reason is added.
    MetricBuilders.prepareList(configBuilder);
    if (ineligibleReasons == null) {
      throw new NullPointerException("ineligibleReasons must be non-null");
    }
    // Each element must be an EnumLite, whose number is stored; an empty list leaves the reasons
    // empty, and any other element type fails the cast.
    for (Object reason : ineligibleReasons) ((ServiceConfig) configBuilder.instance).ineligibleReasons.addInt(((EnumLite) reason).getNumber());

    MetricBuilders.setServiceConfig(MetricBuilders.buildServiceConfig(configBuilder), recordBuilder);
    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(recordBuilder), wrapperBuilder);
    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), metricBuilder);
    logEvent(208804, MetricBuilders.buildMetricEvent(metricBuilder));
  }

  // A flag sync's result and duration are logged under the same event as the setting state.
  @Override
  public final void onPhenotypeSynced(boolean synced) {
    logSettingState(synced);
  }

  /**
   * The duration is passed on as logTimedSample's startedMillis value.
   */
  @Override
  public final void logSyncDuration(long durationMillis, int kind) {
    logTimedSample(durationMillis, kind);
  }

  /**
   * kind is 1-based and stored minus one at bit 1, the time unchanged at bit 2; the sample goes
   * into the record at bit 256 and is logged as 208805.
   */
  public final void logTimedSample(long startedMillis, int kind) {
    MessageBuilder eventBuilder = MetricEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder wrapperBuilder = MetricWrapper.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder recordBuilder = ExtendedRecord.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder timeSample = TimedSample.DEFAULT_INSTANCE.newBuilder();

    if (!timeSample.instance.isMutable()) {
      timeSample.makeMutable();
    }
    TimedSample sample = (TimedSample) timeSample.instance;
    sample.kind = kind - 1;
    sample.bitField0 |= 1;

    if (!timeSample.instance.isMutable()) {
      timeSample.makeMutable();
    }
    sample = (TimedSample) timeSample.instance;
    sample.bitField0 |= 2;
    sample.startedMillis = startedMillis;

    TimedSample timeSampleBuilt = (TimedSample) timeSample.build();

    if (!recordBuilder.instance.isMutable()) {
      recordBuilder.makeMutable();
    }
    ExtendedRecord record = (ExtendedRecord) recordBuilder.instance;
    record.timedSample = timeSampleBuilt;
    record.bitField0 |= 256;

    MetricBuilders.setExtendedRecord(MetricBuilders.buildExtendedRecord(recordBuilder), wrapperBuilder);
    MetricBuilders.setMetricWrapper(MetricBuilders.buildMetricWrapper(wrapperBuilder), eventBuilder);
    logEvent(208805, MetricBuilders.buildMetricEvent(eventBuilder));
  }

  public final boolean isGradient() {
    // True in the shader form; the color form's shader may be null, leaving a plain or stateful
    // color.
    return this.target != null;
  }

  /**
   * With a shader present this returns false even if the color list is stateful.
   */
  public final boolean isStateful() {
    if (this.target == null) {
      Object holder = this.holder;
      if (holder != null && ((ColorStateList) holder).isStateful()) {
        return true;
      }
    }
    return false;
  }

  public final boolean onStateChanged(int[] stateSet) {
    if (isStateful()) {
      ColorStateList csl = (ColorStateList) this.holder;
      // Falls back to the list's default color when no entry matches; for example a pressed color
      // that differs from the stored one is stored and returns true, while the same color returns
      // false.
      int semanticId = csl.getColorForState(stateSet, csl.getDefaultColor());
      if (semanticId == this.semanticId) {
        return false;
      }

      this.semanticId = semanticId;
      return true;
    }

    return false;
  }

  /**
   * False only with no shader and color 0, which is fully transparent in Android's ARGB ints; any
   * shader or nonzero color returns true.
   */
  public final boolean willDraw() {
    boolean mutated = isGradient();
    if (!mutated && this.semanticId == 0) {
      return false;
    }

    return true;
  }

  /**
   * Lazily creates one ValueHolder per key in the SparseArray, so repeated calls with the same key
   * return the same holder; needs the byte[] form.
   */
  public final ValueHolder getOrCreate(int key) {
    SparseArray a = (SparseArray) this.holder;
    ValueHolder b = (ValueHolder) a.get(key);
    if (b == null) {
      b = new ValueHolder();
      a.put(key, b);
    }
    return b;
  }

  public final ChoiceEngineHelper build() {
    // semanticId starts at 0 in the no-argument form, so it must be set before build or this check
    // fails.
    Checks.checkState(this.semanticId != 0, "Semantic events must have a semantic ID.");

    MessageBuilder idBuilder = SemanticId.DEFAULT_INSTANCE.newBuilder();
    int id = this.semanticId;
    if (!idBuilder.instance.isMutable()) {
      idBuilder.makeMutable();
    }
    SemanticId idValue = (SemanticId) idBuilder.instance;
    // The ID goes into the SemanticId message at bit 8, and the built ID into the event data at
    // bit 1.
    idValue.bitField0 |= 8;
    idValue.id = id;
    SemanticId builtId = (SemanticId) idBuilder.build();

    MessageBuilder eventBuilder = (MessageBuilder) this.target;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.makeMutable();
    }
    SemanticEventData data = (SemanticEventData) ((ExtensionBuilder) this.target).instance;
    data.semanticId = builtId;
    data.bitField0 |= 1;

    // Pairs the built event data with the recorder's built entries; the char[] argument is passed
    // as null.
    return new ChoiceEngineHelper(
        (Object) (SemanticEventData) eventBuilder.build(),
        (Object) ((EventRecorder) this.holder).build(),
        (char[]) null);
  }

  /**
   * Event-building form: a recorder created with 2 as holder and an empty SemanticEventData
   * builder as target.
   */
  public ChoiceDelegate() {
    this.holder = new EventRecorder(2);
    this.target = (ExtensionBuilder) SemanticEventData.DEFAULT_INSTANCE.newBuilder();
  }

  /**
   * Logger form: log methods read the context from holder and record through target; semanticId 1
   * is what logConnectionFlags puts in its record.
   */
  public ChoiceDelegate(Context context, EventRecorder logger) {
    this.holder = context;
    this.target = logger;
    this.semanticId = 1;
  }

  /** The notification path's eligibility check (trigger 2), with the retries and delay the flags give. */
  public final void startEligibilityCheck() {
    Context context = (Context) holder;
    // The checker comes from the app component's factory on each call, and a new single-thread
    // scheduled executor is made for it each time.
    DseEligibilityChecker checker = (DseEligibilityChecker) ((AppComponent) Injection.getComponent(context)).checkerFactory.get();
    // The count and delay are read from VersionUtils afresh on every call.
    checker.checkEligibility(context, Executors.newSingleThreadScheduledExecutor(),
        (int) VersionUtils.INSTANCE.get().eligibilityCheckCount(), VersionUtils.INSTANCE.get().eligibilityCheckDelay(), 2);
  }

}
