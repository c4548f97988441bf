/*
 * Meaning depends on the constructor: only the fields that the chosen constructor sets carry data,
 * and the others stay null. The log methods use tag, get returns held, and setResult uses value.
 * Every holder not built by the no-argument constructor therefore returns null from get unless it
 * was given an object.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * One class standing for several small holders, by constructor: a tagged logger (tag), a holder of
 * one object (held: a cache entry's task, a provided instance, a future) and a holder of the context.
 */
public final class FlagHolder implements Provider {
  public final Object tag;
  public final Object held;
  public final Context context;
  /** The task of a task source (no-argument constructor only). */
  public ConcreteTask value;

  /** Logger writing under the given tag. */
  public FlagHolder(String tag) {
    this.tag = tag;
    this.held = null;
    this.context = null;
  }

  /**
   * The two extra arguments are discarded, so this behaves exactly like FlagHolder(tag).
   */
  public FlagHolder(String tag, Object unusedA, Object unusedB) {
    this(tag);
  }

  /** Holds one object: get() returns it. */
  public FlagHolder(Object held, byte[] marker) {
    this.tag = null;
    this.held = held;
    this.context = null;
  }

  /**
   * Delegates with a null marker; the marker is never read, so both object constructors give the
   * same holder.
   */
  public FlagHolder(Object held) {
    this(held, null);
  }

  /** Source of one task (value), completed by whoever holds this. */
  public FlagHolder() {
    this.tag = null;
    this.held = null;
    this.context = null;
    this.value = new ConcreteTask();
  }

  /** Completes the task of a task source with this result. */
  public final void setResult(Object result) {
    // value is set only by the no-argument constructor, so calling this on any other holder throws
    // NullPointerException.
    value.setResult(result);
  }

  public FlagHolder(Context context) {
    this.tag = null;
    this.held = null;
    this.context = context;
  }

  public final void log(String msg) {
    Log.i((String) tag, msg);
  }

  /**
   * Logs at warning level with the throwable's stack trace; the one-argument form logs at info
   * level.
   */
  public final void log(String msg, Throwable t) {
    Log.w((String) tag, msg, t);
  }

  /**
   * Logs at error level.
   */
  public final void logError(String msg, Throwable t) {
    Log.e((String) tag, msg, t);
  }

  @Override
  public final Object get() {
    return held;
  }
}
