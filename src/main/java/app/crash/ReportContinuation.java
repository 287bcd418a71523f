/*
 * Holds the cursor, report state, report and name used when resuming ReportSender.send.
 */
package app.crash;


import reports.ReportSender;

import telemetry.EventCursor;

public final class ReportContinuation extends gk.c_2 {
    public EventCursor cursor;
    public ReportState state;
    public Object res;
    public CrashReport report;
    public int label;
    public String name;

    public ReportContinuation(gk.c_2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.res = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value and sets the sign bit of label, then calls send with six nulls
        // and this object as the seventh argument.
        return ReportSender.send(null, null, null, null, null, null, this);
    }
}
