package app.mediasession;

import futures.FutureUtils;

/**
 * Runs a command for a controller: a session command goes to the app's session callback; player
 * command 1 plays when its parameter is true and pauses otherwise. Other player commands are not
 * supported here (-6).
 */
public final class CommandTask implements ControllerTask {
    public final Command command;

    public CommandTask(Command command) {
        this.command = command;
    }

    @Override
    public Object run(AnimationConfig session, ControllerHandle controller, int sequence) {
        if (command.sessionCommand != null) {
            return session.callback.onCustomCommand(controller, command.sessionCommand, command.extras);
        }
        if (command.playerCommand != 1) {
            return FutureUtils.immediate(new Operand(-6));
        }
        if (Boolean.TRUE.equals(command.parameter)) {
            session.player.play();
        } else {
            session.player.pause();
        }
        return FutureUtils.immediate(new Operand(0));
    }
}
