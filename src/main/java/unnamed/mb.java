package unnamed;

import java.util.HashMap;

/** Platform menus made for support menus, by the support menu. */
public final class mb extends HashMap<Object, Object> {}
