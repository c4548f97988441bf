package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;

/** A producer coroutine: a job that also sends into a channel. */
public interface ProducerChannel extends Job, SendChannel<Object> {}
