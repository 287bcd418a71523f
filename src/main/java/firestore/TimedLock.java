/*
 * Holds per-token state: a reentrant lock with one condition made from it, a deadline, closed and
 * released flags starting false, and listener and argument slots left null at construction.
 * unlockIfHeld releases one hold only when the calling thread owns the lock, so calling it on any
 * exit path cannot throw IllegalMonitorStateException.
 */
package firestore;

import com.facebook.react.bridge.ReadableArray;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TimedLock {
    public final String token;
    public final int timeoutKind;
    public long deadline;
    public final ReentrantLock lock;
    public final Condition condition;
    public boolean closed;
    public boolean released;
    public client.ListenerHandle listener;
    public ReadableArray arguments;

    public TimedLock(String token, int timeout) {
        super();
        this.token = token;
        this.timeoutKind = timeout;
        this.closed = false;
        this.released = false;
        // Expires 15 seconds after creation
        this.deadline = System.currentTimeMillis() + (long) 15 * 1000L;
        ReentrantLock l = new ReentrantLock();
        this.lock = l;
        this.condition = l.newCondition();
    }

    public final void unlockIfHeld() {
        if (this.lock.isHeldByCurrentThread()) {
            this.lock.unlock();
        }
    }
}
