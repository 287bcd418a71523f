/*
 * Collects the services needed to build pipeline producers and builds one kind of producer on
 * request. The constructor takes resources, assets and the content resolver from the application
 * context and keeps the other collaborators as given. newProducer then combines the pooled
 * executor, the work executor and the caller's arguments.
 */
package imagepipeline;

import q.ProxyHandler;

import scheduling.TaskScheduler;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import app.holder2.TaggedHolder;
import app.measurement.flags.MeasurementFlag;

import com.facebook.imagepipeline.producers.P_2;
import com.facebook.imagepipeline.producers.U_2;

import counters.GenerationCounter;

import diskcache.DiskCacheFactory;

import executors.PooledExecutorSupplier;

import fetching.NetworkFetcher;

import java.util.concurrent.ExecutorService;

import platform.PlatformPoolFactory;

import pools.PoolFactory;

import suppliers.ValueSupplier;

import transcoding.TranscoderFactory;

import workers.WorkExecutor;

public final class ProducerFactory {

    public final Resources resources;
    public final AssetManager assets;
    public final ContentResolver contentResolver;
    public final NetworkFetcher networkFetcher;
    public final PoolFactory poolFactory;
    public final ProxyHandler pools;
    public final ValueSupplier memoryCache;
    public final PipelineMode mode;
    public final boolean lowMemory;
    public final ExecutorSupplier executorSupplier;
    public final WorkExecutor executor;
    public final TaskScheduler ioScheduler;
    public final TaskScheduler cpuScheduler;
    public final DiskCacheFactory diskCacheFactory;
    public final int bufferSize;
    public final MeasurementFlag cacheKeyFactory;
    public final TaggedHolder pooledByteBufferFactory;

    public ProducerFactory(Context context, NetworkFetcher fetcher, PlatformPoolFactory poolFactory, ProxyHandler pools, PipelineMode mode, boolean lowMemory, ExecutorSupplier executorSupplier, WorkExecutor executor, TaskScheduler ioScheduler, TaskScheduler cpuScheduler, ValueSupplier memoryCache, MeasurementFlag cacheKeyFactory, DiskCacheFactory diskCacheFactory, TaggedHolder pooledByteBufferFactory) {
        // Going through getApplicationContext ties these handles to the application rather than to
        // whatever Context the caller passed.
        this.resources = context.getApplicationContext().getResources();
        this.contentResolver = context.getApplicationContext().getContentResolver();
        this.assets = context.getApplicationContext().getAssets();
        this.networkFetcher = fetcher;
        this.poolFactory = poolFactory;
        this.pools = pools;
        this.mode = mode;
        this.lowMemory = lowMemory;
        this.executorSupplier = executorSupplier;
        this.executor = executor;
        this.ioScheduler = ioScheduler;
        this.cpuScheduler = cpuScheduler;
        this.memoryCache = memoryCache;
        this.cacheKeyFactory = cacheKeyFactory;
        this.diskCacheFactory = diskCacheFactory;
        GenerationCounter transcodeGeneration = new GenerationCounter();
        GenerationCounter transformGeneration = new GenerationCounter();
        // Fixed at 2048 whatever the arguments are.
        this.bufferSize = 2048;
        this.pooledByteBufferFactory = pooledByteBufferFactory;
    }


    /**
     * Each call constructs a new U_2 from the shared executors and the given arguments; nothing is
     * cached.
     */
    public final U_2 newProducer(P_2 inputProducer, boolean enabled, TranscoderFactory transcoderFactory) {
        // Precondition: executorSupplier must be a PooledExecutorSupplier whose executor is an
        // ExecutorService. Any other supplier makes this cast throw ClassCastException.
        ExecutorService poolExecutor = (ExecutorService) ((PooledExecutorSupplier) executorSupplier).executor;
        WorkExecutor executor = this.executor;
        return new U_2(poolExecutor, executor, inputProducer, enabled, transcoderFactory);
    }
}
