package unnamed;

import android.os.MessageQueue;

import java.util.concurrent.TimeUnit;

/** Schedules a delayed IdleTask once the message queue goes idle. */
public final class IdleScheduler implements MessageQueue.IdleHandler {

    public final BackgroundHost host;

    public IdleScheduler(BackgroundHost mainHost) {
        this.host = mainHost;
    }

    @Override public boolean queueIdle() {
        // The task waits 7000 ms after the idle signal, so idle-time work starts later than first
        // idle.
        host.executor.schedule(new IdleTask(host, 6), 7000L, TimeUnit.MILLISECONDS);
        // Return false so the idle handler is removed after firing once.
        return false;
    }
}
