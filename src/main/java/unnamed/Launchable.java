package unnamed;

/** Something the onboarding framework can launch (a pending activity or task). */
public interface Launchable {
}
