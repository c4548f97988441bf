package unnamed;

final class SerializeToStringFunction implements DefaultValueFactory {

    public static final SerializeToStringFunction INSTANCE = new SerializeToStringFunction();

    public SerializeToStringFunction() {
        // A function of one argument on NodeEvent (its serializeToString, formatted as the log string).
    }

    @Override
    public final Object invoke(Object nodeEvent) {
        // Each event is formatted with its log string for the listener that uses this function.
        return ((NodeEvent) nodeEvent).toLogString();
    }
}
