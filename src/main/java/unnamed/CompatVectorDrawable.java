package unnamed;

import android.graphics.drawable.Drawable;

/** A vector drawable of the compat library (scales like the platform VectorDrawable). */
public abstract class CompatVectorDrawable extends Drawable {}
