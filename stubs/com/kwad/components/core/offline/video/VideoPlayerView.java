/* Stand-in for com.kwad.components.core.offline.video.VideoPlayerView of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.offline.video;

public class VideoPlayerView implements com.kwad.components.offline.api.core.video.IKsMediaPlayerView {
    public com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView bindView(com.kwad.components.core.video.DetailVideoView p0) { return null; }
    public Object getPlayerView() { return null; }
    public VideoPlayerView(android.content.Context p0) { }
}
