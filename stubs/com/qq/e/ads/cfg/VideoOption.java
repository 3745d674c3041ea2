/* Stand-in for com.qq.e.ads.cfg.VideoOption of the GDT ad SDK (outside code that cannot be had): the members this project calls. */
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public com.qq.e.ads.cfg.VideoOption build() { return null; }
    }
}
