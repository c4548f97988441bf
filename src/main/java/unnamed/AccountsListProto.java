/*
 * Protobuf-lite message for one account entry: a name, a version and deleted, synced, locked and
 * enabled flags. A static initializer builds the single default instance and registers it with the
 * runtime. dynamicMethod answers the runtime's numbered requests for that instance, for fresh
 * instances, for message info and for a parser that is created once and shared.
 */
package unnamed;

public final class AccountsListProto extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final AccountsListProto defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    public boolean deleted;
    public int version;
    public String accountName;
    public boolean synced;
    public boolean locked;
    public boolean enabled;

    static {
        AccountsListProto instance = new AccountsListProto();
        defaultInstance = instance;
        registerDefaultInstance(AccountsListProto.class, instance);
    }

    private AccountsListProto() {
        EmptyProtoList marker = EmptyProtoList.INSTANCE;
        // The name starts as an empty string rather than null, matching proto defaults for string
        // fields.
        this.accountName = "";
    }

    @Override
    public final Object dynamicMethod(int i, Object arg2) {
        // The code is shifted down by one: 1 returns the marker 1, 3 message info, 4 a new
        // instance, 5 a provider wrapping the default instance, 6 the default instance and 7 the
        // parser; 2 or any other value throws a NullPointerException via throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = EnumVerifiers.FIELD_VERIFIER;
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                AccountsListProto instance = defaultInstance;
                String string = "";
                return new MessageInfo(instance, string, objects);
            case 3:
                return new AccountsListProto();
            case 4:
                return new DefaultInstanceProvider(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser localParser = AccountsListProto.parser;
                // Re-reading the volatile field inside the lock builds the parser at most once.
                if (localParser == null) {
                    synchronized(AccountsListProto.class) {
                        localParser = AccountsListProto.parser;
                        if(localParser == null){
                            localParser = new DefaultInstanceParser(AccountsListProto.defaultInstance);
                            AccountsListProto.parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}
