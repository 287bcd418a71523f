package app.mediasession;

/** The session's player as the session stub drives it, and the listener of its events. */
public interface ScopeHolder {
    boolean isPlaying();

    void play();

    void pause();

    void onVolumeChanged(int volume, boolean muted);

    void onStopped();

    void onStarted();

    void onReset();

    void onReleased();
}
