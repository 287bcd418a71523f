/*
 * Names two tab events by an integer type: 0 gives the tab-selected event and handler names, any
 * other value the did-appear pair; it also tests whether text is StyledText.
 */
package app.tabs.events;

import app.events.NamedEvent;

import app.text.StyledText;

public class TabLifecycleEvent implements NamedEvent {
    public final int type;

    public TabLifecycleEvent(int type) {
        this.type = type;
    }

    public boolean acceptsSequence(CharSequence text) {
        return text instanceof StyledText;
    }

    @Override
    public String getEventName() {
        return switch (type) {
            case 0 -> "topTabSelected";
            // Every value besides 0, negatives included, maps to did-appear.
            default -> "topDidAppear";
        };
    }

    @Override
    public String getHandlerName() {
        return switch (type) {
            case 0 -> "onTabSelected";
            default -> "onDidAppear";
        };
    }
}
