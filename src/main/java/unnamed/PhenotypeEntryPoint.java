/*
 * Adds no methods beyond PhenotypeProvider's single notification-handler getter.
 */
package unnamed;

public interface PhenotypeEntryPoint extends PhenotypeProvider {}
