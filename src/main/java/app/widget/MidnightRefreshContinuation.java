/*
 * Continuation that keeps the resumed value and a state label for
 * WidgetMidnightRefreshWorker.doWork. On resume it re-enters doWork with itself, so doWork can
 * continue from the label it saved.
 */
package app.widget;

import com.cybedor.app.widget.WidgetMidnightRefreshWorker;

public final class MidnightRefreshContinuation extends gk.c_2 {

    public final WidgetMidnightRefreshWorker worker;

    /**
     * Holds the value the continuation was last resumed with, set just before doWork is
     * re-entered.
     */
    public Object result;
    public int label;

    public MidnightRefreshContinuation(WidgetMidnightRefreshWorker widgetMidnightRefreshWorker, gk.c_2 completion) {
        super(completion);
        this.worker = widgetMidnightRefreshWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume so the suspending call continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Whatever doWork returns, whether a result or a suspension marker, is passed straight
        // back to the caller.
        return this.worker.doWork(this);
    }
}
