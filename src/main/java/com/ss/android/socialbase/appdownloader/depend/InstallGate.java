/*
 * Single query that asks whether an install should currently be held back.
 */
package com.ss.android.socialbase.appdownloader.depend;

/** A download gate that may hold back the install of a parsed package. */
public interface InstallGate {
    boolean isInstallIntercepted();
}
