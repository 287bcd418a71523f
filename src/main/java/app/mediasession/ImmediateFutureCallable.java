package app.mediasession;

import com.google.common.util.concurrent.ListenableFuture;

import futures.CompletedFutures;

/**
 * Returns the shared CompletedFutures.EMPTY future without doing any work.
 */
public final class ImmediateFutureCallable implements FutureSupplier {
    @Override
    public final ListenableFuture run() {
        return CompletedFutures.EMPTY;
    }
}
