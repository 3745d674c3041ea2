/*
 * Immutable holder for a latitude and longitude as floats, together with the name of the provider
 * that gave them.
 */
package app.report;

/** The location the app last gave the tracker. */
public class LocationInfo {
    public final float latitude;
    public final float longitude;
    public final String provider;

    public LocationInfo(float latitude, float longitude, String provider) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.provider = provider;
    }
}
