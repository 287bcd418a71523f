/*
 * Checks a controller's permission before running the next task. A non-null session command is
 * checked on its own; otherwise the integer command code is checked. A failed check replies with
 * result -4, and a passed check hands the session, controller and sequence to the next task.
 */
package app.mediasession;

import controllers.ControllerManager;

public final class CommandRunnable implements Runnable {
    public final SessionStub owner;
    public final ControllerHandle request;
    public final ClientWrapper command;
    public final AnimationConfig session;
    public final int sequence;
    public final int mask;
    public final ControllerTask next;

    /**
     * Arguments are stored crosswise: mask becomes the sequence number, and sessionCommand becomes
     * the command code checked when no session command is given.
     */
    public CommandRunnable(SessionStub owner, ControllerHandle request, ClientWrapper song, AnimationConfig command, int mask, int sessionCommand, ControllerTask remoteSession) {
        this.owner = owner;
        this.request = request;
        this.command = song;
        this.session = command;
        this.sequence = mask;
        this.mask = sessionCommand;
        this.next = remoteSession;
    }

    @Override
    public final void run() {
        ControllerManager controllers = this.owner.controllers;
        ControllerHandle controller = this.request;
        // A disconnected controller gets no reply at all.
        if (!controllers.isConnected(controller)) {
            return;
        }
        ClientWrapper player = this.command;
        AnimationConfig target = this.session;
        int playerController = this.sequence;
        if (player != null) {
            if (!controllers.hasSessionCommand(controller, player)) {
                SessionStub.sendResult(target, controller, playerController, new Operand(-4));
                return;
            }
        } else if (!controllers.hasCommandCode(controller, this.mask)) {
            SessionStub.sendResult(target, controller, playerController, new Operand(-4));
            return;
        }
        this.next.run(target, controller, playerController);
    }
}
