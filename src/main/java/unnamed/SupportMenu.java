package unnamed;

import android.view.Menu;

/** The menu of a support action mode, as the platform Menu it is. */
public interface SupportMenu extends Menu {}
