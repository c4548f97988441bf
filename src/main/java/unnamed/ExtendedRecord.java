/*
 * A protobuf-lite message with ints, booleans, an eligibility state, an entry point and three
 * nested messages, including a TimedSample and a CompletionEvent. The default instance is built at
 * class load. dynamicMethod serves the schema, instances, the default and a parser that is created
 * lazily. For the builder code it returns the typed Builder, whose one setter writes
 * completionEvent.
 */
package unnamed;

public final class ExtendedRecord extends GeneratedMessageLite implements DynamicMessageMethods {
    public static final ExtendedRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public int semanticId;
    public TimedSample timedSample;
    public ServiceConfig meta;
    public SessionState extra;
    public boolean settingEnabled;
    public boolean visible;
    public boolean hidden;
    public int eligibilityState;
    public boolean toggleEnabled;
    public boolean dismissed;
    public CompletionEvent completionEvent;
    /** The flow's entry point, stored one less than the flow computes it (presence bit 2). */
    public int entryPoint;

    static {
        // The default instance comes from the public int constructor. That constructor and the
        // private one both have empty bodies, so every field stays at zero, false or null.
        final ExtendedRecord dr = new ExtendedRecord(0);
        DEFAULT_INSTANCE = dr;
        GeneratedMessageLite.registerDefaultInstance(ExtendedRecord.class, dr);
    }

    private ExtendedRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Returns the object requested by the operation code; unknown codes throw.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // VERIFIER_0 and VERIFIER_2 sit among the schema entries, so the runtime tests
                // those enum fields' numbers with kinds 0 and 2 of EnumVerifiers.
                Object[] objects = {"", "", "", EnumVerifiers.VERIFIER_0, "", "", EnumVerifiers.VERIFIER_2, "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ExtendedRecord(0);
            }
            case 4: {
                // This returns the typed Builder rather than a plain DefaultInstanceProvider, so
                // callers can reach setCompletionEvent.
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser2;
                MessageParser parser = parser2 = ExtendedRecord.PARSER;
                if (parser == null) {
                    synchronized (ExtendedRecord.class) {
                        parser = (parser2 = ExtendedRecord.PARSER);
                        if (parser2 == null) {
                            // Both locals are assigned inside the lock, so the single return below
                            // yields either the parser that was already stored or the one just
                            // created.
                            parser = (parser2 = new DefaultInstanceParser(ExtendedRecord.DEFAULT_INSTANCE));
                            ExtendedRecord.PARSER = parser2;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public ExtendedRecord(int i) {
    }

    /** The record's builder, with the setter the choice manager uses for the flow's completion. */
    public static final class Builder extends DefaultInstanceProvider {
        Builder(ExtendedRecord defaultInstance) {
            super(defaultInstance);
        }

        public Builder setCompletionEvent(CompletionEvent event) {
            // copyOnWrite stays ahead of the field write, which is the order the builder's setters
            // rely on.
            copyOnWrite();
            ((ExtendedRecord) instance).completionEvent = event;
            // Returns the builder itself so calls can be chained.
            return this;
        }
    }
}
