/*
 * Joins the Android ServiceConnection callbacks with AutoCloseable in a single final class; close,
 * onServiceConnected and onServiceDisconnected each throw rather than return normally.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi
public final class OnboardingServiceConnection implements AutoCloseable, ServiceConnection {
   @Override
   public final void close() {
      throw null;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      throw null;
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      throw null;
   }
}
