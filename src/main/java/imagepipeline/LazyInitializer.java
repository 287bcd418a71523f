/*
 * Produces a value on each invoke from a shared PipelineHolder: kind 0 wraps the holder, kind 1
 * asks its provider for the first argument, and every other kind asks for the second.
 */
package imagepipeline;

import functions.Initializer;

public final class LazyInitializer implements Initializer {
    public final int kind;

    public final PipelineHolder holder;

    public LazyInitializer(PipelineHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new HolderWrapper(this.holder);
            case 1:
                return holder.provider.provide(holder.firstArgument);
            default:
                return holder.provider.provide(holder.secondArgument);
        }
    }
}
