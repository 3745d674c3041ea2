/* Stand-in for the GDT SDK's video option (outside code): built by its Builder, with the SDK's defaults. */
package com.qq.e.ads.cfg;

public class VideoOption {

    private VideoOption() {
    }

    public static class Builder {

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
