package unnamed;

/** Provides extra content of a menu item (its tooltip). */
public interface MenuItemProvider {
}
