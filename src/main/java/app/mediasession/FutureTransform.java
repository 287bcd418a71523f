/*
 * Turns the value of an earlier future into a new future. It builds an action for the session,
 * wraps that action in a SessionRelay with the controller, and hands it to Util.postOrRun on the
 * session's handler. The SettableResult returned to the caller is passed into the DeferredRunnable
 * together with an Operand(0), so the posted work holds the future the caller receives.
 */
package app.mediasession;

import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import app.dispatch.DeferredRunnable;
import batch.ListAction;
import common.Util;
import futures.AsyncTransform;
import futures.SettableResult;
import matcher.ResultAction;
import relay.SessionRelay;

public final class FutureTransform implements AsyncTransform {
    public final int mode;
    public final AnimationConfig session;
    public final ControllerHandle request;
    public final Object state;

    /**
     * constant selects the branch in apply, and state must match it: a SwitchCallback for mode 0,
     * an ItemsCallback for any other mode.
     */
    public FutureTransform(AnimationConfig commandHandler, ControllerHandle commandGroup, Object state, int constant) {
        this.mode = constant;
        this.session = commandHandler;
        this.request = commandGroup;
        this.state = state;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        int mode = this.mode;
        Object state = this.state;
        switch (mode) {
            case 0: {
                SwitchCallback switchCallback = (SwitchCallback) state;
                // Mode 0 expects a TaskInput from the previous stage and builds a ResultAction of
                // kind 5 from it.
                TaskInput result = (TaskInput) input;
                AnimationConfig ag = this.session;
                Handler handler = ag.handler;
                ResultAction action = new ResultAction(ag, switchCallback, result, 5);
                SessionRelay imp = new SessionRelay(ag, this.request, action);
                Operand here = new Operand(0);
                String apptag = Util.TAG;
                SettableResult value = new SettableResult();
                Util.postOrRun(handler, new DeferredRunnable(value, imp, here, 19));
                return value;
            }
            default: {
                ItemsCallback callback = (ItemsCallback) state;
                // Every non-zero mode expects a List and builds a ListAction of kind 10 over it.
                List result = (List) input;
                AnimationConfig ag = this.session;
                Handler handler = ag.handler;
                ListAction listPerformer = new ListAction(ag, callback,
                        this.request, result, 10);
                SessionRelay imp = new SessionRelay(ag, this.request, listPerformer);
                Operand here = new Operand(0);
                String apptag = Util.TAG;
                SettableResult value = new SettableResult();
                Util.postOrRun(handler, new DeferredRunnable(value, imp, here, 19));
                return value;
            }
        }
    }
}
