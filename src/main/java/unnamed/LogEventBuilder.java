package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One metric event to log: its message, client info, experiment packages, option and extensions. */
public final class LogEventBuilder {
  public final ClearcutLoggerClient logger;
  private final ProtoMessage message;
  public final MessageBuilder clientInfoBuilder = ClientConfig.DEFAULT_INSTANCE.createBuilder();
  public ArrayList<String> mendelPackages;
  public LogInterceptor interceptor;
  private EventOption option;
  private List extensions;

  public LogEventBuilder(ClearcutLoggerClient logger, ProtoMessage message) {
    this.logger = logger;
    this.message = message;
  }

  public final void setOption(EventOption option) {
    this.option = option;
  }

  public final void setExtensions(List extensions) {
    this.extensions = extensions;
  }

  /** Sends the event; returns the task completed when the logging service took it. */
  public final Object logAsync() {
    PendingLogEvent event = new PendingLogEvent(logger.logSource, 0, System.currentTimeMillis(),
        message.toByteArray(), clientInfoBuilder);
    event.mendelPackages = mendelPackages;
    event.option = option;
    event.extensions = extensions;
    if (interceptor != null) {
      interceptor.intercept(event);
    }
    return logger.log(event);
  }
}
