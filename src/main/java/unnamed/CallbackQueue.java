package unnamed;

import java.util.HashMap;

/** Start times (uptime ms) of the frame callbacks that were added with a delay. */
public final class CallbackQueue extends HashMap<FrameCallback, Long> {}
