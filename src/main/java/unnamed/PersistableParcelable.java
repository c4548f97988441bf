package unnamed;

/**
 * A value that can be both parcelled and persisted as a bundle (the onboarding config classes).
 */
public interface PersistableParcelable extends Persistable {
}
