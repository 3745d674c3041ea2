/*
 * HeaderProvider.getExtraParams takes one of these values to pick which extra parameters it
 * returns.
 */
package app.api;

/**
 * Which ids a request carries: all of them, or the primary or secondary set only.
 */
public enum RequestScope {
    FULL,
    PRIMARY,
    SECONDARY
}
