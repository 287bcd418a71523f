/*
 * Holds a variants list, a timestamp and a label for resuming
 * FirebaseServiceHelper.collectExitReports.
 */
package app.crash;

import app.firebase.bridge.FirebaseServiceHelper;


import java.util.List;

public final class ListContinuation extends gk.c_2 {
    public List variants;
    public long timestamp;
    public Object result;
    public int label;
    public final FirebaseServiceHelper owner;

    public ListContinuation(FirebaseServiceHelper crashManager, gk.c_2 continuation) {
        super(continuation);
        this.owner = crashManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Records the resumed value and sets the sign bit of label, keeping its low bits, before
        // calling collectExitReports with this object.
        return this.owner.collectExitReports(this);
    }
}
