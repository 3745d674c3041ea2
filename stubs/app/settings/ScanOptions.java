// Stand-in for the monitor SDK's page-scan options.
package app.settings;

public class ScanOptions {
    public boolean hidden;
}
