/*
 * Turns a finished task's future into a result and sends it to the controller under the task's
 * sequence number.
 */
package handlers;

import com.google.common.util.concurrent.ListenableFuture;

import app.mediasession.AnimationConfig;
import app.mediasession.ControllerHandle;
import app.mediasession.Operand;
import app.mediasession.SessionStub;
import common.Consumer;

/** Sends a finished task's result to the controller; a failed task is sent as an unknown error (-1). */
public final class ResultHandler implements Consumer {
    public final int sequence;
    public final AnimationConfig session;
    public final ControllerHandle controller;

    public ResultHandler(int sequence, AnimationConfig session, ControllerHandle controller) {
        this.sequence = sequence;
        this.session = session;
        this.controller = controller;
    }

    @Override
    public void accept(Object future) {
        Operand result;
        try {
            // get() blocks until the future is done. Any exception here, including an
            // interruption, a failed task or a result that is not an Operand, becomes Operand(-1).
            result = (Operand) ((ListenableFuture) future).get();
        } catch (Exception e) {
            result = new Operand(-1);
        }
        // The sequence tags the result with the request it answers.
        SessionStub.sendResult(session, controller, sequence, result);
    }
}
