package app.report;

/**
 * Told of each report the SDK sends.
 */
public interface ReportListener {
}
