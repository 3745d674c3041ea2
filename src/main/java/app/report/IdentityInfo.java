package app.report;

/** The location the app last gave the tracker. */
public class IdentityInfo {
    public final float first;
    public final float second;
    public final String third;

    public IdentityInfo(float latitude, float longitude, String provider) {
        this.first = latitude;
        this.second = longitude;
        this.third = provider;
    }
}
