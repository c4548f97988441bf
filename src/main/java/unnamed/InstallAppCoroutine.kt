/*
 * invoke starts the install as a suspend block without interception. install packs the package
 * name and app type into a Bundle and passes a factory to invokeWithRetry. The factory sends the
 * Bundle through the service it is handed and reads the reply Bundle back from the returned
 * parcel. Each failed attempt is logged with its retry count, and after the last attempt the
 * choice is recorded.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the app store, over its IDseService, to install the chosen app of the given type
 * (2 = browser, 1 = search engine), with the manager's retries, then records the chosen browser.
 * The result is the app store's reply bundle ("reason" set on failure), or null.
 */
class InstallAppCoroutine(
  private val manager: AppChoicesManager,
  private val packageName: String,
  private val appType: Int,
  private val context: Context,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
  private val block: suspend CoroutineScope.() -> Any? = { install() }

  /** Runs as the coroutine body FutureBuilders.future starts. */
  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
    block.startCoroutineUninterceptedOrReturn(scope, completion)

  private suspend fun install(): Any? {
    val request = Bundle()
    request.putString("package_name", packageName)
    request.putInt("app_type", appType)
    val install = object : DefaultValueFactory {
      override fun create(arg: Any?): Any? {
        val service = arg as DseService
        manager.logger.logInfo("Invoke installApp.")
        val parcel = service.obtainRequestParcel()
        ParcelUtils.writeParcelable(parcel, request)
        // The reply parcel is recycled only after the Bundle has been read out of it.
        val reply = service.transactForParcel(TRANSACTION_INSTALL_APP, parcel)
        val result = ParcelUtils.readParcelable(reply, Bundle.CREATOR) as Bundle?
        reply.recycle()
        return result
      }
    }
    val onError = BundleErrorListener { attempt, e ->
      manager.logger.logWarning("Get an exception when calling installApp method, retryCount: $attempt$e")
      Unit
    }
    // A null reply passes straight through: no reason is logged and null is returned.
    val reply = manager.invokeWithRetry(context, install, onError) as Bundle?
    reply?.getString("reason")?.let { manager.logger.logError("Failed to install $packageName: $it") }
    // Runs after every outcome, including a null reply or one carrying a reason, so the choice is
    // recorded whether or not the install succeeded.
    AppChoicesManager.setDefaultBrowser(context, packageName, appType)
    return reply
  }

  companion object {
    /** IDseService transaction of installApp(Bundle); not in the code, assigned with the app-store stand-in. */
    const val TRANSACTION_INSTALL_APP = 2
  }
}
