/*
 * Turns a set-media-item request into a controller task. run wraps the request's value as a
 * one-item list, together with its reset-position flag, into a TaskInput. It then applies that
 * input through a FutureTransform built around the stored player task, returning whatever that
 * transform yields.
 */
package controllers;

import com.google.firebase.messaging.w_2;

import java.util.Collections;

import app.mediasession.AnimationConfig;
import app.mediasession.ControllerHandle;
import app.mediasession.ControllerTask;
import app.mediasession.FutureTransform;
import app.mediasession.TaskInput;

/** Kind 9: hands the media item of a set-media-item request to the player task on the session's thread. */
public final class TaskAdapter implements ControllerTask {
    public final int kind;
    public final w_2 request;
    public final Object playerTask;

    public TaskAdapter(int kind, w_2 request, Object playerTask) {
        this.kind = kind;
        this.request = request;
        this.playerTask = playerTask;
    }

    @Override
    public Object run(AnimationConfig session, ControllerHandle controller, int sequence) {
        // Collections.singletonList makes an immutable list holding exactly this one value.
        TaskInput input = new TaskInput(Collections.singletonList(request.value), request.resetPosition);
        return new FutureTransform(session, controller, playerTask, 0).apply(input);
    }
}
