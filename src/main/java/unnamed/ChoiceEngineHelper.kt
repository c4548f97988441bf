package unnamed

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Process
import android.os.StrictMode
import android.view.View
import java.util.Collections
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChoiceEngineHelper : ChoiceEngineClient {
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(source: JobBinding, map: Map<Any?, Any?>) {
        this.first = source
        this.second = Collections.unmodifiableMap(HashMap(map))
    }

    constructor(lookupMap: Map<*, *>, lookup: KeyedLookup) {
        this.second = lookupMap
        this.first = lookup
    }

    constructor(context: Context, map: Map<*, *>) {
        this.second = context
        this.first = map.keys
    }

    // The array parameter only selects this overload.
    constructor(second: Any?, first: Any?, marker: CharArray?) {
        this.second = second
        this.first = first
    }

    // The array parameter only selects this overload.
    constructor(first: Any?, second: Any?, marker: ByteArray?) {
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(tagger: ViewTagger, elementTags: ElementTags, tagContext: TagContext) {
        this.first = tagger
        this.second = tagContext
    }

    // A work-logging helper (ProviderFactory kind 3): the session logger and the event pipeline it batches into.
    constructor(config: BatchConfig, clock: TimeSource, info: BuildInfo) {
        this.first = config
        this.second = info
    }

    constructor(state: ScheduledTaskState, future: ScheduledFuture<*>) {
        this.first = state
        this.second = future
    }

    constructor(source: TaskSource) {
        // Reads the field so that its class is initialized first.
        SharedStateDefaults.marker
        this.second = SharedState()
        this.first = source
    }

    constructor(condition: Condition) {
        this.second = condition
        this.first = CoroutineSupport.createChannel(-1, 0, null, 6)
    }

    constructor() {
        this.second = ArrayList<Any?>()
        this.first = "com.google.android.finsky.ipc.choiceengine.actuationservice.PhoneskyActuationStatusService"
    }

    constructor(context: Context) {
        this.first = ContextCache()
        this.second = context
    }

    constructor(handlers: Map<*, *>) {
        this.first = ExtensionRegistry.emptyRegistry()
        this.second = handlers
    }

    constructor(scheduler: TaskScheduler, value: Any?) {
        this.first = scheduler
        this.second = value
    }

    override suspend fun getEligibilityAndChoicesData(request: EligibilityRequest): EligibilityResponse {
        val channel = this.first
        var method = ChoiceEngineServiceMethods.getEligibilityMethod
        if (method == null) {
            synchronized(ChoiceEngineServiceMethods::class.java) {
                method = ChoiceEngineServiceMethods.getEligibilityMethod
                if (method == null) {
                    val builder = RpcMethod.newBuilder<EligibilityRequest, EligibilityResponse>()
                    builder.type = RpcMethodType.UNARY
                    builder.fullMethodName = RpcMethod.fullMethodName("com.google.android.finsky.ipc.choiceengine.ChoiceEngineService", "GetEligibilityAndChoicesData")
                    builder.markSampled()
                    val requestDefault = EligibilityRequest.defaultInstance
                    builder.requestMarshaller = ProtoMarshaller(requestDefault)
                    builder.responseMarshaller = ProtoMarshaller(EligibilityResponse.defaultInstance)
                    method = builder.build()
                    ChoiceEngineServiceMethods.getEligibilityMethod = method
                }
            }
        }
        val headers = this.second
        if (method.type != RpcMethodType.UNARY) {
            throw IllegalArgumentException("Expected a unary RPC method, but got $method")
        }
        return (channel as ServiceChannel).call(method, request, headers as CallOptions).await() as EligibilityResponse
    }

    /** The app store install call (server-streaming): the flow gives each install status it reports. */
    override fun installApp(request: ActuationRequest): Flow<ActionInput> = flow {
        val replies = (this@ChoiceEngineHelper.first as ServiceChannel)
            .callStreaming(installAppMethod, request, this@ChoiceEngineHelper.second as CallOptions).await()
        for (reply in replies) {
            emit(reply)
        }
    }

    suspend fun awaitCondition() {
        while (!((this.second as Condition).check() as Boolean)) {
            (this.first as SignalChannel).receive()
        }
    }

    fun signal() {
        val result = (this.first as SignalChannel).trySend(Unit)
        if (result.isClosed) {
            val error = SignalResults.exceptionOrNull(result)
                ?: throw AssertionError("Should be impossible; a CONFLATED channel should never return false on offer")
            throw error
        }
    }

    fun cancel() {
        (this.first as ScheduledTaskState).cancelled = true
        (this.second as ScheduledFuture<*>).cancel(false)
    }

    fun isActive(): Boolean {
        val state = this.first as ScheduledTaskState
        return !state.completed && !state.cancelled
    }

    fun isMainProcess(): Boolean {
        if (ProcessNames.isApplicationUid == null) {
            ProcessNames.isApplicationUid = Process.isApplicationUid(Process.myUid())
        }
        if (!ProcessNames.isApplicationUid) {
            return false
        }
        val context = this.second
        val processName = ProcessNames.currentProcessName() ?: return true
        val customProcesses = this.first as Set<*>
        val size = customProcesses.size
        val expectedName: String
        if (size != 0) {
            if (size != 1) {
                throw IllegalArgumentException("More than 1 custom main process specified")
            }
            val suffix = (Checks.onlyElement(customProcesses) as CustomMainProcess).value()
            Checks.checkArgument(suffix.startsWith(":"), "The provided @CustomMainProcess is not an app-private one, i.e. the one staring with colon(':'). @CustomMainProcess value: %s", suffix)
            expectedName = "${(context as Context).packageName}$suffix"
        } else {
            expectedName = (context as Context).packageName
        }
        return processName == expectedName
    }

    fun longFlag(name: String, defaultValue: Long): Flag {
        val store = this.second as FlagStore
        val prefix = this.first as String
        return LongFlag(prefix, name, store, defaultValue)
    }

    fun booleanFlag(name: String, defaultValue: Boolean): Flag {
        val store = this.second as FlagStore
        val prefix = this.first as String
        return BooleanFlag(prefix, name, store, defaultValue)
    }

    fun convertedFlag(name: String, converter: FlagConverter, defaultValue: String): Flag {
        val store = this.second as FlagStore
        val prefix = this.first as String
        return ConvertedFlag(prefix, name, store, converter, defaultValue)
    }

    fun rawFlag(name: String): Flag {
        val store = this.second as FlagStore
        val prefix = this.first as String
        return RawFlag(prefix, name, store)
    }

    fun tagView(view: View, id: Int) {
        val tag = ElementTags.forId(id)
        if (ViewTags.tagOf(view) == null) {
            (this.first as ViewTagger).attach(view, tag)
        }
    }

    fun applyExtensions(message: ExtensibleProto, tags: List<*>, sink: ResultSink?, pending: MutableList<Any?>) {
        for (tag in tags as List<Int>) {
            val provider = (this.second as Map<Int, Any?>)[tag] as ValueProvider?
            val handler: ExtensionHandler? = if (provider == null) null else provider.get() as ExtensionHandler
            if (handler != null) {
                val defaultInstance = message.dynamicMethod(6, null) as ExtensibleProto
                val extension = (this.first as ExtensionRegistry).findExtension(defaultInstance, tag)
                if (extension == null) {
                    val typeName = message.javaClass.toString()
                    ErrorReporter.report(IllegalStateException("Extension with tag #$tag not found. Ensure $typeName is properly extended."))
                    continue
                }
                message.verifyContainingType(extension)
                var value = message.extensions.getField(extension.descriptor as ExtensionDescriptor)
                if (value == null) {
                    value = extension.defaultValue
                } else {
                    extension.fromFieldSetType(value)
                }
                val future = handler.handle(value as ProtoLite)
                if (ExtensionHandler.NO_RESULT != future) {
                    if (sink != null) {
                        try {
                            (WizardUtils.getDoneFuture(future) as ExtensionResult).applyTo(sink)
                            continue
                        } catch (e: ExecutionException) {
                            throw RuntimeException(e)
                        }
                    }
                    pending.add(future)
                }
            }
        }
    }

    companion object {
        private val installAppMethod: RpcMethod<ActuationRequest, ActionInput> by lazy {
            val builder = RpcMethod.newBuilder<ActuationRequest, ActionInput>()
            builder.type = RpcMethodType.SERVER_STREAMING
            builder.fullMethodName = RpcMethod.fullMethodName("com.google.android.finsky.installapi.PlayInstallService", "InstallApp")
            builder.requestMarshaller = ProtoMarshaller(ActuationRequest.DEFAULT_INSTANCE)
            builder.responseMarshaller = ProtoMarshaller(ActionInput.DEFAULT_INSTANCE)
            builder.build()
        }

        /** Builder of a semantic event whose semantic id is the given event code. */
        @JvmStatic
        fun fromCode(code: Int): ChoiceDelegate {
            val builder = ChoiceDelegate()
            builder.semanticId = code
            return builder
        }

        @JvmStatic
        fun captureProcessStats(flag: Boolean, processInfo: ProcessInfoProvider): ProcessStats {
            val builder = ProcessStats.defaultInstance.createBuilder()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            if (!builder.message.isMutable()) {
                builder.copyOnWrite()
            }
            val stats = builder.message as ProcessStats
            stats.presentFields = stats.presentFields or 1
            stats.elapsedCpuTime = elapsedCpuTime
            if (!builder.message.isMutable()) {
                builder.copyOnWrite()
            }
            val stats2 = builder.message as ProcessStats
            stats2.presentFields = stats2.presentFields or 2
            stats2.flag = flag
            val activeCount = Thread.activeCount()
            if (!builder.message.isMutable()) {
                builder.copyOnWrite()
            }
            val stats3 = builder.message as ProcessStats
            stats3.presentFields = stats3.presentFields or 4
            stats3.activeThreadCount = activeCount
            val myPid = Process.myPid()
            val path = String.format(Locale.US, "/proc/%d/oom_score_adj", myPid)
            val policy = StrictMode.allowThreadDiskReads()
            val oomScoreAdj: BindingSource = try {
                RandomAccessFile(path, "r").use { file ->
                    BindingSource.fromNullable(file.readLine()).transform(ProcessFunctions(6))
                }
            } catch (e: IOException) {
                SharedConstants.ABSENT
            } finally {
                StrictMode.setThreadPolicy(policy)
            }
            if (oomScoreAdj.isPresent()) {
                val intValue = oomScoreAdj.get() as Int
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite()
                }
                val stats4 = builder.message as ProcessStats
                stats4.presentFields = stats4.presentFields or 0x10
                stats4.oomScoreAdj = intValue
            }
            val component: BindingSource
            if (processInfo.enabled) {
                var match: BindingSource = SharedConstants.ABSENT
                for (info in processInfo.runningAppProcesses()) {
                    if ((info as ActivityManager.RunningAppProcessInfo).pid == myPid) {
                        match = BindingSource.of(info)
                        break
                    }
                }
                component = match.transform(ProcessFunctions(0))
            } else {
                component = SharedConstants.ABSENT
            }
            if (component.isPresent()) {
                val flattened = (component.get() as ComponentName).flattenToString()
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite()
                }
                val stats5 = builder.message as ProcessStats
                stats5.presentFields = stats5.presentFields or 0x20
                stats5.componentName = flattened
            }
            return builder.build() as ProcessStats
        }

        @JvmStatic
        fun newTaggedId(id: Int): TaggedId {
            val taggedId = TaggedId()
            taggedId.id = id
            return taggedId
        }
    }
}
