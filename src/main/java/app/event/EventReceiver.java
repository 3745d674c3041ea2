package app.event;

/**
 * Receives each event before it is stored and may change it.
 */
public interface EventReceiver {
}
