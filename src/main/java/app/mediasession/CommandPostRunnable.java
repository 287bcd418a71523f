/*
 * Runs a player command for a controller. If the controller lacks permission for the command code,
 * it replies with result -4. Otherwise it prepares the controller on the session and hands the
 * next task to the controller manager's queue. For code 27 the task runs at once, and only an
 * already-complete empty future is queued in its place.
 */
package app.mediasession;

import com.google.common.util.concurrent.ListenableFuture;

import controllers.ControllerManager;
import session.SessionCallback;

public final class CommandPostRunnable implements Runnable {
    public final SessionStub owner;
    public final ControllerHandle request;
    public final int action;
    public final AnimationConfig session;
    public final int sequence;
    public final ControllerTask next;

    public CommandPostRunnable(SessionStub owner, ControllerHandle request, int action, AnimationConfig subtitleParserFactory, int sequence, ControllerTask next) {
        this.owner = owner;
        this.request = request;
        this.action = action;
        this.session = subtitleParserFactory;
        this.sequence = sequence;
        this.next = next;
    }

    @Override
    public final void run() {
        ControllerManager controllers = this.owner.controllers;
        ControllerHandle controller = this.request;
        int command = this.action;
        boolean allowed = controllers.hasPlayerCommand(controller, command);
        AnimationConfig target = this.session;
        int seq = this.sequence;
        if (!allowed) {
            SessionStub.sendResult(target, controller, seq, new Operand(-4));
            return;
        }
        SessionCallback callback = target.callback;
        target.prepareController(controller);
        // Throws NullPointerException here if the session has no callback, before any task runs or
        // is queued.
        callback.getClass();
        ControllerTask task = this.next;
        if (command == 27) {
            task.run(target, controller, seq);
            controllers.queueTask(controller, command, new ImmediateFutureCallable());
            return;
        }
        // The task runs only when the queue invokes the lambda, and its result is cast to
        // ListenableFuture.
        controllers.queueTask(controller, command, () -> (ListenableFuture) task.run(target, controller, seq));
    }
}
