/*
 * A BiConsumer that appends "key: value" strings to a list supplied by the caller. Both modes
 * produce the same entry.
 */
package unnamed;


import java.util.List;
import java.util.function.BiConsumer;

public final class StringPairCollector implements BiConsumer {
    private final int mode;
    public final List output;

    public StringPairCollector(List result, int mode) {
        this.mode = mode;
        output = result;
    }

    /**
     * The key must be a String or the cast throws. String.valueOf turns a null value into "null".
     */
    @Override
    public final void accept(Object t, Object u) {
        // Both modes append the same "key: value" entry to the output list.
        if (this.mode != 0) {
            String stringKey = (String) t;
            int value = MultiProcessPrefs.PREFS_MODE;
            String formattedEntry = stringKey + ": " + String.valueOf(u);
            this.output.add(formattedEntry);
        } else {
            String stringKey = (String) t;
            Logger2 logger = SearchSelectorPrefs.logger;
            String formattedEntry = stringKey + ": " + String.valueOf(u);
            this.output.add(formattedEntry);
        }
    }

    /**
     * Both branches return the default BiConsumer.andThen, so mode does not change the result.
     */
    public final BiConsumer andThen(BiConsumer consumer) {
        if (this.mode != 0) {
            return BiConsumer.super.andThen(consumer);
        }
        return BiConsumer.super.andThen(consumer);
    }
}
