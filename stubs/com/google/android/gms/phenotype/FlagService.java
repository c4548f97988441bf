// Stand-in for the platform services' (com.google.android.gms) flag API: serves flag snapshots from a data file.
package com.google.android.gms.phenotype;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

/**
 * The data file (system property "gms.phenotype.flags", default
 * stubs/com/google/android/gms/phenotype/flags.properties) holds one line per flag:
 * {@code name = type:value}, type one of long, boolean, double, string, bytes (Base64). The service
 * is available while the file exists; every snapshot is a full one.
 */
public final class FlagService {
  public static final String FILE_PROPERTY = "gms.phenotype.flags";
  private static final Map<String, String> committed = new ConcurrentHashMap<>();

  private FlagService() {}

  static File dataFile() {
    return new File(System.getProperty(FILE_PROPERTY, "stubs/com/google/android/gms/phenotype/flags.properties"));
  }

  public static boolean isAvailable() {
    return dataFile().isFile();
  }

  /** The flags of the data file as they are now, for the package and account. */
  public static Snapshot getSnapshot(String packageName, String account) throws IOException {
    File file = dataFile();
    byte[] content = Files.readAllBytes(file.toPath());
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      properties.load(in);
    }
    Map<String, Object> flags = new LinkedHashMap<>();
    for (String name : properties.stringPropertyNames()) {
      flags.put(name, parse(name, properties.getProperty(name)));
    }
    CRC32 crc = new CRC32();
    crc.update(content);
    long version = crc.getValue();
    String token = packageName + "/" + account + "/" + Long.toHexString(version);
    return new Snapshot(flags, token, account + "@" + version, version);
  }

  /** Records that the package stored the snapshot with this token. */
  public static void commit(String packageName, String snapshotToken) {
    committed.put(packageName, snapshotToken);
  }

  /** The token the package last committed, or null. */
  public static String committedToken(String packageName) {
    return committed.get(packageName);
  }

  private static Object parse(String name, String typed) {
    int colon = typed.indexOf(':');
    if (colon < 0) {
      throw new IllegalArgumentException("Flag " + name + " has no type: " + typed);
    }
    String type = typed.substring(0, colon).trim();
    String value = typed.substring(colon + 1).trim();
    switch (type) {
      case "long":
        return Long.parseLong(value);
      case "boolean":
        return Boolean.parseBoolean(value);
      case "double":
        return Double.parseDouble(value);
      case "string":
        return value;
      case "bytes":
        return Base64.getDecoder().decode(value);
      default:
        throw new IllegalArgumentException("Flag " + name + " has unknown type " + type);
    }
  }

  /** A full flag snapshot: values are Long, Boolean, Double, String or byte[]. */
  public static final class Snapshot {
    public final Map<String, Object> flags;
    public final String snapshotToken;
    public final String serverToken;
    public final long version;

    Snapshot(Map<String, Object> flags, String snapshotToken, String serverToken, long version) {
      this.flags = flags;
      this.snapshotToken = snapshotToken;
      this.serverToken = serverToken;
      this.version = version;
    }
  }
}
