/*
 * Async step that plays one of three roles chosen by mode. Mode 0 takes an accounts snapshot,
 * reads the stored data, maps it to an account key and chains a new mode-2 instance. Mode 1 logs a
 * metric payload through a Clearcut logger when its Boolean input is true. Any other mode checks
 * the key and writes the snapshot's accounts to the flag store. The four Object fields carry
 * different types per mode, so each constructor must place its arguments where apply casts them.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ClearcutTransmitFunction implements AsyncFunction {

  private final int mode;
  public final Object context;
  public final Object accountName;
  public final Object config;
  public final Object future;

  /**
   * Mode-1 constructor: the transmitter lands in future and the metric payload in accountName,
   * which apply later casts to ProtoMessage.
   */
  public ClearcutTransmitFunction(ClearcutMetricSnapshotTransmitter transmitter, Context context, MetricSnapshot clientInfo, ClearcutConfig config, int mode) {
    this.mode = mode;
    this.future = transmitter;
    this.context = context;
    this.accountName = clientInfo;
    this.config = config;
  }

  /**
   * Built by the mode-0 branch with mode 2; the snapshot goes in future so the default branch can
   * read its accounts.
   */
  public ClearcutTransmitFunction(String string, AccountRequest account, LoaderContext context, AccountsSnapshot storage, int mode) {
    this.mode = mode;
    this.accountName = string;
    this.config = account;
    this.context = context;
    this.future = storage;
  }

  /**
   * Mode-0 constructor: future holds the snapshot future, which apply reads through getDoneFuture
   * instead of using its own input.
   */
  public ClearcutTransmitFunction(LoaderContext loaderContext, ListenableFuture feConfig, AccountRequest account, String string, int mode) {
    this.mode = mode;
    this.context = loaderContext;
    this.future = feConfig;
    this.config = account;
    this.accountName = string;
  }

  @Override
  public ListenableFuture apply(Object storage) throws ExecutionException {
    switch (this.mode) {
      case 0:
        Void unused = (Void) storage;
        AccountsSnapshot data = (AccountsSnapshot) WizardUtils.getDoneFuture((Future) future);
        // An empty account list ends the chain with NullFutures.NULL and skips the data store
        // read.
        if (data.accounts.isEmpty()) {
          return NullFutures.NULL;
        }
        LoaderContext loaderContext = (LoaderContext) context;
        AccountRequest account = (AccountRequest) config;
        ListenableFuture createDataStore = DataStoreFactory.createDataStore(loaderContext).read();
        // The mode-2 step casts this transform's output to String and compares it with
        // accountName, so the transform has to yield the stored account key.
        ResultFunction fetchFunction = new ResultFunction(account.account, 8);
        ListenableFuture newFuture = Futures.transform(createDataStore, fetchFunction, loaderContext.executor());
        ClearcutTransmitFunction transmitFunction = new ClearcutTransmitFunction((String) accountName, account, loaderContext, data, 2);
        return Futures.transformAsync(newFuture, transmitFunction, loaderContext.executor());
      case 1:
        // Mode 1 input is a Boolean; false skips logging and resolves to NullFutures.NULL.
        Boolean enabled = (Boolean) storage;
        if (!enabled.booleanValue()) {
          return NullFutures.NULL;
        }
        ClearcutConfig clearcutConfig = (ClearcutConfig) config;
        String name = clearcutConfig.logSource;
        ClearcutMetricSnapshotTransmitter transmitter = (ClearcutMetricSnapshotTransmitter) future;
        Context context2 = (Context) context;
        ClearcutLoggerClient clearcutLogger;

        // The transmitter caches one logger per kind; both are created lazily.
        if (clearcutConfig.deidentified) {
          clearcutLogger = transmitter.c;
          if (clearcutLogger == null) {
            // Re-reading the field inside the lock keeps a second caller from building another
            // deidentified logger.
            synchronized (transmitter) {
              clearcutLogger = transmitter.c;
              if (clearcutLogger == null) {
                clearcutLogger = ClearcutLoggerClient.createDeidentified(context2, name);
                transmitter.c = clearcutLogger;
              }
            }
          }
        } else {
          clearcutLogger = transmitter.b;
          if (clearcutLogger == null) {
            synchronized (transmitter) {
              clearcutLogger = transmitter.b;
              if (clearcutLogger == null) {
                List list = ClearcutLoggerClient.DEFAULT_LIST;
                ClearcutOptions instance = ClearcutOptions.DEFAULT;
                // The plain logger needs a non-null context and a non-empty log source name.
                ParcelFieldUtils.checkNotNull(context2);
                ParcelFieldUtils.checkNotEmpty(name);
                clearcutLogger = new ClearcutLoggerClient(context2, name, instance);
                transmitter.b = clearcutLogger;
              }
            }
          }
        }

        // The payload must be non-null before it is wrapped in the event builder.
        ParcelFieldUtils.checkNotNull(accountName);
        ProtoMessage schema = (ProtoMessage) accountName;
        LogEventBuilder recorder = new LogEventBuilder(clearcutLogger, schema);

        ExperimentChecker experimentService = PrimesExperiments.SUPPLIER.get();
        context2 = (Context) context;
        // The interceptor is attached only when the experiment check passes for this context.
        if (experimentService.isEnabled(context2)) {
          ClearcutExecutorHolder executor = (ClearcutExecutorHolder) ClearcutMetricSnapshotTransmitter.a.get();
          LogInterceptor interceptor = new LogInterceptor(context2, new InterceptorConfig(executor));
          recorder.interceptor = interceptor;
        }

        // Cookie, Mendel packages, option and extensions apply only to non-deidentified configs;
        // each of these paths also throws if the logger itself reports deidentified.
        if (!clearcutConfig.deidentified) {
          String zwiebackCookie = clearcutConfig.zwiebackCookie;
          if (!Preconditions.isNullOrEmpty(zwiebackCookie)) {
            boolean isDeidentified = recorder.logger.isDeidentified();
            if (isDeidentified) {
              RuntimeException exp = new IllegalStateException("setZwiebackCookieOverride forbidden on deidentified logger");
              throw exp;
            } else {
              MessageBuilder config2 = recorder.clientInfoBuilder;
              boolean mutable = config2.instance.isMutable();
              // The message is copied before it is changed when it is no longer mutable, so a
              // shared instance is not altered.
              if (!mutable) {
                config2.copyOnWrite();
              }
              ClientConfig config3 = (ClientConfig) config2.instance;
              ClientConfig defaultConfig = ClientConfig.DEFAULT_INSTANCE;
              // Bit 0x1000000 marks the cookie field as present alongside its value.
              config3.bitField0_ |= 0x1000000;
              config3.zwiebackCookie = zwiebackCookie;
            }
          }
          Iterator mendelIterator = ((Iterable<String>) clearcutConfig.mendelPackages).iterator();
          while (mendelIterator.hasNext()) {
            String mendelPackage = (String) mendelIterator.next();
            boolean deidentified = recorder.logger.isDeidentified();
            if (deidentified) {
              throw new IllegalArgumentException("addMendelPackage forbidden on deidentified logger");
            } else {
              // The package list is created on first use, so it stays null when no packages are
              // configured.
              if (recorder.mendelPackages == null) {
                recorder.mendelPackages = new ArrayList<>();
              }
              recorder.mendelPackages.add(mendelPackage);
            }
          }
          // Bit 8 of the config's field mask marks the option as set; without it the option is not
          // copied.
          int optionBit = clearcutConfig.bitField0 & 8;
          if (optionBit != 0) {
            EventOption option = clearcutConfig.option;
            recorder.setOption(option);
          }
          List extensions = clearcutConfig.extensions;
          boolean emptyExtensions = extensions.isEmpty();
          if (!emptyExtensions) {
            recorder.setExtensions(List.copyOf(extensions));
          }
        }

        return ClearcutFutures.toListenableFuture(recorder.logAsync());
      default:
        // The default branch takes the stored account key as input; for example, stored a against
        // accountName b resolves to NullFutures.NULL without writing anything.
        String accountKey = (String) storage;
        if (!accountKey.equals(accountName)) {
          return NullFutures.NULL;
        }
        AccountFilter feConfig = AccountFilters.filter;
        if (feConfig != null && feConfig.shouldSkip(((AccountRequest) config).account, (String) accountName)) {
          return NullFutures.NULL;
        }
        return ((LoaderContext) context).flagStore().updateAccounts(((AccountsSnapshot) future).accounts);
    }
  }
}
