package app.mediasession;

/** A player task that is handed a list of media items. */
public interface ItemsCallback {
}
