/*
 * Collects the parts of a command and turns them into a Command in build(). build() requires
 * exactly one of a session command or a player command code, and when no slot list was given it
 * supplies a one-slot list chosen from the player command code.
 */
package app.mediasession;

import android.os.Bundle;

import checks.Assertions;
import layout.SlotList;

public final class CommandBuilder {
    public ClientWrapper sessionCommand;
    public int playerCommand;
    public final int requestId;
    public SlotList availableCommands;
    public Object customData;
    public final Bundle extras;
    public final boolean enabled;

    public CommandBuilder() {
        requestId = 0;
        extras = Bundle.EMPTY;
        this.playerCommand = -1;
        this.enabled = true;
    }

    public final Command build() {
        ClientWrapper command = this.sessionCommand;
        // Each side becomes 1 when its value is unset, so the check passes only when exactly one
        // is set; leaving both null and -1 gives 1 == 1 and fails.
        Assertions.checkArgument("Exactly one of sessionCommand and playerCommand should be set", (command == null ? 1 : 0) != (this.playerCommand == -1 ? 1 : 0));
        if (availableCommands == null) {
            // Code 1 maps to slot 1; 6, 7 and 11 map to 2; 8, 9 and 12 map to 3; anything else
            // maps to 6, including -1 when only a session command is set.
            int commandCode = this.playerCommand;
            // Default slot is derived from the player command.
            int slot = (commandCode != 1 ?
                    commandCode != 11 &&
                    commandCode != 7 ?
                    commandCode != 6 ?
                    commandCode == 12 ||
                    commandCode == 9 ||
                    commandCode == 8 ?
                            3 : 6 : 2 : 2 : 1);
            Object defaults = SlotList.EMPTY;
            // The default list is stored back on the builder, so a second build() reuses it.
            availableCommands = new SlotList(new int[] {slot});
        }
        return new Command(sessionCommand,
                this.playerCommand,
                this.requestId,
                this.extras,
                this.enabled,
                this.availableCommands,
                this.customData);
    }
}
