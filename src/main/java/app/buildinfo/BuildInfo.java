package app.buildinfo;

public final class BuildInfo {

    // Fields from build type: release
    public static final String APPLICATION_ID = "com.littlejerk.rvdivider";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
