/*
 * Holds pipeline configuration and fills in defaults at construction: AUTO mode, enabled and
 * resizing on, a thread pool size of -1, and a network setting whose primary supplier yields
 * FALSE.
 */
package imagepipeline;

import app.core3.ObjectHolder;

import android.content.Context;

import cache.key.KeyOption;

import caches.MainCacheConfig;

import config.ExecutorConfig;

import java.util.HashSet;

import suppliers.ConstantSupplier;

public final class PipelineConfigBuilder {
    public PipelineMode mode;
    public final boolean resizeEnabled;
    public final int threadPoolSize;
    public final ExecutorConfig executorConfig;
    /**
     * The constructor does not set this, so it stays null until assigned; the same holds for
     * mainCache.
     */
    public HashSet listeners;
    public final ObjectHolder networkConfig;
    public MainCacheConfig mainCache;
    public final Context context;
    public final boolean enabled;

    public PipelineConfigBuilder(Context context) {
        this.mode = PipelineMode.AUTO;
        this.enabled = true;
        this.threadPoolSize = -1;
        ObjectHolder holder = new ObjectHolder(9, false);
        holder.primary = new ConstantSupplier(Boolean.FALSE);
        holder.secondary = new KeyOption(19);
        this.networkConfig = holder;
        this.resizeEnabled = true;
        this.executorConfig = new ExecutorConfig(17);
        this.context = context;
    }
}
