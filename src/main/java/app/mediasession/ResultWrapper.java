/*
 * Wraps a controller task. For any mode other than 0 it runs the task through SessionStub.runTask
 * with a ResultHandler built from the serial, session and controller, and returns what runTask
 * returns.
 */
package app.mediasession;

import handlers.ResultHandler;
import tasks.PendingResult;

public final class ResultWrapper implements ControllerTask {
    public final ControllerTask delegate;
    public final int mode;

    public ResultWrapper(ControllerTask delegate, int constant) {
        this.mode = constant;
        this.delegate = delegate;
    }

    @Override // ControllerTask.run()
    public final Object run(AnimationConfig session, ControllerHandle request, int serial) {
        switch (mode) {
            case 0: {
                // With a null session, mode 0 still passes the task and a PendingResult of kind 5
                // to runTask before the throw.
                if (session == null) {
                    PendingResult pending = new PendingResult(request, serial, 5);
                    SessionStub.runTask(null, request, serial, delegate, pending);
                    // Dispatching without a session always ends in a NullPointerException.
                    throw null;
                }
                throw new ClassCastException();
            }
            default: {
                ResultHandler handler = new ResultHandler(serial, session, request);
                return SessionStub.runTask(session, request, serial, delegate, handler);
            }
        }
    }
}
