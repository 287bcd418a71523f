/*
 * Executes a predefined custom command for a connected controller by converting it to a Command
 * and routing the result. A conversion error replies -3, and a command that can't be executed
 * replies -6. A converted session command is queued as a session task under code 40010. A player
 * command is queued as a player task: code 1 may become a playback toggle, and code 31 carries a
 * MediaItem. After a player task is queued, the controller's queue is flushed.
 */
package app.mediasession;

import checks.Assertions;
import common.Logger;
import controllers.ControllerManager;
import controllers.TaskAdapter;
import media.MediaItem;

public final class CustomCommandRunnable implements Runnable {
    public final SessionStub owner;
    public final ControllerHandle request;
    public final ClientWrapper command;
    public final AnimationConfig session;
    public final int sequence;
    public final ControllerCallback callback;

    public CustomCommandRunnable(SessionStub owner, ControllerHandle resolver, ClientWrapper music, AnimationConfig session, int command, ControllerCallback cmd) {
        this.owner = owner;
        this.request = resolver;
        this.command = music;
        this.session = session;
        this.sequence = command;
        this.callback = cmd;
    }

    @Override
    public final void run() {
        ClientWrapper sessionCommand = this.command;
        String customCommandString = sessionCommand.action;
        AnimationConfig target = this.session;
        int seq = this.sequence;
        SessionStub stub = this.owner;
        ControllerManager controllers = stub.controllers;
        ControllerHandle controller = this.request;
        if (!controllers.isConnected(controller)) {
            return;
        }
        Command converted;
        try {
            converted = Command.fromSessionCommand(sessionCommand);
        } catch (RuntimeException runtimeException) {
            Logger.error("MediaSessionStub", "Failed to convert predefined custom command: " + customCommandString, runtimeException);
            SessionStub.sendResult(target, controller, seq, new Operand(-3));
            return;
        }
        Object parameter = converted.parameter;
        int n = converted.playerCommand;
        if (!converted.isExecutable()) {
            Logger.warn("MediaSessionStub", "Can't execute predefined custom command: " + customCommandString);
            SessionStub.sendResult(target, controller, seq, new Operand(-6));
            return;
        }
        ClientWrapper wrapped = converted.sessionCommand;
        boolean bl = false;
        if (wrapped != null) {
            // Any session command that survives conversion must carry code 40010, the code it is
            // queued under; otherwise checkState throws.
            Assertions.checkState(wrapped.code == 40010);
            CommandTask task = new CommandTask(converted);
            ResultWrapper wrapper = new ResultWrapper(task, 1);
            stub.queueSessionTask(this.callback, seq, null, 40010, wrapper);
            return;
        }
        ScopeHolder player = target.player;
        // For code 1 a Boolean parameter decides the toggle directly; with no parameter the toggle
        // happens only when the player is not playing. Example: with a null parameter and a
        // playing player, bl stays false, so the command is queued below as an ordinary player
        // task with code 1.
        if (n == 1) {
            if (parameter == null) {
                if (!player.isPlaying()) {
                    bl = true;
                }
            } else {
                bl = (Boolean) parameter;
            }
        }
        if (bl) {
            stub.togglePlayback(controller, seq);
        } else if (n == 31) {
            // Code 31 needs a non-null MediaItem parameter; a null parameter throws here.
            parameter.getClass();
            MediaItem value = (MediaItem) parameter;
            com.google.firebase.messaging.w_2 message = new com.google.firebase.messaging.w_2(value, true, 2);
            SwitchCallback switchCallback = new SwitchCallback(7);
            TaskAdapter adapter = new TaskAdapter(9, message, switchCallback);
            stub.queuePlayerTask(controller, seq, 31, new ResultWrapper(adapter, 1));
        } else {
            stub.queuePlayerTask(controller, seq, n, SessionStub.wrap(new CommandTask(converted)));
        }
        // Reached only on the player-command paths, since the session-task path and the error
        // replies return before this point.
        controllers.flushQueue(controller);
    }
}
