package app.logging2;

/**
 * The logger of one tracker: its records go to the listener registered under its tag.
 */
public final class DefaultLogger extends LoggerFactory {
}
