/*
 * Backs several unrelated helpers with one untyped delegate, whose type depends on which
 * constructor built the instance. Each instance method casts the delegate to one specific type, so
 * only the methods matching what the constructor stored can be called; any other throws
 * ClassCastException. The work covers an on-disk network cache with length-limited file names, a
 * UUID-keyed record store read through its flow, a lazily built activity-embedding backend,
 * flag-update listener registration, nested map lookups and random sampling. Task-based calls are
 * turned into futures through withFailureMapping.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.ArrayMap
import android.util.Log
import androidx.window.extensions.WindowExtensions
import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Objects
import java.util.Random
import java.util.UUID
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FlagRegistry {
    @JvmField
    val delegate: Any?

    constructor(context: Context, marker: ByteArray?) {
        this.delegate = Preconditions.memoize(SwitchingProvider(context, 6))
    }

    /**
     * The marker argument is never read; its type only selects this overload, which
     * getEmbeddingBackend picks by passing null as CharArray?.
     */
    constructor(delegate: Any?, marker: CharArray?) {
        this.delegate = delegate
    }

    constructor(delegate: Any?, marker: ByteArray?) {
        this.delegate = delegate
    }

    /**
     * Holds the referent weakly, so getReferent returns null once it has been garbage collected.
     */
    constructor(referent: Any?) {
        this.delegate = WeakReference(referent)
    }

    constructor() {
        this.delegate = CounterStore.of(IntArray(7))
    }

    /**
     * Needs a delegate that is a ChoreographerCallback whose context is a Context. If a plain file
     * occupies the path, it is deleted so that mkdirs can create the directory there; neither
     * call's result is checked.
     */
    fun getNetworkCacheDir(): File {
        val file = File(((delegate as ChoreographerCallback).context as Context).cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, cacheType: CacheType): File {
        val cacheFileName = cacheFileName(url, cacheType, true)
        val file = File(getNetworkCacheDir(), cacheFileName)
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    suspend fun storeWithNewId(value: String): String {
        // A fresh random UUID becomes the key, so repeated calls with the same value add separate
        // entries; the caller needs the returned id to refer to the entry.
        val id = UUID.randomUUID().toString()
        (delegate as RecordStore).update(PutStringEntryCoroutine(id, value, null))
        return id
    }

    suspend fun lookupRecord(key: String): Any? {
        // Suspends until the records flow emits, then reads from that single snapshot; a missing
        // key yields null. The map is wrapped as unmodifiable before the read.
        val snapshot = FlowHelpers.awaitFirst((delegate as RecordStore).records) as ProtoMessage
        return Collections.unmodifiableMap(snapshot.choices)[key]
    }

    fun isActivityEmbedded(activity: Activity): Boolean {
        return (delegate as ExtensionLoader).isActivityEmbedded(activity)
    }

    @Throws(ClassNotFoundException::class)
    fun loadWindowExtensionsClass(): Class<*> {
        // Throws ClassNotFoundException when the delegate class loader cannot see the window
        // extensions library.
        val windowExtensionsClass = (delegate as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions")
        return windowExtensionsClass
    }

    /**
     * Collecting a SharedFlow does not complete normally, so this returns only by cancellation or
     * by a collector exception, hence the Nothing type.
     */
    suspend fun collectEvents(collector: FlowCollector<Any?>): Nothing {
        (delegate as SharedFlow<Any?>).collect(collector)
    }

    fun getReferent(): Any? {
        return (delegate as WeakReference<*>).get()
    }

    fun fetch(key: String): ListenableFuture<*> {
        return withFailureMapping((delegate as TaskClient).fetch(key))
    }

    fun registerFlagListener(listener: FlagUpdateListener): ListenableFuture<*> {
        val simpleName = FlagUpdateCallback::class.java.simpleName
        val apiClient = delegate as ApiClient
        val listenerHandle = ListenerHandleFactory.create(listener, apiClient.looper, simpleName)
        // The process name is looked up at most once and then reused from ProcessNameCache; a null
        // result is looked up again on the next call.
        if (ProcessNameCache.processName == null) {
            ProcessNameCache.processName = Application.getProcessName()
        }
        val processName = ProcessNameCache.processName
        // The registration key is scoped to the current process
        val registrationKey = if (processName == null) {
            "__PH_INTERNAL__NO_PROCESS__"
        } else {
            processName + "|" + System.identityHashCode(FlagUpdateCallback::class.java)
        }
        val registerCall = RegisterCall(registrationKey, listenerHandle, 0)
        val unregisterCall = UnregisterCall(0)
        val builder = RegistrationBuilder()
        builder.listenerHandle = listenerHandle
        builder.register = registerCall
        builder.unregister = unregisterCall
        builder.features = arrayOf<ServiceFeature>(FlagFeatures.listenerFeature)
        // Only the listener feature set explicitly on the builder is used, since automatic feature
        // resolution is turned off.
        builder.autoResolveFeatures = false
        return withFailureMapping(apiClient.registerListener(builder.build()))
    }

    fun schedule(pair: StoreTaskPair): ListenableFuture<*> {
        // Registers with the flag API; each flag update then runs the pair's start-up task.
        return registerFlagListener(object : FlagUpdateListener {
            override fun onFlagsUpdated() {
                pair.task.execute()
            }
        })
    }

    /**
     * Two-level lookup: the outer map is chosen by the uri's string form if a uri is given,
     * otherwise by key; with both null the result is null. The inner key is prefix + name when a
     * prefix is given ("a_" and "b" give "a_b"), which throws if name is null, and otherwise just
     * name.
     */
    fun lookupValue(uri: Uri?, key: String?, prefix: String?, name: String?): String? {
        val inner: KeyedMap?
        if (uri != null) {
            val uriKey = uri.toString()
            inner = (delegate as KeyedMap).get(uriKey) as KeyedMap?
        } else if (key == null) {
            inner = null
        } else {
            inner = (delegate as KeyedMap).get(key) as KeyedMap?
        }
        if (inner == null) {
            return null
        }
        return inner.get(if (prefix != null) prefix + name!! else name) as String?
    }

    fun createSampler(rate: Float): RandomSampler {
        // requireNonNull throws NullPointerException if the provider yields no Random, instead of
        // building a sampler without one.
        return RandomSampler(Objects.requireNonNull((delegate as ValueProvider).get() as Random?), rate)
    }

    companion object {
        // Cache file names are limited in length; overly long names are replaced by their MD5 hash
        @JvmStatic
        fun cacheFileName(url: String, cacheType: CacheType, isTemp: Boolean): String {
            val suffix = if (isTemp) {
                ".temp" + cacheType.extension
            } else {
                cacheType.extension
            }
            val sanitized = url.replace(Regex("\\W+"), "")
            // With the 13-character "lottie_cache_" prefix, the name stays at most 255 characters.
            // For a 10-character temp suffix, names longer than 232 characters are hashed.
            val maxLength = 242 - suffix.length
            return "lottie_cache_" + (if (sanitized.length > maxLength) md5Hex(sanitized, maxLength) else sanitized) + suffix
        }

        @JvmStatic
        fun getEmbeddingBackend(context: Context): FlagRegistry {
            val factory = BackendHolder.factory
            if (BackendCache.instance == null) {
                val lock: Lock = BackendCache.lock
                lock.lock()
                try {
                    if (BackendCache.instance == null) {
                        context.applicationContext
                        val level = ExtensionVersion().level
                        var embeddingBackend: EmbeddingBackend? = null
                        try {
                            // Extension loading is attempted only with a positive extension level
                            // and reported embedding support; otherwise the backend stays null.
                            if (level > 0 && EmbeddingSupport.isSupported()) {
                                val classLoader = ExtensionLoader::class.java.classLoader
                                if (classLoader != null) {
                                    val component: ActivityEmbeddingComponent
                                    if (EmbeddingSupport.isSupported()) {
                                        val backendClassLoader = EmbeddingBackend::class.java.classLoader
                                        if (backendClassLoader != null) {
                                            val backendReflectionLoader = ReflectionLoader(backendClassLoader)
                                            val windowExtensions: WindowExtensions = WindowExtensionsProvider.getWindowExtensions()
                                            // A null component from the reflective loader falls
                                            // back to the stub component, as do the branches below
                                            // without a class loader or support.
                                            component = EmbeddingBackend(backendClassLoader, backendReflectionLoader, windowExtensions).loadComponent()
                                                ?: EmbeddingSupport.stubComponent()
                                        } else {
                                            component = EmbeddingSupport.stubComponent()
                                        }
                                    } else {
                                        component = EmbeddingSupport.stubComponent()
                                    }
                                    val embeddingCallbacks = EmbeddingCallbacks()
                                    val reflectionLoader = ReflectionLoader(classLoader)
                                    if (level >= 8) {
                                        ComponentWrapper(component, embeddingCallbacks)
                                    }
                                    if (level >= 6) {
                                        ReentrantLock()
                                        ArrayMap<Any, Any>()
                                        ExtensionVersion().check(6)
                                    }
                                    embeddingBackend = EmbeddingBackend(component, embeddingCallbacks, reflectionLoader)
                                }
                            }
                        } catch (th: Throwable) {
                            Log.d("EmbeddingBackend", "Failed to load embedding extension: " + th.toString())
                            embeddingBackend = null
                        }
                        if (embeddingBackend == null) {
                            Log.d("EmbeddingBackend", "No supported embedding extension found")
                        }
                        BackendCache.instance = BackendCache(embeddingBackend)
                    }
                } finally {
                    lock.unlock()
                }
            }
            // Non-null here because the locked block above assigns it whenever it was still null.
            val instance = BackendCache.instance!!
            return FlagRegistry(factory(instance), null as CharArray?)
        }

        @JvmStatic
        fun withFailureMapping(task: GmsTask): ListenableFuture<*> {
            // Converts the task to a future. Failures of type ApiFailure are replaced by the
            // result of FailureMapper(0), running on the calling thread through the direct
            // executor; other failures pass through unchanged.
            return Futures.catching(ClearcutFutures.toListenableFuture(task), ApiFailure::class.java, FailureMapper(0), DirectExecutor.INSTANCE)
        }

        /**
         * Produces 32 lowercase hex characters, two per digest byte, with negative bytes formatted
         * as unsigned. If MD5 is unavailable, the text is truncated to maxLength instead.
         */
        private fun md5Hex(text: String, maxLength: Int): String {
            val digest: MessageDigest
            try {
                digest = MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                return text.substring(0, maxLength)
            }
            val bytes = digest.digest(text.toByteArray(Charset.defaultCharset()))
            val builder = StringBuilder()
            for (b in bytes) {
                builder.append(String.format("%02x", b))
            }
            return builder.toString()
        }
    }
}
