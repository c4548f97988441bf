package unnamed;

/** Default entry for a string-to-string map field. */
final class StringPairSchema {
    static final MapEntryLite schema = new MapEntryLite(FieldType.STRING, "", FieldType.STRING, "");
}
