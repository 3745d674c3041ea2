package app.report;

/**
 * Encodes an upload body.
 */
public interface DataEncoder {
}
