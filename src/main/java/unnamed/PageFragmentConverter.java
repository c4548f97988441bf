package unnamed;

/** A page of a pager whose scroll position listeners are told about. */
public interface PageFragmentConverter {}
