/*
 * Holds a ChoiceDelegate supplied at construction in a final public field, plus a class logger.
 */
package unnamed;

public final class SearchSelectorHolder {
    public static final Logger2 logger = new Logger2(SearchSelectorHolder.class);

    public final ChoiceDelegate delegate;

    public SearchSelectorHolder(final ChoiceDelegate delegate) {
        this.delegate = delegate;
    }
}
