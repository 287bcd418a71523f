package app.mediasession;

/** A connected controller; its results go to its callback. */
public final class ControllerHandle {
    public final ControllerCallback callback;

    public ControllerHandle(ControllerCallback callback) {
        this.callback = callback;
    }
}
