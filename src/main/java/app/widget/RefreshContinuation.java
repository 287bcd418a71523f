package app.widget;

/**
 * Continuation for c (provideGlance), keeping the value it resumes with and its state label.
 */
public final class RefreshContinuation extends gk.c_2 {

    public final WidgetUpdater updater;

    public Object result;
    public int label;

    public RefreshContinuation(WidgetUpdater widgetUpdater, gk.c_2 completion) {
        super(completion);
        this.updater = widgetUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume so the suspending call continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Re-enters c with this continuation and returns COROUTINE_SUSPENDED, whatever c returns.
        this.updater.c(null, this);
        return fk.a_2.COROUTINE_SUSPENDED;
    }
}
