/*
 * Builds eligibility inputs and app-install requests for a session, passes them to the session
 * store and its client, and logs an event for each. Both public calls first get a new request id
 * for the session from requestIdProvider. fetchNode gathers the own package version and the
 * device-provisioned and managed-profile flags, logs them and hands them to SessionStore for the
 * eligibility response. fetchNodeWithKey sends an actuation request for a package and collects the
 * client's stream through EmitterAdapter.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.UserManager
import android.provider.Settings

class NewArchRepository constructor(
    private val sessionRepository: SessionStore,
    private val  requestIdProvider:FlagRegistry,
    @JvmField val dataSource: InstallCompletionHandler,
    private val contextProvider: FlagHolder,
    private val eventLogger: EventLogger2
) : ChoicesNetwork {
    suspend fun fetchInputParameters(sessionId: String): InputParameters{
        // requestIdProvider stores and returns a new id for this session on each call.
        val requestId = requestIdProvider.storeWithNewId(sessionId)

        logger.logDebug("NewArch: Fetching input parameters for sessionId: $sessionId")

        return inputParameters {
            this.requestId = requestId
            searchSelectorApkVersion = getSelectorVersionCode(contextProvider.context)
            // A missing DEVICE_PROVISIONED setting reads as 0, so the device counts as not
            // provisioned.
            isDeviceProvisioned = Settings.Global.getInt(contextProvider.context.contentResolver, Settings.Global.DEVICE_PROVISIONED, 0) == 1
            isManagedProfile =  isManagedProfile(contextProvider.context)
        }
    }

    /**
     * Returns the own package's longVersionCode as a string, or "0" when the package lookup fails.
     */
    private fun getSelectorVersionCode(context: Context): String {
        var versionCode = 0L
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                versionCode = packageInfo.longVersionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Falls back to version 0 when the own package can't be found.
        }
        return versionCode.toString()
    }

    /**
     * Any exception, or a missing user service, yields false instead of failing the fetch.
     */
    private fun isManagedProfile(context: Context): Boolean {
        return try {
            val userManager = context.getSystemService("user") as UserManager?
            userManager != null && userManager.isManagedProfile
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun fetchNode(sessionId: String): EligibilityResponse {

        val inputParamsResponse :InputParameters = fetchInputParameters(sessionId)
        val requestId = inputParamsResponse.requestId
        val requestId1 = inputParamsResponse.searchSelectorApkVersion
        val isDeviceProvisioned= inputParamsResponse.isDeviceProvisioned
        val isManagedProfile = inputParamsResponse.isManagedProfile

        logger.logDebug("NewArch: Successfully fetched input eligibility parameters sessionId: $sessionId, requestId: $requestId , searchSelectorApkVersion: $requestId1, isDeviceProvisioned: $isDeviceProvisioned, isManagedProfile: $isManagedProfile")

        // The event carries the request id as key, the version as value, provisioned as enabled
        // and managed profile as visible, with status 0.
        eventLogger.logEventTwo(endpointInfo {
            this.sessionId = sessionId
            details = loggingInfo {
                key = requestId
                value = requestId1
                enabled = isDeviceProvisioned
                visible = isManagedProfile
            }
            statusValue = 0
        })

        // The eligibility response comes from the session store, built from the same parameters
        // that were just logged.
        return SessionStore.persistInputParameters(sessionRepository, inputParamsResponse)
    }

    override suspend fun fetchNodeWithKey(sessionId: String, packageName: String) {
        val requestId = requestIdProvider.storeWithNewId(sessionId)
        logger.logDebug("NewArch: Received app install actuation request for sessionId:$sessionId requestId:$requestId and package:$packageName")

        eventLogger.logEventFour( contactInfo {
            address = sessionId
            contact = nameRecord {
                first = requestId
                last = packageName
            }
        })

        val requestBuilder = actuationRequest {
            this.requestId = requestId
            this.packageName = packageName
        }

        // Suspends while the client's install stream is collected; EmitterAdapter receives this
        // repository, the request id and 3.
        sessionRepository.client.installApp(requestBuilder).collect(EmitterAdapter(this, requestId, 3))
    }

    companion object{
        private val logger = Logger2(NewArchRepository::class.java)
    }
}
