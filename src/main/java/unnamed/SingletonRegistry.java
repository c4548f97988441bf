/*
 * Keeps one instance per class, created on first request by a supplied factory given the
 * application context. The map comes from the application object when it implements
 * RegistryProvider, and from a process-wide default otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class SingletonRegistry {
    public static final SingletonRegistry INSTANCE = new SingletonRegistry();
    private final ConcurrentHashMap instances = new ConcurrentHashMap();

    public static Object getOrCreate(Context context, Class cls, SingletonFactory singletonFactory) {
        SingletonRegistry registry = getRegistry(context);
        Context applicationContext = context.getApplicationContext();
        // Locking the Class object serializes creation per class, so concurrent first requests
        // create one instance.
        synchronized (cls) {
            Object obj = registry.instances.get(cls);
            if (obj == null) {
                obj = singletonFactory.create(applicationContext);
                // ConcurrentHashMap rejects nulls, so a factory returning null makes this put
                // throw NullPointerException.
                registry.instances.put(cls, obj);
            }
            return obj;
        }
    }

    private static synchronized SingletonRegistry getRegistry(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof RegistryProvider) {
            return ((RegistryProvider) applicationContext).getRegistry();
        }
        return INSTANCE;
    }
}
