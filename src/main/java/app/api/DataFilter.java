package app.api;

/**
 * Picks which stored events a data listener is told of.
 */
public interface DataFilter {
}
