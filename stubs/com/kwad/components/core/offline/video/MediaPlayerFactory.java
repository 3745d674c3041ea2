/* Stand-in for com.kwad.components.core.offline.video.MediaPlayerFactory of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.offline.video;

public class MediaPlayerFactory {
    public com.kwad.components.offline.api.core.video.IKsMediaPlayer wrap(com.kwad.components.core.video.KsMediaPlayerImpl p0) { return null; }
}
