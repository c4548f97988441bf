package unnamed;

/** State of a screen that outlives configuration changes; made by a view model factory. */
public abstract class ViewModel {
}
