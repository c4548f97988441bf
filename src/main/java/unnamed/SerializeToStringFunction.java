package unnamed;

final class SerializeToStringFunction extends FunctionAdapter implements DefaultValueFactory {

    public static final SerializeToStringFunction INSTANCE = new SerializeToStringFunction();

    public SerializeToStringFunction() {
        // Arity is 1. The name and signature describe NodeEvent.serializeToString, which this
        // function reflects.
        super(1, NodeEvent.class, "serializeToString", "serializeToString()Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object nodeEvent) {
        // Each event is formatted with its log string for the listener that uses this function.
        return ((NodeEvent) nodeEvent).toLogString();
    }
}
