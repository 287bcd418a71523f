package app.dispatch3;

/** What kind 0 invalidates: a target that redraws itself. */
public interface TargetKind {
    void invalidateSelf();
}
