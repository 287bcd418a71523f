package app.mediasession;

/** The controller's side of the connection: where the session sends the result of each request. */
public interface ControllerCallback {
    void onSessionResult(int sequence, Operand result);
}
