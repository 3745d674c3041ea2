package app.report;

/** The report settings the app hands to the tracker; the engine keeps them while it runs. */
public class ReportConfig {
}
