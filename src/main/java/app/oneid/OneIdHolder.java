/*
 * Read-only access to two id strings; storing them is up to implementers.
 */
package app.oneid;

/** Holds the ids the id-binding service gave this device. */
public interface OneIdHolder {
    String getPrimaryId();

    String getSecondaryId();
}
