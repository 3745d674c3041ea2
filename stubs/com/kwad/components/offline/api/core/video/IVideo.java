/* Stand-in for com.kwad.components.offline.api.core.video.IVideo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.offline.api.core.video;

public interface IVideo {
    com.kwad.components.offline.api.core.video.IKsMediaPlayer createMediaPlayer(com.kwad.components.offline.api.core.video.IKsMediaPlayerView p0);
    com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView createMediaPlayerView(android.content.Context p0);
}
