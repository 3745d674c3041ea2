/* Stand-in for the GDT SDK's ad size (outside code): width and height, -1 = match parent, -2 = wrap content. */
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
