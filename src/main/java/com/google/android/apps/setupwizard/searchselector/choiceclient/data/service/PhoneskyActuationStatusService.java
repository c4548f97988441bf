/*
 * Answers each bind with the binder that installCompletionAction builds for executor, so every
 * install-status call the app store makes runs on that executor.
 */
package com.google.android.apps.setupwizard.searchselector.choiceclient.data.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.Executor;
import unnamed.InjectedService;
import unnamed.InstallCompletionAction;

/** The service the app store binds to report the install status of a chosen app. */
public final class PhoneskyActuationStatusService extends InjectedService {
  /**
   * Read by onBind without a null check, so it must be set before the service is bound.
   */
  public InstallCompletionAction installCompletionAction;
  public Context context;
  public Executor executor;

  @Override
  public IBinder onBind(Intent intent) {
    return installCompletionAction.bind(executor);
  }
}
