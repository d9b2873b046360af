/*
 * Bundles an executor, config provider, DecodeInput and primary and fallback RecordStores, all
 * fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class WorkerContext {
    /**
     * Logs under WorkerRuntime's class name rather than WorkerContext's.
     */
    public static final Logger logger = Logger.getLogger(WorkerRuntime.class.getName());
    public final Executor executor;
    public final ConfigProvider configProvider;
    public final DecodeInput serviceRegistry;
    public final RecordStore primaryStore;
    public final RecordStore fallbackStore;

    public WorkerContext(Executor executor, ConfigProvider configProvider, DecodeInput serviceRegistry, RecordStore primaryStore, RecordStore fallbackStore) {
        this.executor = executor;
        this.configProvider = configProvider;
        this.serviceRegistry = serviceRegistry;
        this.primaryStore = primaryStore;
        this.fallbackStore = fallbackStore;
    }
}
