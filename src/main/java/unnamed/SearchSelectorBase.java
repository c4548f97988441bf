package unnamed;

/** The app's component as the search selector's entry points see it. */
public interface SearchSelectorBase {}
