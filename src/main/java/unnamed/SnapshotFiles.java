/*
 * Holds the path suppliers and the latest snapshots in volatile fields, so a snapshot published on
 * one thread is seen by readers on others. writeAtomically writes a temporary sibling file, syncs
 * it and renames it over the target.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The files the flag store's snapshots are kept in (credential- and device-encrypted parts, each
 * written under its lock), and the snapshots last written.
 */
public final class SnapshotFiles {
  public static final Object CE_LOCK = new Object();
  public static final Object DE_LOCK = new Object();

  public final ValueProvider cePathSupplier;
  public final ValueProvider dePathSupplier;
  public volatile CeStoreData ceSnapshot;
  public volatile DeStoreData deSnapshot;

  public SnapshotFiles(ValueProvider cePathSupplier, ValueProvider dePathSupplier) {
    this.cePathSupplier = cePathSupplier;
    this.dePathSupplier = dePathSupplier;
  }

  /** Writes message to a temporary file beside path (name + "." + tmpSuffix), then moves it over path. */
  public static void writeAtomically(String path, GeneratedMessageLite message, String tmpSuffix) throws IOException {
    File target = new File(path);
    File tmp = new File(path + "." + tmpSuffix);
    File dir = target.getParentFile();
    // A path with no parent skips this check. Otherwise, a missing directory that cannot be
    // created fails before anything is written.
    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("Cannot create " + dir);
    }
    try (FileOutputStream out = new FileOutputStream(tmp)) {
      message.writeTo(out);
      // Syncing before the rename keeps a crash from leaving the target name pointing at
      // incomplete data.
      out.getFD().sync();
    }
    if (!tmp.renameTo(target)) {
      tmp.delete();
      throw new IOException("Cannot move " + tmp + " to " + target);
    }
  }
}
