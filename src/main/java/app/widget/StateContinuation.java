package app.widget;

/**
 * Continuation for c (provideGlance), keeping the value it resumes with and its state label.
 */
public final class StateContinuation extends gk.c_2 {

    public final StreakStateLoader loader;

    public Object result;
    public int label;

    public StateContinuation(StreakStateLoader streakStateLoader, gk.c_2 completion) {
        super(completion);
        this.loader = streakStateLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume so the suspending call continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Re-enters c with this continuation and returns COROUTINE_SUSPENDED, whatever c returns.
        this.loader.c(null, this);
        return fk.a_2.COROUTINE_SUSPENDED;
    }
}
