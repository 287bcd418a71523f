package app.mediasession;

import java.util.List;

/** Media items to set on the player, and whether the playback position starts over. */
public final class TaskInput {
    public final List<Object> items;
    public final boolean resetPosition;

    public TaskInput(List<Object> items, boolean resetPosition) {
        this.items = items;
        this.resetPosition = resetPosition;
    }
}
