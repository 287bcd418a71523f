package app.mediasession;

/** A task run on the session for a controller's request; the result is a future for most tasks. */
public interface ControllerTask {
    Object run(AnimationConfig session, ControllerHandle controller, int sequence);
}
