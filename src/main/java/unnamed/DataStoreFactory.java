/*
 * Builds or reuses a proto-backed data store for a fixed all_accounts.pb file under this package's
 * phenotype module. createDataStore fills a config builder and checks that it has every required
 * property. It then looks the URI up in a process-wide registry that is created once under a lock.
 * The first call for a URI builds and caches a store with its config, later calls with an equal
 * config get the same store, and a differing config throws. deleteRecursively is a separate helper
 * that removes a file or directory tree.
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class DataStoreFactory {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * A plain file is deleted directly; a directory has its children removed first and is deleted
     * only if all of them went. If listFiles returns null, the children are skipped and the
     * directory delete is still tried.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.isDirectory()) {
            if (!file.delete()) {
                return false;
            }
            return true;
        }

        boolean success = true;
        File[] fileArray = file.listFiles();
        if (fileArray != null) {
            for (int i = 0; i < fileArray.length; i++) {
                File child = fileArray[i];
                // Once one child fails, the short circuit skips every later child; for example,
                // with children a and b, a failure on a leaves b in place and the method returns
                // false.
                if (!success || !deleteRecursively(child)) {
                    success = false;
                } else {
                    success = true;
                }
            }
            if (!success) {
                return false;
            }
        }
        if (!file.delete()) {
            return false;
        }
        return true;
    }

    public static DataStore createDataStore(LoaderContext loaderContext) {
         DataStoreConfigBuilder configBuilder = new DataStoreConfigBuilder();
         configBuilder.variantConfig = VariantConfigs.DEFAULT;
         configBuilder.disableTracing();
         configBuilder.useGeneratedExtensionRegistry = true;
         // Bit 1 records that useGeneratedExtensionRegistry was set; the completeness check below
         // needs setBits to equal 3, with bit 2 standing for enableTracing.
         configBuilder.setBits |= 1;
         Pattern pattern = PhenotypeUris.MODULE_PATTERN;
         Account sharedAccount = PhenotypeUris.SHARED_ACCOUNT;
         int heldSecretsVersion = HeldSecrets.VERSION;
         FragmentParams fragmentParams = new FragmentParams();
         FlagListener.checkArgument(true, "Context cannot be null");
         String packageName = loaderContext.context.getPackageName();
         // The module name and shared account are constants, so these checks fail only if those
         // constants break the naming rules.
         FlagListener.checkArgumentFormat(PhenotypeUris.MODULE_PATTERN.matcher("phenotype").matches(), "Module must match [a-z]+(_[a-z]+)*: %s", "phenotype");
         boolean contains = PhenotypeUris.RESERVED_MODULES.contains("phenotype");
         FlagListener.checkArgumentFormat(!contains, "Module name is reserved and cannot be used: %s", "phenotype");
         Account testAccount = Accounts.SHARED;
         // The account type and name become the key type:name and a path segment, so a ':' in the
         // type or a '/' in either would break that layout.
         FlagListener.checkArgument(sharedAccount.type.indexOf(':') == -1, "Account type contains ':'.");
         FlagListener.checkArgument(sharedAccount.type.indexOf('/') == -1, "Account type contains '/'.");
         FlagListener.checkArgument(sharedAccount.name.indexOf('/') == -1, "Account name contains '/'.");

         // A shared account maps to the key shared; otherwise type t and name n give t:n.
         String accountKey = Accounts.isShared(sharedAccount) ? "shared" : sharedAccount.type + ":" + sharedAccount.name;
         String path = StringUtil.concat(accountKey, "/files/phenotype/", "/all_accounts.pb");
         String fullVersion = FragmentEncoder.encode(fragmentParams.build());
         // The store URI uses scheme android, the app package as authority, the account path as
         // path and the encoded fragment params as fragment.
         Uri name = new Uri.Builder().scheme("android").authority(packageName).path(path).encodedFragment(fullVersion).build();
         if (name == null) {
             throw new NullPointerException("Null uri");
         }
         configBuilder.uri = name;
         ValueSetMap accountsSchema = ValueSetMap.DEFAULT_INSTANCE;
         if (accountsSchema == null) {
             throw new NullPointerException("Null schema");
         }
         configBuilder.schema = accountsSchema;
         configBuilder.handler = BindingSource.of(schemaRegistry);
         configBuilder.disableTracing();
         // Unset migrations default to an empty list, so the config does not hold null there.
         if (configBuilder.migrations == null) {
             configBuilder.migrations = EmptyLists.EMPTY;
         }

         // setBits 3, a URI, a schema and a variant config are all required; if any is missing,
         // control falls through to the missing-properties error.
         if (configBuilder.setBits == 3) {
             Uri uriA = configBuilder.uri;
             if (uriA != null) {
                 GeneratedMessageLite schemaA = configBuilder.schema;
                 if (schemaA != null) {
                     FlagListener variantConfig = configBuilder.variantConfig;
                     if (variantConfig != null) {
                        DataStoreConfig config = new DataStoreConfig(uriA, schemaA, configBuilder.handler, configBuilder.migrations, variantConfig, configBuilder.useGeneratedExtensionRegistry);
                        // The registry is shared by all callers and created once.
                        DataStoreRegistry registry = instance;
                        if (registry == null) {
                            // Double-checked locking on lock with the volatile instance field; the
                            // first caller's loader context supplies the executor and eligibility
                            // logger that every later store uses.
                            synchronized (lock) {
                                registry = instance;
                                if (registry == null) {
                                    IdentityUriTransform uriTransform = IdentityUriTransform.INSTANCE;
                                    HashMap factoryMap = new HashMap<>();
                                    BackgroundExecutor2 backgroundExecutor = loaderContext.executor();
                                    EligibilityLogger eligibilityLogger = (EligibilityLogger) loaderContext.eligibilityLoggerProvider.get();
                                    DataStoreVariantFactory singleProcFactory = SingleProcessVariant.FACTORY;
                                    // The factory map is new and holds only the singleproc entry,
                                    // which is the ID looked up when a store is built.
                                    Preconditions.checkArgument(!factoryMap.containsKey("singleproc"),
                                            "There is already a factory registered for the ID %s", "singleproc");
                                    factoryMap.put("singleproc", singleProcFactory);
                                    registry = instance = new DataStoreRegistry(backgroundExecutor, eligibilityLogger, uriTransform, factoryMap);
                                }
                            }
                        }
                        Uri uri = config.uri;
                        ConcurrentMap map = (ConcurrentMap) registry.stores;
                        Pair stuffs = (Pair) map.get(uri);
                        // On a cache miss the URI must be hierarchical and end in .pb; for
                        // example, all_accounts.pb gives extension pb and store name all_accounts.
                        if(stuffs == null) {
                            Preconditions.checkArgument(uri.isHierarchical(), "Uri must be hierarchical: %s", uri);
                            String lastPathSegment = Preconditions.checkNotNull(uri.getLastPathSegment());
                            int last = lastPathSegment.lastIndexOf('.');
                            String extension = last == -1 ? "" : lastPathSegment.substring(last + 1);
                            Preconditions.checkArgument(extension.equals("pb"), "Uri extension must be .pb: %s", uri);
                            Preconditions.checkState(config.schema != null, "Proto schema cannot be null");
                            Preconditions.checkState(config.handler != null, "Handler cannot be null");
                            DataStoreVariantFactory factory = (DataStoreVariantFactory) ((Map) registry.factories).get("singleproc");
                            Preconditions.checkArgument(factory != null, "No XDataStoreVariantFactory registered for ID %s", "singleproc");
                            String lastPathSegment_2 = Preconditions.checkNotNull(uri.getLastPathSegment());
                            int lastIdx = lastPathSegment_2.lastIndexOf('.');
                            String name_2 = lastIdx != -1 ? lastPathSegment_2.substring(0, lastIdx) : lastPathSegment_2;
                            // The URI passes through the registry's transform as a future on the
                            // direct executor, and the store receives that future.
                            ListenableFuture uriFut = Futures.transformAsync(WizardUtils.immediateFuture(uri), (AsyncFunction) registry.uriTransform, DirectExecutor.INSTANCE);
                            Executor executor = (Executor) registry.executor;
                            DataStoreBackend backend = factory.create(config, name_2, executor, (EligibilityLogger) registry.logger);
                            factory.init();
                            DataStore storeProto = new DataStore(backend, uriFut);
                            List list = config.migrations;
                            // A migration initializer is added only when migrations exist, and it
                            // runs on the registry executor.
                            if (!list.isEmpty()) {
                                    storeProto.addInitializer(new MigrationInitializer(list, executor));
                            }
                            Pair entry_5 = Pair.create(storeProto, config);
                            // If another thread stored a pair for this URI first, its pair wins
                            // and the store built here is dropped, so all callers share one store
                            // per URI.
                            Pair newStuffs = (Pair) map.putIfAbsent(uri, entry_5);
                            if (newStuffs != null) {
                                    entry_5 = newStuffs;
                            }
                            stuffs = entry_5;
                        }
                        DataStore aStore = (DataStore) stuffs.first;
                        DataStoreConfig configA = (DataStoreConfig) stuffs.second;

                        // An equal config returns the cached store. Otherwise each property is
                        // compared in turn, and the first mismatch throws IllegalArgumentException
                        // naming it; if none differ, a final throw names unknown.
                        if (config.equals(configA)) {
                            return aStore;
                        } else {
                            GeneratedMessageLite schema = config.schema;
                            Object[] meh = new Object[]{schema.getClass().getSimpleName(), uri};
                            String message = Preconditions.lenientFormat("ProtoDataStoreConfig<%s> doesn't match previous call [uri=%s] [%s]", meh);
                            Preconditions.checkArgument(uri.equals(configA.uri), message, "uri");
                            Preconditions.checkArgument(schema.equals(configA.schema), message, "schema");
                            Preconditions.checkArgument(config.handler.equals(configA.handler), message, "handler");
                            Preconditions.checkArgument(Preconditions.equal(config.migrations, configA.migrations), message, "migrations");
                            Preconditions.checkArgument(config.variantConfig.equals(configA.variantConfig), message, "variantConfig");
                            boolean registryEquals = config.useGeneratedExtensionRegistry == configA.useGeneratedExtensionRegistry;
                            Preconditions.checkArgument(registryEquals, message, "useGeneratedExtensionRegistry");
                            Preconditions.checkArgument(true, message, "enableTracing");
                            throw new IllegalArgumentException(Preconditions.lenientFormat(message, "unknown"));
                        }
                     }
                 }
             }
         }
            // Lists every missing property; for example, a null schema and an unset registry bit
            // give " schema useGeneratedExtensionRegistry".
            StringBuilder builder = new StringBuilder();
            if(configBuilder.uri == null){
                builder.append(" uri");
            }
            if(configBuilder.schema == null){
                builder.append(" schema");
            }
            if(configBuilder.variantConfig == null){
                builder.append(" variantConfig");
            }
            if((configBuilder.setBits & 1) == 0){
                builder.append(" useGeneratedExtensionRegistry");
            }
            if((configBuilder.setBits & 2) == 0){
                builder.append(" enableTracing");
            }

            throw new IllegalStateException("Missing required properties:" + builder.toString());
        }
/**
 * Guards creation of the shared registry.
 */
private static final Object lock;
private static volatile DataStoreRegistry instance;
/**
 * Handler built around the default ValueSetMap instance and passed to every config through
 * BindingSource.
 */
private static final FlagHolder schemaRegistry;

static {
    ValueSetMap schema = ValueSetMap.DEFAULT_INSTANCE;
    schemaRegistry = new FlagHolder(schema, null);
    lock = new Object();
    DataStoreFactory.instance = null;
}
}
