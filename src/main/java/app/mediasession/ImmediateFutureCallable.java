package app.mediasession;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureUtils;

/**
 * Returns the shared FutureUtils.EMPTY future without doing any work.
 */
public final class ImmediateFutureCallable implements FutureSupplier {
    @Override
    public final ListenableFuture run() {
        return FutureUtils.EMPTY;
    }
}
