/*
 * Keeps, per connected controller handle, its allowed session commands, its allowed player command
 * codes and a first-in-first-out queue of player tasks. All bookkeeping runs under the instance
 * lock. flushQueue runs the queued tasks one at a time, starting the next only after the previous
 * task's future completes. addController must come before queueTask, or the task is dropped.
 */
package controllers;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.mediasession.ClientWrapper;
import app.mediasession.ControllerCallback;
import app.mediasession.ControllerHandle;
import app.mediasession.FutureSupplier;

/** The connected controllers, the commands each may send, and each one's queue of player commands. */
public final class ControllerManager {
    /**
     * Insertion order means getController scans controllers in connection order. Adding the same
     * handle again replaces its entry, queue included.
     */
    private final Map<ControllerHandle, Entry> entries = new LinkedHashMap<>();

    private static final class Entry {
        final Set<ClientWrapper> sessionCommands;
        final Set<Integer> playerCommands;
        final ArrayDeque<FutureSupplier> queue = new ArrayDeque<>();
        /**
         * True while a polled task's future is pending, so a second flushQueue call returns
         * instead of starting a parallel task.
         */
        boolean flushing;

        Entry(Collection<ClientWrapper> sessionCommands, Collection<Integer> playerCommands) {
            // Both collections are copied into new sets, so later changes to the caller's
            // collections do not change these permissions.
            this.sessionCommands = new HashSet<>(sessionCommands);
            this.playerCommands = new HashSet<>(playerCommands);
        }
    }

    public synchronized void addController(ControllerHandle controller, Collection<ClientWrapper> sessionCommands, Collection<Integer> playerCommands) {
        entries.put(controller, new Entry(sessionCommands, playerCommands));
    }

    public synchronized ControllerHandle getController(ControllerCallback callback) {
        for (ControllerHandle controller : entries.keySet()) {
            // Compares callbacks by identity and returns the first match in connection order, or
            // null when none matches.
            if (controller.callback == callback) {
                return controller;
            }
        }
        return null;
    }

    public synchronized boolean isConnected(ControllerHandle controller) {
        return entries.containsKey(controller);
    }

    public synchronized boolean hasSessionCommand(ControllerHandle controller, ClientWrapper command) {
        Entry entry = entries.get(controller);
        return entry != null && entry.sessionCommands.contains(command);
    }

    /**
     * Matches on the command's code field rather than set membership, so any allowed command
     * carrying that code counts.
     */
    public synchronized boolean hasCommandCode(ControllerHandle controller, int code) {
        Entry entry = entries.get(controller);
        if (entry != null) {
            for (ClientWrapper command : entry.sessionCommands) {
                if (command.code == code) {
                    return true;
                }
            }
        }
        return false;
    }

    public synchronized boolean hasPlayerCommand(ControllerHandle controller, int command) {
        Entry entry = entries.get(controller);
        return entry != null && entry.playerCommands.contains(command);
    }

    public synchronized void queueTask(ControllerHandle controller, int command, FutureSupplier task) {
        Entry entry = entries.get(controller);
        // A task for a handle that is not connected is silently discarded.
        if (entry != null) {
            entry.queue.add(task);
        }
    }

    /** Runs the queued commands in order, each once the one before it is done. */
    public void flushQueue(ControllerHandle controller) {
        FutureSupplier next;
        // The lock is held only to check and poll. The task runs outside it, so its listener can
        // take the lock again.
        synchronized (this) {
            Entry entry = entries.get(controller);
            if (entry == null || entry.flushing || entry.queue.isEmpty()) {
                return;
            }
            entry.flushing = true;
            next = entry.queue.poll();
        }
        ListenableFuture future = next.run();
        // The direct executor runs this on whichever thread completes the future. It clears
        // flushing and then recurses to start the next task. If the controller was removed in the
        // meantime, the recursive call finds no entry and stops.
        future.addListener(() -> {
            synchronized (this) {
                Entry entry = entries.get(controller);
                if (entry != null) {
                    entry.flushing = false;
                }
            }
            flushQueue(controller);
        }, Runnable::run);
    }
}
