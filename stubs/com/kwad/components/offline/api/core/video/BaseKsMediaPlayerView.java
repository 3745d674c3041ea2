/* Stand-in for com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.offline.api.core.video;

public class BaseKsMediaPlayerView {
}
