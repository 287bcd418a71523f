package app.mediasession;

import android.os.Bundle;

import layout.SlotList;

/** A command button: a session command or a player command, with the slots it may be shown in. */
public final class Command {
    public final ClientWrapper sessionCommand;
    public final int playerCommand;
    public final int requestId;
    public final Bundle extras;
    public final boolean enabled;
    public final SlotList availableCommands;
    public final Object parameter;

    public Command(ClientWrapper sessionCommand, int playerCommand, int requestId, Bundle extras, boolean enabled, SlotList availableCommands, Object parameter) {
        this.sessionCommand = sessionCommand;
        this.playerCommand = playerCommand;
        this.requestId = requestId;
        this.extras = extras;
        this.enabled = enabled;
        this.availableCommands = availableCommands;
        this.parameter = parameter;
    }

    public boolean isExecutable() {
        return enabled;
    }

    /**
     * A predefined custom command names, in its extras, the command it stands for: a player command
     * under "playerCommand" or a session command code under "sessionCommand", its value under
     * "parameter", and "enabled" (true when absent). Naming neither or both throws
     * IllegalArgumentException.
     */
    public static Command fromSessionCommand(ClientWrapper command) {
        Bundle extras = command.extras;
        CommandBuilder builder = new CommandBuilder();
        if (extras.containsKey("sessionCommand")) {
            builder.sessionCommand = new ClientWrapper(command.action, extras.getInt("sessionCommand"), Bundle.EMPTY);
        }
        if (extras.containsKey("playerCommand")) {
            builder.playerCommand = extras.getInt("playerCommand");
        }
        builder.customData = extras.get("parameter");
        Command built = builder.build();
        return new Command(built.sessionCommand, built.playerCommand, built.requestId, built.extras, extras.getBoolean("enabled", true), built.availableCommands, built.parameter);
    }
}
