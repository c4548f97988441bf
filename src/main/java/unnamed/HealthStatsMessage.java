/*
 * Holds one app's health-stats snapshot as a generated message made of longs, single timers,
 * repeated timer lists and the two presence words. The static block creates the shared default
 * instance and registers it, which freezes it; new instances come only through dispatch method 4
 * or a Builder seeded with the default. The Builder changes its own instance after copyOnWrite,
 * either replacing a whole list or replacing one element of a list.
 */
package unnamed;

import java.util.List;

/**
 * An app's health stats (platform HealthStats keys 10001-10064): longs as valueN, single timers as
 * bytesN, timer lists by kind; presence and presence2 hold the optional fields' bits.
 */
public final class HealthStatsMessage extends GeneratedMessageLite implements DynamicMessageMethods {
  /**
   * Created lazily on the first method-7 request; it is volatile so that the double-checked lock
   * in dispatchMethod publishes a fully built parser.
   */
  private static volatile MessageParser parser;
  public static final HealthStatsMessage defaultInstance;
  public int presence;
  public int presence2;
  public long value10001;
  public long value10002;
  public long value10003;
  public long value10004;
  /**
   * Every repeated field starts as the same MessageArrayList.EMPTY, so the Builder swaps in a
   * writable list before it changes one.
   */
  public ProtoList wakelockSources = MessageArrayList.EMPTY;
  public ProtoList wakelockNames = MessageArrayList.EMPTY;
  public ProtoList wakelockTags = MessageArrayList.EMPTY;
  public ProtoList wakelockStrings = MessageArrayList.EMPTY;
  public ProtoList syncSources = MessageArrayList.EMPTY;
  public ProtoList jobSources = MessageArrayList.EMPTY;
  public StatsEntry bytes10011;
  public ProtoList sensorSources = MessageArrayList.EMPTY;
  public ProtoList list10014 = MessageArrayList.EMPTY;
  public ProtoList list10015 = MessageArrayList.EMPTY;
  public long value10016;
  public long value10017;
  public long value10018;
  public long value10019;
  public long value10020;
  public long value10021;
  public long value10022;
  public long value10023;
  public long value10024;
  public long value10025;
  public long value10026;
  public long value10027;
  public long value10028;
  public long value10029;
  public StatsEntry bytes10030;
  public long value10031;
  public StatsEntry bytes10032;
  public StatsEntry bytes10033;
  public StatsEntry bytes10034;
  public StatsEntry bytes10035;
  public StatsEntry bytes10036;
  public StatsEntry bytes10037;
  public StatsEntry bytes10038;
  public StatsEntry bytes10039;
  public StatsEntry bytes10040;
  public StatsEntry bytes10041;
  public StatsEntry bytes10042;
  public StatsEntry bytes10043;
  public StatsEntry bytes10044;
  public long value10045;
  public long value10046;
  public long value10047;
  public long value10048;
  public long value10049;
  public long value10050;
  public long value10051;
  public long value10052;
  public long value10053;
  public long value10054;
  public long value10055;
  public long value10056;
  public long value10057;
  public long value10058;
  public long value10059;
  public StatsEntry bytes10061;
  public long value10062;
  public long value10063;
  public long value10064;

  static {
    HealthStatsMessage instance = new HealthStatsMessage();
    defaultInstance = instance;
    // Runs at class initialization, so the Class.forName call in getDefaultInstance finds the
    // default registered; registering also makes this instance immutable.
    GeneratedMessageLite.registerDefaultInstance(HealthStatsMessage.class, instance);
  }

  /**
   * Private, so other code gets instances only through dispatch methods 4 and 5 or through
   * defaultInstance.
   */
  private HealthStatsMessage() {}

  public final Object dispatch(int method, Object arg) {
    return dispatchMethod(method, arg);
  }

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // Shifts the protocol number down by one: method 1 goes to case 0 (always initialized), 3 to
    // message info, 4 to a new empty message, 5 to a builder, 6 to the default and 7 to the
    // parser; method 2 lands on case 1 and throws "Unknown method 2".
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[0]);
      case 3:
        // A new mutable message, the kind parseFrom fills.
        return new HealthStatsMessage();
      case 4:
        return new Builder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser current = parser;
        // Double-checked: the unlocked read skips the lock once a parser exists, and the second
        // read inside the lock keeps two racing threads from each building one.
        if (current == null) {
          synchronized (HealthStatsMessage.class) {
            current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(defaultInstance);
              parser = current;
            }
          }
        }
        return current;
      default:
        throw new IllegalArgumentException("Unknown method " + method);
    }
  }

  /** Builds a HealthStatsMessage; sets the timer lists whole, or one timer of a list in place. */
  public static final class Builder extends DefaultInstanceProvider {
    Builder(HealthStatsMessage defaultInstance) {
      super(defaultInstance);
    }

    /**
     * Every setter goes through here, so copyOnWrite runs before the builder's instance is
     * written.
     */
    private HealthStatsMessage writable() {
      copyOnWrite();
      return (HealthStatsMessage) instance;
    }

    private static ProtoList copyOf(List<?> values) {
      // An empty source means a requested capacity of 10; the caller's List is only read by
      // ProtoLists.addAll and is never stored.
      ProtoList list = GeneratedMessageLite.mutableCopy((ProtoList) MessageArrayList.EMPTY);
      ProtoLists.addAll(values, list);
      return list;
    }

    private static ProtoList writableList(ProtoList list) {
      // A modifiable list is reused as it is; any other list is replaced by a copy asking for
      // twice its size, so 3 elements give 6 and an empty list gives 10.
      return list.isModifiable() ? list : GeneratedMessageLite.mutableCopy(list);
    }

    /**
     * Replaces the whole field with a new list holding values; every setBytes and setList method
     * here works this way on the field named in its body.
     */
    public void setBytes10005(List<?> values) {
      writable().wakelockSources = copyOf(values);
    }

    public void setBytes10006(List<?> values) {
      writable().wakelockNames = copyOf(values);
    }

    public void setBytes10007(List<?> values) {
      writable().wakelockTags = copyOf(values);
    }

    public void setBytes10008(List<?> values) {
      writable().wakelockStrings = copyOf(values);
    }

    public void setBytes10009(List<?> values) {
      writable().syncSources = copyOf(values);
    }

    public void setBytes10010(List<?> values) {
      writable().jobSources = copyOf(values);
    }

    public void setBytes10012(List<?> values) {
      writable().sensorSources = copyOf(values);
    }

    public void setList10014(List<?> values) {
      writable().list10014 = copyOf(values);
    }

    public void setList10015(List<?> values) {
      writable().list10015 = copyOf(values);
    }

    public StatsEntry getWakelockSource(int index) {
      // Reads without copyOnWrite, since nothing is changed.
      return (StatsEntry) ((HealthStatsMessage) instance).wakelockSources.get(index);
    }

    @SuppressWarnings("unchecked")
    public void setWakelockSource(int index, StatsEntry value) {
      // Order matters: first take the writable instance, then make its list writable, then replace
      // the one element; the other elements keep their positions.
      HealthStatsMessage message = writable();
      message.wakelockSources = writableList(message.wakelockSources);
      message.wakelockSources.set(index, value);
    }

    public StatsEntry getWakelockName(int index) {
      return (StatsEntry) ((HealthStatsMessage) instance).wakelockNames.get(index);
    }

    @SuppressWarnings("unchecked")
    public void setWakelockName(int index, StatsEntry value) {
      HealthStatsMessage message = writable();
      message.wakelockNames = writableList(message.wakelockNames);
      message.wakelockNames.set(index, value);
    }

    public StatsEntry getWakelockTag(int index) {
      return (StatsEntry) ((HealthStatsMessage) instance).wakelockTags.get(index);
    }

    @SuppressWarnings("unchecked")
    public void setWakelockTag(int index, StatsEntry value) {
      HealthStatsMessage message = writable();
      message.wakelockTags = writableList(message.wakelockTags);
      message.wakelockTags.set(index, value);
    }

    public StatsEntry getWakelockString(int index) {
      return (StatsEntry) ((HealthStatsMessage) instance).wakelockStrings.get(index);
    }

    @SuppressWarnings("unchecked")
    public void setWakelockString(int index, StatsEntry value) {
      HealthStatsMessage message = writable();
      message.wakelockStrings = writableList(message.wakelockStrings);
      message.wakelockStrings.set(index, value);
    }

    public StatsEntry getSyncSource(int index) {
      return (StatsEntry) ((HealthStatsMessage) instance).syncSources.get(index);
    }

    @SuppressWarnings("unchecked")
    public void setSyncSource(int index, StatsEntry value) {
      HealthStatsMessage message = writable();
      message.syncSources = writableList(message.syncSources);
      message.syncSources.set(index, value);
    }

    public StatsEntry getJobSource(int index) {
      return (StatsEntry) ((HealthStatsMessage) instance).jobSources.get(index);
    }

    @SuppressWarnings("unchecked")
    public void setJobSource(int index, StatsEntry value) {
      HealthStatsMessage message = writable();
      message.jobSources = writableList(message.jobSources);
      message.jobSources.set(index, value);
    }

    public StatsEntry getSensorSource(int index) {
      return (StatsEntry) ((HealthStatsMessage) instance).sensorSources.get(index);
    }

    @SuppressWarnings("unchecked")
    public void setSensorSource(int index, StatsEntry value) {
      HealthStatsMessage message = writable();
      message.sensorSources = writableList(message.sensorSources);
      message.sensorSources.set(index, value);
    }
  }
}
