package app.mediasession;

import android.os.Handler;

import session.SessionCallback;

/** The media session: the handler its tasks run on, the app's callback and the player. */
public final class AnimationConfig {
    public final Handler handler;
    public final SessionCallback callback;
    public final ScopeHolder player;
    /** The controller whose request is being handled. */
    public ControllerHandle currentController;

    public AnimationConfig(Handler handler, SessionCallback callback, ScopeHolder player) {
        this.handler = handler;
        this.callback = callback;
        this.player = player;
    }

    /** Makes the controller the one whose request is being handled. */
    public void prepareController(ControllerHandle controller) {
        this.currentController = controller;
    }
}
