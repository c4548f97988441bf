package unnamed;

/** A contextual action mode shown over the app's window (its callbacks receive it). */
public abstract class ActionMode2 {
}
