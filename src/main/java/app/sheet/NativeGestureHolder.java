/*
 * Looks up the public JSTouchDispatcher method onChildStartedNativeGesture(MotionEvent,
 * EventDispatcher, ReactContext) once, when the class loads, and keeps it in childGestureMethod.
 */
package app.sheet;

import android.view.MotionEvent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.JSTouchDispatcher;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.lang.reflect.Method;

public abstract class NativeGestureHolder {
    public static final Method childGestureMethod;

    static {
        Method method;
        try {
            method = JSTouchDispatcher.class.getMethod("onChildStartedNativeGesture", MotionEvent.class, EventDispatcher.class, ReactContext.class);
        } catch (NoSuchMethodException e) {
            // Without that public overload the field stays null, so every use has to check for
            // null.
            method = null;
        }
        childGestureMethod = method;
    }
}
