/*
 * Holds the fields of a resumable FirebaseServiceHelper.sendCrashReports run, such as the current
 * archive, the iterator and the pending upload, plus the owner that invokeSuspend re-enters.
 */
package app.crash;

import app.firebase.bridge.FirebaseServiceHelper;


import java.util.Iterator;

public final class IteratorContinuation extends gk.c_2 {
    public Object entry;
    public String eventName;
    public Object keyEffect;
    public Object result;
    public int label;
    public Object currentArchive;
    public Iterator iterator;
    public PendingUpload upload;
    public final FirebaseServiceHelper owner;

    public IteratorContinuation(FirebaseServiceHelper crashManager, gk.c_2 continuation) {
        super(continuation);
        this.owner = crashManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Saves the resumed value and sets the sign bit of label while keeping its low bits. It
        // then re-enters sendCrashReports with null for both leading arguments and this object
        // last.
        return this.owner.sendCrashReports(null, null, this);
    }
}
