// Stand-in for the page-scan options of the attribution monitor SDK (ocean engine): not the SDK.
package app.settings;

public class ScanOptions {
    public boolean hidden;
    public boolean debug;
}
