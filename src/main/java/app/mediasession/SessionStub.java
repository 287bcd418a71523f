package app.mediasession;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import common.Consumer;
import common.Util;
import controllers.ControllerManager;
import layout.SlotList;

/** The session's side of the controllers' connections: checks each request and runs or queues its task. */
public final class SessionStub {
    public final AnimationConfig session;
    public final ControllerManager controllers = new ControllerManager();

    public SessionStub(AnimationConfig session) {
        this.session = session;
    }

    public static void sendResult(AnimationConfig session, ControllerHandle controller, int sequence, Operand result) {
        controller.callback.onSessionResult(sequence, result);
    }

    /** Runs the task; once its future is done, the handler is given the future. */
    public static Object runTask(AnimationConfig session, ControllerHandle controller, int sequence, ControllerTask task, Consumer handler) {
        ListenableFuture future = (ListenableFuture) task.run(session, controller, sequence);
        future.addListener(() -> handler.accept(future), Runnable::run);
        return future;
    }

    /** The task, with its result sent to the controller when it is ready. */
    public static ControllerTask wrap(CommandTask task) {
        return new ResultWrapper(task, 1);
    }

    /** On the session's thread: the task runs if the caller's controller may send the session command (or its code). */
    public void queueSessionTask(ControllerCallback caller, int sequence, ClientWrapper sessionCommand, int commandCode, ControllerTask task) {
        ControllerHandle controller = controllers.getController(caller);
        if (controller == null) {
            return;
        }
        Util.postOrRun(session.handler, new CommandRunnable(this, controller, sessionCommand, session, sequence, commandCode, task));
    }

    /** On the session's thread: the task is queued if the controller may send the player command. */
    public void queuePlayerTask(ControllerHandle controller, int sequence, int playerCommand, ControllerTask task) {
        Util.postOrRun(session.handler, new CommandPostRunnable(this, controller, playerCommand, session, sequence, task));
    }

    /** A play request: queues player command 1 with true. */
    public void togglePlayback(ControllerHandle controller, int sequence) {
        Command play = new Command(null, 1, 0, Bundle.EMPTY, true, new SlotList(new int[] {1}), Boolean.TRUE);
        queuePlayerTask(controller, sequence, 1, wrap(new CommandTask(play)));
    }
}
