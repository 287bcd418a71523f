package app.mediasession;

import com.google.common.util.concurrent.ListenableFuture;

/** A queued command: run when the controller's queue is flushed. */
public interface FutureSupplier {
    ListenableFuture run();
}
