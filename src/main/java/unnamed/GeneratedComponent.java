package unnamed;

/** Marks a generated object graph (the application graph and the graphs scoped below it). */
public interface GeneratedComponent {
}
