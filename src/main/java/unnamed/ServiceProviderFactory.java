/*
 * Provider with no inputs whose variant chooses a fixed kind of value to return on each get. The
 * values are a ProtoSerializer, executors, thread factories and registries, a log level, booleans,
 * an empty set, Bindings objects and other holders. Cases 7, 8 and 17 return an enum constant or a
 * boxed boolean; every other case builds a new object on each call. Variants outside 0 to 19 build
 * an EmptyHolder, as 19 does.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.Executors;

public final class ServiceProviderFactory implements DelegateProvider {
  private final int variant;

  public ServiceProviderFactory(
      int serviceType) {
    this.variant = serviceType;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0: {
        ProtoSerializer protoSerializer = new ProtoSerializer();
        return protoSerializer;
      }
      case 1: {
        BackgroundSupplier backgroundSupplier = new BackgroundSupplier(1);
        return backgroundSupplier;
      }
      case 2: {
        ElementType elementType = Elements.elementType;
        ElementHolder elementHolder = new ElementHolder(elementType);
        return elementHolder;
      }
      case 3: {
        ListeningExecutorService listeningExecutor = WizardUtils
            .toListeningExecutorService(Executors.newSingleThreadExecutor());
        listeningExecutor.getClass();
        return listeningExecutor;
      }
      case 4: {
        ThreadFactories threadFactories = new ThreadFactories(0);
        return threadFactories;
      }
      case 5: {
        Integer valueOf = Integer.valueOf(10);
        valueOf.getClass();
        // The registry gets the plain int 10; the boxed value above serves only for the null
        // check.
        ThreadRegistry threadRegistry = new ThreadRegistry(10);
        return threadRegistry;
      }
      case 6: {
        Integer valueOf2 = Integer.valueOf(11);
        valueOf2.getClass();
        ThreadRegistry threadRegistry2 = new ThreadRegistry(11);
        return threadRegistry2;
      }
      case 7: {
        LogLevel logLevel = LogLevel.LOG_ERROR;
        logLevel.getClass();
        return logLevel;
      }
      case 8: {
        return false;
      }
      case 9: {
        return new HashSet<>();
      }
      case 10:
        // Cases 10 to 14 pass Bindings the arguments 2, 4, 3, 1 and 0, in that order.
        return new Bindings(2);
      case 11:
        return new Bindings(4);
      case 12:
        return new Bindings(3);
      case 13:
        return new Bindings(1);
      case 14:
        return new Bindings(0);
      case 15: {
        return new BindingUtils(null);
      }
      case 16: {
        CacheFactory cacheFactory = new CacheFactory(0);
        return cacheFactory;
      }
      case 17:
        return true;
      case 18: {
        DefaultBuilder defaultBuilder = new DefaultBuilder();
        return defaultBuilder;
      }
      case 19: {
        EmptyHolder emptyHolder = new EmptyHolder();
        return emptyHolder;
      }
      default: {
        EmptyHolder emptyHolder = new EmptyHolder();
        return emptyHolder;
      }
    }
  }
}
