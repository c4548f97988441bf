/*
 * Logs each node event at info level under a fixed tag. The formatter given at construction turns
 * the event into the message text.
 */
package unnamed;

import android.util.Log;

public final class OnboardingLogListener implements NodeEventListener {

    private final String tag;

    private final DefaultValueFactory formatter;

    public OnboardingLogListener(String str, DefaultValueFactory defaultValueFactory) {
        this.tag = str;
        this.formatter = defaultValueFactory;
    }

    @Override
    public final void onEvent(NodeEvent e) {
        String s = (String) formatter.invoke(e);
        String logTag = tag;
        Log.i(logTag, s);
    }
}
