/*
 * A single shared instance. Its volatile marks are set from other threads and read by report,
 * which measures each mark against Process.getStartElapsedRealtime.
 */
package unnamed;

import android.os.Process;
import android.util.Log;

/** Marks of the app's start-up, taken once each, and their report against the process start. */
public final class StartupTimes {
  public static final StartupTimes INSTANCE = new StartupTimes();

  public volatile TimeMark classLoadedTime;
  public volatile TimeMark createdTime;
  public volatile TimeMark initialMark;
  public volatile TimeMark fullyDrawnMark;
  public volatile TimeMark laterMark;
  public volatile TimeMark finalMark;

  /** Logs each mark taken so far as milliseconds since the process started. */
  public final void report(int attempt) {
    long start = Process.getStartElapsedRealtime();
    Log.i("StartupTimes", "Start-up (report " + attempt + "): classLoaded=" + since(start, classLoadedTime)
        + " created=" + since(start, createdTime) + " firstActivity=" + since(start, initialMark)
        + " fullyDrawn=" + since(start, fullyDrawnMark));
  }

  private static String since(long start, TimeMark mark) {
    // Both values are on the elapsed-realtime clock: a mark at 1450 with start 1000 prints 450ms,
    // and a mark not yet taken prints a dash.
    return mark == null ? "-" : (mark.elapsedRealtimeMs - start) + "ms";
  }
}
