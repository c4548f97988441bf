/*
 * Gives out schemas looked up by class through Schema.forClass, either for a message instance or
 * as a ProtoSchema adapter for a class; the registry is a stateless singleton reachable as
 * INSTANCE or instance.
 */
package unnamed;

import java.io.IOException;

/** Hands out the {@link Schema} of a message, or its field writer form for a class. */
public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();
  public static final SchemaRegistry instance = INSTANCE;

  private SchemaRegistry() {}

  public Schema schemaFor(Object message) {
    return Schema.forClass(message.getClass());
  }

  /** Writes messages of {@code type} through the output a field writer wraps. */
  public ProtoSchema schemaFor(Class<?> type) {
    // The schema is looked up once here and captured by the adapter, not on each write.
    Schema schema = Schema.forClass(type);
    return new ProtoSchema() {
      @Override
      public void writeTo(Object message, Logger2 writer) throws IOException {
        // The writer's delegate must be a CodedOutput; any other delegate makes this cast throw
        // ClassCastException.
        schema.writeTo(message, (CodedOutput) writer.delegate);
      }

      @Override
      public int typeId() {
        // The id is the class name's String hash, so it is the same for a given class name on
        // every run.
        return type.getName().hashCode();
      }
    };
  }
}
