package app.header;

import com.facebook.react.uimanager.h_2;

/**
 * Adds nothing of its own; all behaviour comes from the superclass.
 */
public final class ScreenHeaderViewManager extends h_2 {
}
