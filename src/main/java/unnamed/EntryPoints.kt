package unnamed

import android.content.Context

/** The application's object graph seen through one of its entry-point interfaces. */
fun <T> Context.getObjectFromProvider(entryPoint: Class<T>): T =
  entryPoint.cast(Injection.getComponent(this, entryPoint))
