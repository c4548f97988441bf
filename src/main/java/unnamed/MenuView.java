package unnamed;

/** A view that shows the items of a menu (the presenter fills it). */
public interface MenuView {
}
