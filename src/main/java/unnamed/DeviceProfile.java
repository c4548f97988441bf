/*
 * A lite message with a nested ProfileInfo, three ObjectList fields, a name, a long updatedAt and
 * four ints. Its constructor fills the list and string fields, which have no declared
 * initializers, and its info array refers to SyncState, StateRecord and ProfileRecord as well as
 * ValueChecker.STATE.
 */
package unnamed;

public final class DeviceProfile extends GeneratedMessageLite implements DynamicMessageMethods {

  private static volatile MessageParser parser;
  public static final DeviceProfile DEFAULT_INSTANCE;

  public ProfileInfo accountInfo;

  public ObjectList primaryId;

  public ObjectList secondaryId;

  public String name;

  public ObjectList tag;

  public long updatedAt;

  public int state;

  public int priority;

  public int level;

  public int flags;

  private DeviceProfile() {
    // One EmptyObjectList.INSTANCE is shared by all three list fields, so each new DeviceProfile,
    // DEFAULT_INSTANCE included, starts with empty lists and an empty name rather than nulls.
    EmptyObjectList constant = EmptyObjectList.INSTANCE;
    this.primaryId = constant;
    this.secondaryId = constant;
    this.name = "";
    this.tag = constant;
  }

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
          "", "", "", "", "", ValueChecker.STATE, "", SyncState.class, "", StateRecord.class, "", "", "", ProfileRecord.class
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new DeviceProfile();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser currentParser =
            parser;
        if (currentParser == null) {
          synchronized (DeviceProfile.class) {
            currentParser = parser;
            if (currentParser == null) {
              currentParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = currentParser;
            }
          }
        }
        return currentParser;
      default:
        // Any method number outside 1 and 3 to 7 ends here; throw null raises a
        // NullPointerException.
        throw null;
    }
  }

  static {
    DeviceProfile instance = new DeviceProfile();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(DeviceProfile.class, instance);
  }
}
