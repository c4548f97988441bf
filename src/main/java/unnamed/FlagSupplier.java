/*
 * Builds one Primes metric configuration per get() call, with the branch chosen by the mode given
 * at construction. Modes 0 to 5 follow the matching SearchSelectorFlags value. The other listed
 * modes return fixed configs, several of them disabled, and any unlisted mode falls back to a
 * default MemoryConfig. No result is cached, so every call returns a new object.
 */
package unnamed;

public final class FlagSupplier implements InstanceSource {
    private final int mode;

    public FlagSupplier(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;
        Object result = null;
        // Recording mode used when a flag is false; a true flag gives 3 instead.
        int n = 2;
        switch (mode) {
            // Modes 6 to 9, 13 and 15 wrap null or use default builders, while modes 10, 11, 12
            // and 14 build configs with enabled set to false.
            case 6: {
                result = new StorageConfig(null);
                break;
            }
            case 12: {
                final MetricConfigBuilder b = BatteryConfig.newBuilder();
                b.setEnabled(false);
                result = b.buildBattery();
                break;
            }
            case 10: {
                final NetworkConfigBuilder d = NetworkConfig.newBuilder();
                d.setEnabled(false);
                result = d.build();
                break;
            }
            case 13: {
                result = new TraceConfig(new FlagListener(null));
                break;
            }
            case 0: {
                final int version = SearchSelectorApplication.VERSION;
                final TimerConfigBuilder builder = TimerConfig.newBuilder();
                // The cast unboxes the flag value, so the enabled state follows the flag as it
                // stands when get() is called.
                builder.setEnabled((Boolean) SearchSelectorFlags.primesTimerMetric.get());
                result = builder.build();
                break;
            }
            case 1: {
                final int version = SearchSelectorApplication.VERSION;
                final MemoryConfigBuilder builder = MemoryConfig.newBuilder();
                // Example: primesMemoryMetric true gives recordingMode 3, and false gives n, which
                // is 2; a null flag value would throw on booleanValue().
                builder.recordingMode = true == ((Boolean) SearchSelectorFlags.primesMemoryMetric.get()).booleanValue() ? 3 : n;
                result = builder.build();
                break;
            }
            case 14: {
                final CrashConfigBuilder builder = CrashConfig.newBuilder();
                builder.setEnabled(false);
                result = builder.build();
                break;
            }
            case 3: {
                final int version = SearchSelectorApplication.VERSION;
                final NetworkConfigBuilder builder = NetworkConfig.newBuilder();
                builder.setEnabled((Boolean) SearchSelectorFlags.primesNetworkMetric.get());
                result = builder.build();
                break;
            }
            case 2: {
                final int version = SearchSelectorApplication.VERSION;
                final CrashConfigBuilder builder = CrashConfig.newBuilder();
                builder.setEnabled((Boolean) SearchSelectorFlags.primesCrashMetric.get());
                result = builder.build();
                break;
            }
            case 11: {
                final TimerConfigBuilder d3 = TimerConfig.newBuilder();
                d3.setEnabled(false);
                result = d3.build();
                break;
            }
            case 4: {
                final int version = SearchSelectorApplication.VERSION;
                final MetricConfigBuilder builder = PackageConfig.newBuilder();
                // Same 3-or-2 rule as the memory case, driven by primesPackageMetric.
                builder.recordingMode = true == ((Boolean) SearchSelectorFlags.primesPackageMetric.get()).booleanValue() ? 3 : n;
                result = builder.build();
                break;
            }
            case 5: {
                final int version = SearchSelectorApplication.VERSION;
                final MetricConfigBuilder builder = BatteryConfig.newBuilder();
                builder.setEnabled((Boolean) SearchSelectorFlags.primesBatteryMetric.get());
                // Battery configs use buildBattery rather than build, as mode 12 also does.
                result = builder.buildBattery();
                break;
            }
            case 9: {
                result = PackageConfig.newBuilder().build();
                break;
            }
            case 8: {
                result = new ApiTraceConfig(null);
                break;
            }
            case 7: {
                result = new DebugMemoryConfig(null);
                break;
            }
            case 15: {
                result = new CpuConfig(null);
                break;
            }
            default: {
                // Reached by any mode not listed above, such as 16 or a negative value.
                result = MemoryConfig.newBuilder().build();
                break;
            }
        }
        return result;
    }
}
