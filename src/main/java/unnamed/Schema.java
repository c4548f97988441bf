/*
 * Caches one schema per message class and drives every message operation by reflection over its
 * field list. writeTo produces the tagged bytes that mergeFrom(CodedInputStream) reads back, parse
 * builds a nested message through that class's own schema, mergeFrom(Object, Object) copies fields
 * that are set, makeImmutable freezes containers, and equals and hashCode fold over the same
 * fields. Field numbers are positions in getDeclaredFields order, so writer and reader must see
 * the same class with the same field order. Fields are read back by setting them directly, so the
 * target must be a mutable instance.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wire form, copy and equality of one message class, worked out from the fields the class
 * declares: field number n is the n-th non-static declared field (then those of its base classes
 * below GeneratedMessageLite, i.e. the extensions of an extendable message). A field equal to the default
 * instance's is not written. Repeated fields write one element per occurrence, map fields one
 * key/value entry per occurrence; their elements carry a kind byte (and a message's class), since
 * the field types don't name them.
 */
public final class Schema {
  /**
   * Kind values are written into element bytes and read by readElement, so changing one makes
   * stored elements unreadable.
   */
  private static final int INT = 1;
  private static final int LONG = 2;
  private static final int BOOL = 3;
  private static final int DOUBLE = 4;
  private static final int FLOAT = 5;
  private static final int STRING = 6;
  private static final int BYTES = 7;
  private static final int MESSAGE = 8;
  private static final int ENUM = 9;

  /**
   * computeIfAbsent runs the reflective scan once per class and shares the result across threads.
   */
  private static final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

  private final Class<?> type;
  private final Field[] fields;

  private Schema(Class<?> type) {
    this.type = type;
    List<Field> declared = new ArrayList<>();
    // Subclass fields come before base-class fields; the walk stops at GeneratedMessageLite, so
    // type must extend it or the loop reaches a null superclass.
    for (Class<?> c = type; c != GeneratedMessageLite.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          // Lets the private message fields be read and written below.
          field.setAccessible(true);
          declared.add(field);
        }
      }
    }
    fields = declared.toArray(new Field[0]);
  }

  public static Schema forClass(Class<?> type) {
    return schemas.computeIfAbsent(type, Schema::new);
  }

  private static Object get(Field field, Object message) {
    try {
      return field.get(message);
    } catch (IllegalAccessException e) {
      // Wrapped as unchecked so that callers need no throws clause.
      throw new IllegalStateException(e);
    }
  }

  private static void set(Field field, Object message, Object value) {
    try {
      field.set(message, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  public void writeTo(Object message, CodedOutput output) {
    // Values equal to the default instance's are skipped; for example, an int left at the
    // default's 0 writes nothing, so a reader that starts from the default instance sees 0 again.
    Object defaults = GeneratedMessageLite.getDefaultInstance(type);
    for (int i = 0; i < fields.length; i++) {
      Field field = fields[i];
      Object value = get(field, message);
      if (value == null || Objects.equals(value, get(field, defaults))) {
        continue;
      }
      // Numbers start at 1, so the first collected field is number 1, because protobuf field
      // numbers cannot be 0.
      int number = i + 1;
      Class<?> fieldType = field.getType();
      // Short and byte values widen to int on the wire and are narrowed again when read.
      if (fieldType == int.class || fieldType == short.class || fieldType == byte.class) {
        output.writeInt32(number, ((Number) value).intValue());
      } else if (fieldType == long.class) {
        // Written unsigned, so a negative long takes the full ten-byte varint.
        output.writeUInt64(number, (Long) value);
      } else if (fieldType == boolean.class) {
        output.writeBool(number, (Boolean) value);
      } else if (fieldType == double.class) {
        output.writeDouble(number, (Double) value);
      } else if (fieldType == float.class) {
        output.writeFloat(number, (Float) value);
      } else if (fieldType == String.class) {
        output.writeString(number, (String) value);
      } else if (ByteSequence.class.isAssignableFrom(fieldType)) {
        output.writeBytes(number, (ByteSequence) value);
      } else if (isMessageType(fieldType)) {
        // A concrete nested message is embedded as its own serialised bytes, which the reader can
        // parse because the field's type names its class.
        output.writeByteArray(number, ((GeneratedMessageLite) value).toByteArray());
      } else if (FieldSet.class.isAssignableFrom(fieldType)) {
        // Each extension becomes its own occurrence, holding the extension number as a varint
        // followed by the value as a length-prefixed element.
        for (Map.Entry<ExtensionDescriptor, Object> entry : ((FieldSet) value).fields.entrySet()) {
          CodedOutput extension = new CodedOutput();
          extension.writeRawVarint64(entry.getKey().number);
          extension.writeLengthDelimited(element(entry.getValue()));
          output.writeByteArray(number, extension.toByteArray());
        }
      } else if (List.class.isAssignableFrom(fieldType)) {
        // A list of three elements gives three occurrences under the same number, each one a
        // self-describing element.
        for (Object element : (List<?>) value) {
          output.writeByteArray(number, element(element));
        }
      } else if (Map.class.isAssignableFrom(fieldType)) {
        // Each entry is one occurrence: the key element and then the value element, both
        // length-prefixed.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
          CodedOutput pair = new CodedOutput();
          pair.writeLengthDelimited(element(entry.getKey()));
          pair.writeLengthDelimited(element(entry.getValue()));
          output.writeByteArray(number, pair.toByteArray());
        }
      } else {
        // Fields whose declared type doesn't fix the kind, such as an enum or an abstract message
        // type, are written as tagged elements so the reader can rebuild them.
        output.writeByteArray(number, element(value));
      }
    }
  }

  /** One element of a repeated or map field, or a value whose field type doesn't name its kind. */
  private static byte[] element(Object value) {
    // The kind comes first, then the payload; for example, Integer 5 becomes the varints 1 and
    // then 5, while a negative int is sign-extended to a ten-byte varint.
    CodedOutput out = new CodedOutput();
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      out.writeRawVarint64(INT);
      out.writeRawVarint64(((Number) value).intValue());
    } else if (value instanceof Long) {
      out.writeRawVarint64(LONG);
      out.writeRawVarint64((Long) value);
    } else if (value instanceof Boolean) {
      out.writeRawVarint64(BOOL);
      out.writeRawVarint64((Boolean) value ? 1 : 0);
    } else if (value instanceof Double) {
      out.writeRawVarint64(DOUBLE);
      out.writeRawFixed64(Double.doubleToRawLongBits((Double) value));
    } else if (value instanceof Float) {
      out.writeRawVarint64(FLOAT);
      out.writeRawFixed32(Float.floatToRawIntBits((Float) value));
    } else if (value instanceof String) {
      out.writeRawVarint64(STRING);
      out.writeLengthDelimited(((String) value).getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof ByteSequence) {
      out.writeRawVarint64(BYTES);
      out.writeLengthDelimited(((ByteSequence) value).toByteArray());
    } else if (value instanceof GeneratedMessageLite) {
      out.writeRawVarint64(MESSAGE);
      // The class name goes before the message bytes, because the type of a list or abstract field
      // does not say which message to parse.
      out.writeLengthDelimited(value.getClass().getName().getBytes(StandardCharsets.UTF_8));
      out.writeLengthDelimited(((GeneratedMessageLite) value).toByteArray());
    } else if (value instanceof Enum) {
      out.writeRawVarint64(ENUM);
      // Enums store their declaring class name and ordinal, so reordering the constants changes
      // what old bytes read as.
      out.writeLengthDelimited(((Enum<?>) value).getDeclaringClass().getName().getBytes(StandardCharsets.UTF_8));
      out.writeRawVarint64(((Enum<?>) value).ordinal());
    } else {
      throw new IllegalArgumentException("Not a message value: " + value.getClass().getName());
    }
    return out.toByteArray();
  }

  /** Merges the fields read from {@code input} into the mutable {@code message}. */
  public void mergeFrom(Object message, CodedInputStream input) throws InvalidProtocolBufferException {
    int tag;
    // readTag returns 0 at the end of input, which ends the merge.
    while ((tag = input.readTag()) != 0) {
      // A tag packs the number and the wire type; tag 18 means field 2 with wire type 2, a
      // length-delimited value.
      int number = tag >>> 3;
      // Numbers beyond this class's field count are skipped instead of failing the parse.
      if (number > fields.length) {
        input.skipField(tag);
        continue;
      }
      Field field = fields[number - 1];
      Class<?> fieldType = field.getType();
      int wireType = tag & 7;
      if (fieldType == int.class || fieldType == short.class || fieldType == byte.class) {
        checkWireType(wireType, CodedOutput.WIRETYPE_VARINT);
        // The varint is cut to 32 bits, and further to short or byte for those field types,
        // dropping the higher bits.
        int value = (int) input.readRawVarint64();
        set(field, message, fieldType == int.class ? (Object) value
            : fieldType == short.class ? (Object) (short) value : (Object) (byte) value);
      } else if (fieldType == long.class) {
        checkWireType(wireType, CodedOutput.WIRETYPE_VARINT);
        set(field, message, input.readRawVarint64());
      } else if (fieldType == boolean.class) {
        checkWireType(wireType, CodedOutput.WIRETYPE_VARINT);
        set(field, message, input.readRawVarint64() != 0);
      } else if (fieldType == double.class) {
        checkWireType(wireType, CodedOutput.WIRETYPE_FIXED64);
        set(field, message, Double.longBitsToDouble(input.readRawFixed64()));
      } else if (fieldType == float.class) {
        checkWireType(wireType, CodedOutput.WIRETYPE_FIXED32);
        set(field, message, Float.intBitsToFloat(input.readRawFixed32()));
      } else {
        // Every other field type was written length-delimited, so any other wire type is rejected
        // here.
        checkWireType(wireType, CodedOutput.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = input.readByteArray();
        if (fieldType == String.class) {
          set(field, message, new String(bytes, StandardCharsets.UTF_8));
        } else if (ByteSequence.class.isAssignableFrom(fieldType)) {
          set(field, message, bytes(fieldType, bytes));
        } else if (isMessageType(fieldType)) {
          set(field, message, parse(fieldType, bytes));
        } else if (FieldSet.class.isAssignableFrom(fieldType)) {
          CodedInputStream extension = CodedInputStream.newInstance(bytes);
          // The extension is looked up by the message class and by the number written ahead of the
          // value.
          ExtensionInfo info = ExtensionInfo.find(type, (int) extension.readRawVarint64());
          Object value = readElement(extension.readByteArray());
          // An extension this build does not define is dropped, as with an empty registry.
          if (info != null) {
            ((ExtensibleProto) message).ensureExtensionsMutable().setField(info.descriptor, value);
          }
        } else if (List.class.isAssignableFrom(fieldType)) {
          // Each occurrence appends one element, so the list keeps the written order, and merging
          // into a filled list adds to it.
          writableList(field, message).add(readElement(bytes));
        } else if (Map.class.isAssignableFrom(fieldType)) {
          CodedInputStream pair = CodedInputStream.newInstance(bytes);
          Object key = readElement(pair.readByteArray());
          Object value = readElement(pair.readByteArray());
          // A later entry with the same key replaces an earlier one.
          writableMap(field, message).put(key, value);
        } else {
          Object value = readElement(bytes);
          // The decoded element's runtime class must fit the declared field type, or the parse
          // fails.
          if (!fieldType.isInstance(value)) {
            throw new InvalidProtocolBufferException("Value of the wrong type for field " + field.getName());
          }
          set(field, message, value);
        }
      }
    }
  }

  /** A field of one concrete message class (its values are written as that message's bytes). */
  private static boolean isMessageType(Class<?> fieldType) {
    // Abstract message types are excluded here, so such fields fall through to the element form,
    // which names the class.
    return GeneratedMessageLite.class.isAssignableFrom(fieldType) && !Modifier.isAbstract(fieldType.getModifiers());
  }

  private static void checkWireType(int wireType, int expected) throws InvalidProtocolBufferException {
    if (wireType != expected) {
      throw new InvalidProtocolBufferException("Protocol message had an invalid wire type.");
    }
  }

  private static ByteString bytes(Class<?> fieldType, byte[] bytes) {
    // Keeps the field's declared byte type: ByteArrayRef fields get a ByteArrayRef, and all others
    // get a ByteString.
    return fieldType == ByteArrayRef.class ? new ByteArrayRef(bytes) : new ByteString(bytes);
  }

  private static GeneratedMessageLite parse(Class<?> messageType, byte[] bytes) throws InvalidProtocolBufferException {
    // Starts from a fresh mutable copy of the default instance, merges through the nested class's
    // own schema, and freezes the result before it is stored.
    GeneratedMessageLite message = GeneratedMessageLite.getDefaultInstance(messageType).newMutableInstance();
    forClass(messageType).mergeFrom(message, CodedInputStream.newInstance(bytes));
    message.makeImmutable();
    return message;
  }

  private static Object readElement(byte[] bytes) throws InvalidProtocolBufferException {
    CodedInputStream in = CodedInputStream.newInstance(bytes);
    int kind = (int) in.readRawVarint64();
    switch (kind) {
      case INT:
        return (int) in.readRawVarint64();
      case LONG:
        return in.readRawVarint64();
      case BOOL:
        return in.readRawVarint64() != 0;
      case DOUBLE:
        return Double.longBitsToDouble(in.readRawFixed64());
      case FLOAT:
        return Float.intBitsToFloat(in.readRawFixed32());
      case STRING:
        return in.readString();
      case BYTES:
        return new ByteString(in.readByteArray());
      case MESSAGE:
        return parse(elementClass(in.readString(), GeneratedMessageLite.class), in.readByteArray());
      case ENUM: {
        Object[] constants = elementClass(in.readString(), Enum.class).getEnumConstants();
        long ordinal = in.readRawVarint64();
        // Ordinals outside the constants, including values too large for an int, fail the parse
        // instead of indexing out of range.
        if (ordinal < 0 || ordinal >= constants.length) {
          throw new InvalidProtocolBufferException("Unknown enum value " + ordinal);
        }
        return constants[(int) ordinal];
      }
      default:
        throw new InvalidProtocolBufferException("Unknown element kind " + kind);
    }
  }

  private static Class<?> elementClass(String name, Class<?> base) throws InvalidProtocolBufferException {
    try {
      // Loads the class without initialising it; the name must be a concrete subclass of base, and
      // anything else, whether found or not, fails as below.
      Class<?> found = Class.forName(name, false, Schema.class.getClassLoader());
      if (base.isAssignableFrom(found) && !Modifier.isAbstract(found.getModifiers())) {
        return found;
      }
    } catch (ClassNotFoundException e) {
      // Reported below, as for any other class that is not an element kind.
    }
    throw new InvalidProtocolBufferException("Not a message element class: " + name);
  }

  /** The list of a repeated field, replaced by a modifiable copy first if it is frozen. */
  @SuppressWarnings("unchecked")
  private static List<Object> writableList(Field field, Object message) {
    List<Object> list = (List<Object>) get(field, message);
    // A frozen or foreign list is replaced by a modifiable copy with ten slots of headroom, stored
    // in the field so that later appends go to it.
    if (!(list instanceof ProtoList) || !((ProtoList<?>) list).isModifiable()) {
      ProtoList<Object> copy = new MessageArrayList<>(list.size() + 10);
      copy.addAll(list);
      set(field, message, copy);
      list = copy;
    }
    return list;
  }

  /** The map of a map field, replaced by a writable copy first if it is frozen. */
  @SuppressWarnings("unchecked")
  private static Map<Object, Object> writableMap(Field field, Object message) {
    Map<Object, Object> map = (Map<Object, Object>) get(field, message);
    if (!(map instanceof MapField) || !((MapField<?, ?>) map).mutable) {
      // The copy keeps the declared map type when it is MapFieldLite or UnknownFieldSet, and uses
      // StringMap otherwise.
      Map<Object, Object> copy = field.getType() == MapFieldLite.class ? new MapFieldLite<>()
          : field.getType() == UnknownFieldSet.class ? new UnknownFieldSet<>() : new StringMap<>();
      copy.putAll(map);
      set(field, message, copy);
      map = copy;
    }
    return map;
  }

  /** Merges the fields of {@code source} that differ from the defaults into the mutable {@code message}. */
  @SuppressWarnings("unchecked")
  public void mergeFrom(Object message, Object source) {
    // Fields equal to the default are skipped, so a source can never reset a field to its default;
    // for example, with a default of 0, a source int of 0 leaves the target's 7 in place.
    Object defaults = GeneratedMessageLite.getDefaultInstance(type);
    for (Field field : fields) {
      Object value = get(field, source);
      if (value == null || Objects.equals(value, get(field, defaults))) {
        continue;
      }
      Class<?> fieldType = field.getType();
      // Lists append, maps and extensions overwrite per key, and every other field is replaced by
      // the source's value.
      if (List.class.isAssignableFrom(fieldType)) {
        writableList(field, message).addAll((List<?>) value);
      } else if (Map.class.isAssignableFrom(fieldType)) {
        writableMap(field, message).putAll((Map<Object, Object>) value);
      } else if (FieldSet.class.isAssignableFrom(fieldType)) {
        ((ExtensibleProto) message).ensureExtensionsMutable().fields.putAll(((FieldSet) value).fields);
      } else {
        set(field, message, value);
      }
    }
  }

  /** Merges the fields {@code reader} reads into the mutable {@code message}. */
  public void mergeFrom(Object message, StreamReader reader, ExtensionRegistryLite registry) throws IOException {
    // Reads straight from the reader's underlying input through the stream form of mergeFrom.
    mergeFrom(message, reader.input);
  }

  /** Freezes a message that has been built, with its repeated and map fields. */
  public void makeImmutable(Object message) {
    // Containers are frozen before the message itself is marked immutable.
    for (Field field : fields) {
      Object value = get(field, message);
      if (value instanceof ProtoList) {
        ((ProtoList<?>) value).makeImmutable();
      } else if (value instanceof MapField) {
        ((MapField<?, ?>) value).makeImmutable();
      } else if (value instanceof FieldSet) {
        ((FieldSet) value).mutable = false;
      }
    }
    ((GeneratedMessageLite) message).markImmutable();
  }

  public boolean equals(Object message, Object other) {
    // Compares every field, extensions included; both arguments are read through this class's
    // fields, so both must be instances of it.
    for (Field field : fields) {
      if (!Objects.equals(get(field, message), get(field, other))) {
        return false;
      }
    }
    return true;
  }

  public int hashCode(Object message) {
    // Seeding with the class hash and folding the fields by 31 keeps this in line with equals:
    // equal messages of one class give equal hashes.
    int hash = type.hashCode();
    for (Field field : fields) {
      hash = 31 * hash + Objects.hashCode(get(field, message));
    }
    return hash;
  }
}
