// Stand-in for the platform services' (com.google.android.gms) logging service: accepts log events and keeps them for a run to read.
package com.google.android.gms.clearcut;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bound with action com.google.android.gms.clearcut.service.START. Transaction 1 carries the
 * caller's callbacks binder and one event (0 marker or 1, then source, code, time, payload,
 * experiment packages, option, extensions); the
 * event is kept and the callbacks get onReport (code 1) with a success status, or a failure
 * status (code 10, developer error) when the event is missing.
 */
public final class LoggerService extends Service {
  static final String DESCRIPTOR = "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
  static final String CALLBACKS = "com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks";

  /** One event as the service received it. */
  public static final class Event {
    public final String logSource;
    public final int eventCode;
    public final long eventTimeMs;
    public final byte[] payload;
    public final List<String> mendelPackages;
    public final byte[] option;
    public final List<?> extensions;

    Event(String logSource, int eventCode, long eventTimeMs, byte[] payload, List<String> mendelPackages,
        byte[] option, List<?> extensions) {
      this.logSource = logSource;
      this.eventCode = eventCode;
      this.eventTimeMs = eventTimeMs;
      this.payload = payload;
      this.mendelPackages = mendelPackages;
      this.option = option;
      this.extensions = extensions;
    }
  }

  private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

  /** The events received so far, in order. */
  public static List<Event> events() {
    synchronized (events) {
      return new ArrayList<>(events);
    }
  }

  private final Binder binder = new Binder() {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(DESCRIPTOR);
      IBinder callbacks = data.readStrongBinder();
      int status = 10;
      String message = "No event";
      if (data.readInt() != 0) {
        events.add(new Event(data.readString(), data.readInt(), data.readLong(), data.createByteArray(),
            data.createStringArrayList(), data.createByteArray(), data.readArrayList(null)));
        status = 0;
        message = null;
      }
      Parcel report = Parcel.obtain();
      try {
        report.writeInterfaceToken(CALLBACKS);
        report.writeInt(1);
        report.writeInt(status);
        report.writeString(message);
        callbacks.transact(1, report, null, IBinder.FLAG_ONEWAY);
      } finally {
        report.recycle();
      }
      return true;
    }
  };

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }
}
