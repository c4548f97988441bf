/*
 * Binds one platform-services service by its start action and reports the outcome on the client's
 * looper. connect checks that the services package is installed and new enough, then asks
 * ServiceConnectionManager to bind this object as the ServiceConnection. The system then calls
 * onServiceConnected or onServiceDisconnected, which set or clear the shared service field under
 * this object's lock and post the matching callback through the handler. Subclasses supply the
 * version floor, the action, the descriptor and how to wrap the binder. Every failure goes through
 * fail, so failure callbacks arrive on the looper and never on the thread that called connect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.Status;

/**
 * Connection to one service of the platform services (package com.google.android.gms), bound by
 * its start action. The callbacks run on the client's looper.
 */
public abstract class ServiceClientBase implements ServiceConnection {
  static final String GMS_PACKAGE = "com.google.android.gms";

  private final Context context;
  private final Handler handler;
  private final ConnectedCallback connectedCallback;
  private final ConnectionFailureCallback failureCallback;
  /**
   * Guarded by this object's lock; null until the service connects and null again after a
   * disconnect.
   */
  private IInterface service;

  protected ServiceClientBase(Context context, Looper looper, int serviceId, ServiceClientSettings settings,
      ConnectedCallback connectedCallback, ConnectionFailureCallback failureCallback) {
    // Keeps the application context, so the client never holds an activity or service context past
    // its life.
    this.context = context.getApplicationContext();
    this.handler = new Handler(looper);
    this.connectedCallback = connectedCallback;
    this.failureCallback = failureCallback;
  }

  public abstract int getMinApkVersion();

  protected abstract IInterface createServiceInterface(IBinder binder);

  protected abstract String getServiceDescriptor();

  protected abstract String getStartServiceAction();

  public abstract ServiceFeature[] getRequiredFeatures();

  /** Binds the service; fails with 1 when the platform services are missing, 2 when too old. */
  public void connect() {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      fail(new Status(1, "Platform services are missing"));
      return;
    }
    // Compares the installed long version code with the subclass's floor; for example, a floor of
    // 100 and an installed 99 fails with status 2 and binds nothing.
    if (info.getLongVersionCode() < getMinApkVersion()) {
      fail(new Status(2, "Platform services version " + info.getLongVersionCode() + " is below " + getMinApkVersion()));
      return;
    }
    Intent intent = new Intent(getStartServiceAction()).setPackage(GMS_PACKAGE);
    // A false return means the system could not bind the action within the package, and status 1
    // is reported, the same status as a missing package.
    if (!ServiceConnectionManager.get().bind(context, intent, this)) {
      fail(new Status(1, "Unable to bind " + getServiceDescriptor()));
    }
  }

  public synchronized boolean isConnected() {
    return service != null;
  }

  public synchronized IInterface getService() {
    return service;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    synchronized (this) {
      service = createServiceInterface(binder);
    }
    // The field is set before the callback is posted, so onConnected finds the proxy through
    // getService unless a disconnect has cleared it since.
    handler.post(connectedCallback::onConnected);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    synchronized (this) {
      service = null;
    }
    // The field is already null when status 7 is posted, so isConnected is false by the time the
    // failure callback runs.
    fail(new Status(7, getServiceDescriptor() + " disconnected"));
  }

  private void fail(Status status) {
    handler.post(() -> failureCallback.onConnectionFailed(status));
  }
}
