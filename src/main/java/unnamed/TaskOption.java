package unnamed;

/**
 * Options a task declares in its {@link TaskSpec}.
 */
public enum TaskOption {
}
