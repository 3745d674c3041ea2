/* Stand-in for com.kwad.components.core.video.DetailVideoView of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.video;

public class DetailVideoView {
    public void setAd(boolean p0) { }
    public void setFillXY(boolean p0) { }
    public void setPlayMode(boolean p0, int p1) { }
    public void updateTextureViewGravity(int p0) { }
    public DetailVideoView(android.content.Context p0) { }
}
