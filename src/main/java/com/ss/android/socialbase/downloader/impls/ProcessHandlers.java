package com.ss.android.socialbase.downloader.impls;

/** The handler of downloads in the main or the independent process; this build runs them all in the main one. */
public final class ProcessHandlers {
    private static final ProcessHandlers MAIN = new ProcessHandlers(false);
    private static final ProcessHandlers INDEPENDENT = new ProcessHandlers(true);
    private final boolean independent;

    private ProcessHandlers(boolean independent) {
        this.independent = independent;
    }

    public static ProcessHandlers get(boolean independent) {
        return independent ? INDEPENDENT : MAIN;
    }

    /** The independent process is not declared in the manifest, so only the main handler is there. */
    public boolean isAvailable() {
        return !independent;
    }
}
