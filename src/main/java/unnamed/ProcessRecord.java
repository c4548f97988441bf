/*
 * Lets the registry fill in a process's pid after the record already exists.
 */
package unnamed;

/** A registered process; its pid is set once it is known. */
public interface ProcessRecord {
  void setPid(int pid);
}
