package unnamed;

import android.os.PersistableBundle;

/** Told of a task run's metadata: its state with its metadata, each update, and its end. */
public interface TaskMetadataListener {
  /** The run's state bundle and its metadata bundle at one moment. */
  void onTaskMetadata(PersistableBundle state, PersistableBundle metadata);

  /** The run's metadata changed. */
  void onTaskMetadataUpdated(PersistableBundle metadata);

  /** The run ended in the state, with its result bundle (null when it has none). */
  void onTaskCompleted(TaskState state, PersistableBundle result);
}
