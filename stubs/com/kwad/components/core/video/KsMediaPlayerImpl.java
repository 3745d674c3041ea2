/* Stand-in for com.kwad.components.core.video.KsMediaPlayerImpl of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.video;

public class KsMediaPlayerImpl {
    public KsMediaPlayerImpl(java.lang.Object p0) { }
}
