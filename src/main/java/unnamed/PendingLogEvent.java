package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A log event on its way to the logging service: its source, code, time, payload and client config. */
public final class PendingLogEvent {
  public final String logSource;
  public final int eventCode;
  public final long eventTimeMs;
  public final byte[] payload;
  /** Builder of the event's ClientConfig, completed with device and source info before sending. */
  public final ProtoBuilder configBuilder;
  /** Set by the event's builder: experiment packages, option and extensions (null when none). */
  public List<String> mendelPackages;
  public EventOption option;
  public List extensions;

  public PendingLogEvent(String logSource, int eventCode, long eventTimeMs, byte[] payload,
      ProtoBuilder configBuilder) {
    this.logSource = logSource;
    this.eventCode = eventCode;
    this.eventTimeMs = eventTimeMs;
    this.payload = payload;
    this.configBuilder = configBuilder;
  }

  /** The parcelable form sent over the binder. */
  public LogEventRecord toRecord() {
    List<byte[]> extensionBytes = null;
    if (extensions != null) {
      extensionBytes = new ArrayList<>();
      for (Object extension : extensions) {
        extensionBytes.add(((GeneratedMessageLite) extension).toByteArray());
      }
    }
    return new LogEventRecord(logSource, eventCode, eventTimeMs, payload, mendelPackages,
        option == null ? null : option.toByteArray(), extensionBytes);
  }
}
