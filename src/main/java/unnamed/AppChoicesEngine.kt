/*
 * File-backed store of one value published through a MutableStateFlow. Collectors of records
 * trigger the load and then get the current value followed by each later change. Loading and
 * updating both run in the given context under a single Mutex, so reading, migrating and writing
 * never overlap. Writes go to a sibling .tmp file, are synced, then renamed over the target.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app's data store of one message kept in a file: read on first use (migrations applied, a
 * corrupt file replaced through the error mapper), then served from memory; each update runs in
 * the store's context, one at a time, and is written to the file before it is published.
 */
class AppChoicesEngine(
    private val step: ChoiceEngineStep,
    private val errorMapper: ErrorMapper?,
    private val migrations: List<*>?,
    private val context: CoroutineContext,
) : RecordStore {
    private val mutex = Mutex()
    private val state = MutableStateFlow<Any?>(null)
    private var loaded = false

    override val records: Flow<Any?> = flow {
        load()
        emitAll(state)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun update(transform: Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>): Any? =
        withContext(context) {
            load()
            mutex.withLock {
                val value = (transform as suspend (Any?) -> Any?)(state.value)
                // An equal result skips both the file write and the publish, so a transform
                // returning its input unchanged costs no I/O.
                if (value != state.value) {
                    // Writing before publishing means a failed write throws out of update and
                    // leaves the in-memory value unchanged.
                    write(value)
                    state.value = value
                }
                value
            }
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        // Lock-free fast path once loaded. First callers racing here are serialised by the mutex
        // and the second loaded check inside it.
        if (loaded) return
        withContext(context) {
            mutex.withLock {
                if (!loaded) {
                    var value = read()
                    for (migration in migrations.orEmpty()) {
                        value = (migration as suspend (Any?) -> Any?)(value)
                    }
                    state.value = value
                    loaded = true
                }
            }
        }
    }

    private fun file(): File = step.fileSupplier.invoke() as File

    private fun read(): Any? {
        val file = file()
        if (!file.exists()) return step.serializer.defaultInstance
        return try {
            FileInputStream(file).use { step.serializer.readFrom(it) }
        } catch (e: IOException) {
            // Without an error mapper the IOException reaches the caller. With one, the
            // replacement value is written back, so the next read finds a valid file.
            val mapper = errorMapper ?: throw e
            mapper.handle(e).also { write(it) }
        }
    }

    private fun write(value: Any?) {
        val file = file()
        file.parentFile?.mkdirs()
        // Writing beside the target and then renaming means the target path holds either the old
        // content or the complete new content.
        val temp = File(file.path + ".tmp")
        FileOutputStream(temp).use {
            step.serializer.writeTo(value, it)
            it.fd.sync()
        }
        if (!temp.renameTo(file)) throw IOException("Unable to rename $temp to $file")
    }
}
