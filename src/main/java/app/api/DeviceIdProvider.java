/*
 * The MAC address is the only id asked for through this interface.
 */
package app.api;

/** Hands the SDK the device's ids when the app reads them itself. */
public interface DeviceIdProvider {
    String getMacAddress();
}
